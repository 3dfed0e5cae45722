// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads.initialization;

/** Told when the ad service has initialized. */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
