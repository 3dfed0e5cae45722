// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

/** Parameters of a consent info update. The stand-in keeps none of them. */
public final class ConsentRequestParameters {
  private ConsentRequestParameters() {
  }

  public static final class Builder {
    public Builder() {
    }

    public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
