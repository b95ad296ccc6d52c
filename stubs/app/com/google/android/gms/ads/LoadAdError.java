// Stand-in for the ads SDK (no registry serves its API): there is no ad server here, so every
// load reports failure, later, on the main looper, through the callback it was given.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message) {
    super(code, message);
  }

  /** Hands a no-fill error to the callback on the main looper, as a load with no server ends. */
  public static void failLater(Consumer<LoadAdError> callback) {
    LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad server reachable");
    new Handler(Looper.getMainLooper()).post(() -> callback.accept(error));
  }
}
