// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Entry point of the ad service. */
public final class MobileAds {
  // Process-wide, like the service it stands in for; it is not reset between runs.
  private static volatile RequestConfiguration requestConfiguration =
      new RequestConfiguration.Builder().build();

  private MobileAds() {
  }

  /** Calls the listener at once, on the calling thread. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete(new InitializationStatus());
  }

  /** Returns the configuration last set; before any set, one with every tag unspecified. */
  public static RequestConfiguration getRequestConfiguration() {
    return requestConfiguration;
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }
}
