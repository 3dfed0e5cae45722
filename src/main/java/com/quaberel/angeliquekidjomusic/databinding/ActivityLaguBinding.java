/*
 * Inflates the activity_lagu layout and wraps its root with an ad container, a RecyclerView and a
 * toolbar. Both inflate overloads end in bind, which looks the three views up in a fixed order and
 * then either builds the object or throws.
 */
package com.quaberel.angeliquekidjomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberel.angeliquekidjomusic.R;

/**
 * Typed handle to activity_lagu. Only bind creates it, after all three views are found, so no field
 * is null.
 */
public final class ActivityLaguBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView rvLagu;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLaguBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView rvLagu,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.rvLagu = rvLagu;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, so inflate returns the layout's
    // own root and not parent; addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_lagu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaguBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId skips the return and drops to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.rvLagu;
      RecyclerView rvLagu = ViewBindings.findChildViewById(rootView, id);
      // Example: ad_view_container is found but rvLagu is absent, so id is R.id.rvLagu when this
      // breaks, the message names rvLagu, and toolbar is never looked up.
      if (rvLagu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityLaguBinding((ConstraintLayout) rootView, adViewContainer, rvLagu, toolbar);
    }
    // Names only the first missing id, in lookup order; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
