// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner slot. It draws nothing; loading an ad only writes a log line. */
public class AdView extends View {
  private String adUnitId;
  private AdSize adSize;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  /** Takes the ad size's dp, as a banner of that size would; nothing before a size is set. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
    int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  /** Writes one log line, tag "Ads", naming the ad unit and the child-directed tag in force. */
  public void loadAd(AdRequest request) {
    Log.i("Ads", "banner loaded: " + adUnitId + ", child-directed tag "
        + MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
  }
}
