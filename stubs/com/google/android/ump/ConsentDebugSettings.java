// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Debug settings for a consent request. They are kept but not read: the stand-in treats every
 * device as outside the EEA whatever geography is set.
 */
public final class ConsentDebugSettings {
  private final int debugGeography;
  private final List<String> testDeviceHashedIds;

  private ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
    this.debugGeography = debugGeography;
    this.testDeviceHashedIds = testDeviceHashedIds;
  }

  /** Geographies a debug run can pretend to be in. */
  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

    private DebugGeography() {
    }
  }

  public static final class Builder {
    private int debugGeography;
    private final List<String> testDeviceHashedIds = new ArrayList<>();

    public Builder(Context context) {
    }

    public Builder setDebugGeography(int debugGeography) {
      this.debugGeography = debugGeography;
      return this;
    }

    public Builder addTestDeviceHashedId(String hashedId) {
      testDeviceHashedIds.add(hashedId);
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings(debugGeography,
          Collections.unmodifiableList(new ArrayList<>(testDeviceHashedIds)));
    }
  }
}
