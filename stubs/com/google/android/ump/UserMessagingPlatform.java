// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** Entry point of the consent service. */
public final class UserMessagingPlatform {
  // One ConsentInformation per application, so every screen of a run sees the same state while
  // a run with a fresh application starts again from UNKNOWN.
  private static final Map<Context, ConsentInformation> INFORMATION = new WeakHashMap<>();

  private UserMessagingPlatform() {
  }

  public static ConsentInformation getConsentInformation(Context context) {
    Context app = context.getApplicationContext();
    Context key = app != null ? app : context;
    synchronized (INFORMATION) {
      ConsentInformation information = INFORMATION.get(key);
      if (information == null) {
        information = new ConsentInformation();
        INFORMATION.put(key, information);
      }
      return information;
    }
  }

  /** Hands a form to the success listener at once, on the calling thread. */
  public static void loadConsentForm(Context context,
      OnConsentFormLoadSuccessListener successListener,
      OnConsentFormLoadFailureListener failureListener) {
    successListener.onConsentFormLoadSuccess(new ConsentForm());
  }

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
  }
}
