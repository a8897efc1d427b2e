/*
 * Gives typed access to the shimmer_hello_home_layout tree, whose root is a ConstraintLayout
 * holding one required child, shimmerTitle. The inflate methods build the tree and pass the root
 * to bind. bind finds that child and throws a NullPointerException naming its resource if the
 * child is absent.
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

public final class ShimmerHelloHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View shimmerTitle;

  private ShimmerHelloHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHelloHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHelloHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the returned view. Attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_hello_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHelloHomeLayoutBinding bind(@NonNull View rootView) {
    // There is only one required view, so a plain null check replaces a labeled block, and the
    // error can only name shimmer_title.
    int id = R.id.shimmer_title;
    View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
    if (shimmerTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new ShimmerHelloHomeLayoutBinding((ConstraintLayout) rootView, shimmerTitle);
  }
}
