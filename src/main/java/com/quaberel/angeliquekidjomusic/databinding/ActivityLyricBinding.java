/*
 * Turns the activity_lyric layout into one object holding its root plus an ad container, a
 * floating play button, a toolbar and a WebView. Inflating and binding run in sequence: inflate
 * builds the tree, and bind then finds each of the four views by id or throws, so a partly built
 * binding never exists.
 */
package com.quaberel.angeliquekidjomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaberel.angeliquekidjomusic.R;

/**
 * Typed handle to activity_lyric. Only bind creates it, after all four views are found, so no field
 * is null.
 */
public final class ActivityLyricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fbPlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvLyric;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ActivityLyricBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fbPlay,
      @NonNull Toolbar toolbar, @NonNull WebView wvLyric) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fbPlay = fbPlay;
    this.toolbar = toolbar;
    this.wvLyric = wvLyric;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLyricBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when a parent is given; the
    // parent only informs layout params here.
    View root = inflater.inflate(R.layout.activity_lyric, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLyricBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break, not by return, is the only path to the error below.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fbPlay;
      FloatingActionButton fbPlay = ViewBindings.findChildViewById(rootView, id);
      if (fbPlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if the first three views exist and wvLyric does not, id ends as R.id.wvLyric and
      // only that id is reported.
      id = R.id.wvLyric;
      WebView wvLyric = ViewBindings.findChildViewById(rootView, id);
      if (wvLyric == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another class fails here
      // with ClassCastException.
      return new ActivityLyricBinding((ConstraintLayout) rootView, adViewContainer, fbPlay, toolbar,
          wvLyric);
    }
    // Names only the first missing id, in lookup order; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
