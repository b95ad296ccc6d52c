// Stand-in for the ads SDK (no registry serves its API): there is no ad server here, so every
// load reports failure, later, on the main looper, through the callback it was given.
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
