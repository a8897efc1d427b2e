/*
 * Binds the shimmer_hint layout, whose root is itself the ShimmerFrameLayout, so bind needs no
 * child lookup and only casts the root.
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

public final class ShimmerHintBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewHint;

  private ShimmerHintBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewHint) {
    this.rootView = rootView;
    this.shimmerViewHint = shimmerViewHint;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHintBinding bind(@NonNull View rootView) {
    // Explicit check, as no id lookup runs here to catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerViewHint = (ShimmerFrameLayout) rootView;

    // Both fields refer to the same object, the root.
    return new ShimmerHintBinding((ShimmerFrameLayout) rootView, shimmerViewHint);
  }
}
