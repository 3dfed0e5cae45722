// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/** A full-screen ad. Showing it only writes a log line. */
public final class InterstitialAd {
  private final String adUnitId;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Answers callback.onAdLoaded at once, on the calling thread, with an ad for adUnitId. */
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    callback.onAdLoaded(new InterstitialAd(adUnitId));
  }

  /** Writes one log line, tag "Ads", naming the ad unit. */
  public void show(Activity activity) {
    Log.i("Ads", "interstitial shown: " + adUnitId);
  }
}
