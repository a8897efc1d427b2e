/*
 * Gives typed access to the shimmer_update_home_layout tree, a ConstraintLayout root with one
 * required child, shimmerBtnStartUpdate. The inflate overloads create the tree and delegate to
 * bind. bind looks up that child and fails with a NullPointerException naming its resource when it
 * is missing.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quantaatualizacaocadastral.R;

public final class ShimmerUpdateHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View shimmerBtnStartUpdate;

  private ShimmerUpdateHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerBtnStartUpdate) {
    this.rootView = rootView;
    this.shimmerBtnStartUpdate = shimmerBtnStartUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUpdateHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUpdateHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, which is
    // what bind casts. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.shimmer_update_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUpdateHomeLayoutBinding bind(@NonNull View rootView) {
    // A single lookup needs only one null check. On failure the message names
    // shimmer_btn_start_update.
    int id = R.id.shimmer_btn_start_update;
    View shimmerBtnStartUpdate = ViewBindings.findChildViewById(rootView, id);
    if (shimmerBtnStartUpdate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new ShimmerUpdateHomeLayoutBinding((ConstraintLayout) rootView, shimmerBtnStartUpdate);
  }
}
