// Stand-in for the ads SDK (no registry serves its API): there is no ad server here, so every
// load reports failure, later, on the main looper, through the callback it was given.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** An anchored banner of the given width in dp, its height a tenth of that, at least 50 dp. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, Math.max(50, width / 10));
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
