// Stand-in for the ads SDK (no registry serves its API): there is no ad server here, so every
// load reports failure, later, on the main looper, through the callback it was given.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
  /** The code of a load that found no ad. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {}

  public static final class Builder {
    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
