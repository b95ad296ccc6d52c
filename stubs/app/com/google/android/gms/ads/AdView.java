// Stand-in for the ads SDK (no registry serves its API): there is no ad server here, so every
// load reports failure, later, on the main looper, through the callback it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Fails later, reporting to the listener set by then, if any. */
  public void loadAd(AdRequest request) {
    LoadAdError.failLater(error -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(error);
      }
    });
  }
}
