// Stand-in for the consent service, not the real SDK: just enough for the app's code to run
// under Robolectric. No form is ever fetched or shown.
package com.google.android.ump;

/** A consent request or form error. The stand-in never fails, so it never makes one. */
public final class FormError {
}
