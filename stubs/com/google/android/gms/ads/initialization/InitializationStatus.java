// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads.initialization;

/** Result of initializing the ad service. It carries nothing. */
public final class InitializationStatus {
}
