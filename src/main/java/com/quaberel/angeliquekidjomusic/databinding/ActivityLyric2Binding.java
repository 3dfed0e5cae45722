package com.quaberel.angeliquekidjomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberel.angeliquekidjomusic.R;

/**
 * Typed handle to activity_lyric2. Only bind creates it, after both views are found, so no field is
 * null.
 */
public final class ActivityLyric2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer2;

  @NonNull
  public final WebView wvLyric2;

  private ActivityLyric2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer2, @NonNull WebView wvLyric2) {
    this.rootView = rootView;
    this.adViewContainer2 = adViewContainer2;
    this.wvLyric2 = wvLyric2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLyric2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLyric2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_lyric2, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLyric2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_view_container2;
      FrameLayout adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      id = R.id.wvLyric2;
      WebView wvLyric2 = ViewBindings.findChildViewById(rootView, id);
      if (wvLyric2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new ActivityLyric2Binding((LinearLayout) rootView, adViewContainer2, wvLyric2);
    }
    // Names only the first missing id, in lookup order; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
