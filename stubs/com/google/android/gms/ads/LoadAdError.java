// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

/** Why an ad failed to load. The stand-in never fails, so it never makes one. */
public final class LoadAdError {
}
