// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

import android.app.Activity;

/**
 * The consent state of one application. Every update succeeds and finds consent not required,
 * with no form available, as for a device outside the EEA.
 */
public final class ConsentInformation {
  private int consentStatus = ConsentStatus.UNKNOWN;

  ConsentInformation() {
  }

  /** Settles the status as NOT_REQUIRED, then calls the success listener at once. */
  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener successListener,
      OnConsentInfoUpdateFailureListener failureListener) {
    consentStatus = ConsentStatus.NOT_REQUIRED;
    successListener.onConsentInfoUpdateSuccess();
  }

  /** No form is ever available. */
  public boolean isConsentFormAvailable() {
    return false;
  }

  /** UNKNOWN before an update, NOT_REQUIRED after one. */
  public int getConsentStatus() {
    return consentStatus;
  }

  /** Values of getConsentStatus. */
  public static final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;

    private ConsentStatus() {
    }
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
