// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

import android.app.Activity;

/** A consent form. Showing it displays nothing and counts as dismissed at once. */
public final class ConsentForm {
  ConsentForm() {
  }

  /** Calls the listener at once, on the calling thread, with a null error. */
  public void show(Activity activity, OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }

  public interface OnConsentFormDismissedListener {
    /** The error is null when the form closed normally. */
    void onConsentFormDismissed(FormError error);
  }
}
