/*
 * Wraps the shimmer_input layout, whose root is itself a ShimmerFrameLayout, in a binding object.
 * Either inflate overload builds the view tree and hands it to bind, which casts the root and
 * exposes it through both getRoot and the shimmerView field.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.simulacaorapida.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerInputBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ShimmerInputBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params; attaching happens on the next
    // lines, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and shimmerView end up as the same object, and a root of any other type fails here
    // with ClassCastException.
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new ShimmerInputBinding((ShimmerFrameLayout) rootView, shimmerView);
  }
}
