/*
 * Binds the views of the layout_custom_dialog layout to typed fields, with a LinearLayout as root.
 * Both inflate overloads end in bind, which looks up seven required children by id in a fixed
 * order. It returns an instance only if all seven are found, and otherwise throws, naming the
 * first missing one. Every field is final and set once by the private constructor, so a built
 * instance never holds a null view.
 */
package com.quaberel.angeliquekidjomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberel.angeliquekidjomusic.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivCusDi;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llTopCurved;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvContentCD;

  @NonNull
  public final TextView tvTtileCD;

  /**
   * Called only from bind, after each of the seven lookups returned a view.
   */
  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositive,
      @NonNull ImageView ivCusDi, @NonNull LinearLayout llBtnGroup,
      @NonNull LinearLayout llTopCurved, @NonNull LinearLayout topLayout,
      @NonNull TextView tvContentCD, @NonNull TextView tvTtileCD) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivCusDi = ivCusDi;
    this.llBtnGroup = llBtnGroup;
    this.llTopCurved = llTopCurved;
    this.topLayout = topLayout;
    this.tvContentCD = tvContentCD;
    this.tvTtileCD = tvTtileCD;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result stops at once, so later views are not
    // searched. For example, if only llTop_curved is absent, three lookups pass and id holds
    // R.id.llTop_curved when the block is left.
    missingId: {
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivCusDi;
      ImageView ivCusDi = ViewBindings.findChildViewById(rootView, id);
      if (ivCusDi == null) {
        break missingId;
      }

      id = R.id.llBtnGroup;
      LinearLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.llTop_curved;
      LinearLayout llTopCurved = ViewBindings.findChildViewById(rootView, id);
      if (llTopCurved == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvContentCD;
      TextView tvContentCD = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCD == null) {
        break missingId;
      }

      id = R.id.tvTtileCD;
      TextView tvTtileCD = ViewBindings.findChildViewById(rootView, id);
      if (tvTtileCD == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, btnPositive, ivCusDi,
          llBtnGroup, llTopCurved, topLayout, tvContentCD, tvTtileCD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
