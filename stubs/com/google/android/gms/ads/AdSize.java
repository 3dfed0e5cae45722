// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
  /** Height, in dp, that every banner from this stand-in gets. */
  private static final int BANNER_HEIGHT = 50;

  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** Returns a banner as wide as asked, in dp, with the fixed stand-in height. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
      int width) {
    return new AdSize(width, BANNER_HEIGHT);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
