// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

import android.content.Context;

/**
 * Debug settings for a consent request. The stand-in keeps none of them: it treats every device as
 * outside the EEA, the geography that the app sets.
 */
public final class ConsentDebugSettings {
  private ConsentDebugSettings() {
  }

  /** Geographies a debug run can pretend to be in. */
  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

    private DebugGeography() {
    }
  }

  public static final class Builder {
    public Builder(Context context) {
    }

    public Builder setDebugGeography(int debugGeography) {
      return this;
    }

    public Builder addTestDeviceHashedId(String hashedId) {
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings();
    }
  }
}
