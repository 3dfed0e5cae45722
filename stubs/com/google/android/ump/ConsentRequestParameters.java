// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

/** Parameters of a consent info update. Only the debug settings are kept. */
public final class ConsentRequestParameters {
  private final ConsentDebugSettings consentDebugSettings;

  private ConsentRequestParameters(ConsentDebugSettings consentDebugSettings) {
    this.consentDebugSettings = consentDebugSettings;
  }

  public static final class Builder {
    private ConsentDebugSettings consentDebugSettings;

    public Builder() {
    }

    public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
      this.consentDebugSettings = consentDebugSettings;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(consentDebugSettings);
    }
  }
}
