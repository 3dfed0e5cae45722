/*
 * Binds the list_lagu layout, a RelativeLayout root holding an image view and a text view, to
 * typed fields. inflate builds the tree and hands it to bind, which finds both children by id,
 * imgList first. It either returns the binding or throws naming the missing one.
 */
package com.quaberel.angeliquekidjomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberel.angeliquekidjomusic.R;

public final class ListLaguBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgList;

  @NonNull
  public final AppCompatTextView tvLagu;

  private ListLaguBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgList,
      @NonNull AppCompatTextView tvLagu) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.tvLagu = tvLagu;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLaguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLaguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it directly
    // after inflating.
    View root = inflater.inflate(R.layout.list_lagu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLaguBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If imgList is missing, the block is left with id still R.id.imgList, so tvLagu is not looked
    // up. If only tvLagu is missing, id is R.id.tvLagu.
    missingId: {
      id = R.id.imgList;
      AppCompatImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.tvLagu;
      AppCompatTextView tvLagu = ViewBindings.findChildViewById(rootView, id);
      if (tvLagu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ListLaguBinding((RelativeLayout) rootView, imgList, tvLagu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
