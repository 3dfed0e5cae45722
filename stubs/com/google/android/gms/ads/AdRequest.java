// Stand-in for the ad service, not the real SDK: just enough for the app's code to run under
// Robolectric. No ad is ever fetched or shown.
package com.google.android.gms.ads;

/** An ad request. It carries nothing; the stand-in answers every request the same way. */
public final class AdRequest {
  private AdRequest() {
  }

  /** Builds an empty request. */
  public static final class Builder {
    public Builder() {
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
