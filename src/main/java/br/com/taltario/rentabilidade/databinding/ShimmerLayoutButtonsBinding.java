/*
 * Wraps the shimmer_layout_buttons layout, whose root is itself the only bound view. inflate
 * creates the layout and hands it to bind, and bind just casts the root, so rootView and
 * shimmerBtn are the same ShimmerFrameLayout and no child lookup can fail.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.rentabilidade.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutButtonsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBtn;

  private ShimmerLayoutButtonsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBtn) {
    this.rootView = rootView;
    this.shimmerBtn = shimmerBtn;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent still shapes its layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutButtonsBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException carrying the message rootView before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerBtn = (ShimmerFrameLayout) rootView;

    return new ShimmerLayoutButtonsBinding((ShimmerFrameLayout) rootView, shimmerBtn);
  }
}
