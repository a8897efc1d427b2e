/*
 * Wraps the shimmer_layout_cdi layout, where the root ShimmerFrameLayout is the one bound view.
 * inflate builds the layout and delegates to bind. bind validates and casts the root, so rootView
 * and shimmerCdi always refer to the same object and there are no child ids to miss.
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

public final class ShimmerLayoutCdiBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerCdi;

  private ShimmerLayoutCdiBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerCdi) {
    this.rootView = rootView;
    this.shimmerCdi = shimmerCdi;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutCdiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutCdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent requires false here; parent only supplies
    // layout params and must exist if attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_cdi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutCdiBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    ShimmerFrameLayout shimmerCdi = (ShimmerFrameLayout) rootView;

    return new ShimmerLayoutCdiBinding((ShimmerFrameLayout) rootView, shimmerCdi);
  }
}
