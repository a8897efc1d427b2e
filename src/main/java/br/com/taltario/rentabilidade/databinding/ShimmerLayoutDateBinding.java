/*
 * Wraps the shimmer_layout_date layout, whose root ShimmerFrameLayout is also its only exposed
 * view. inflate creates the layout and passes it to bind. bind checks for null and casts, so
 * rootView and shimmerDate are one object and there is no per-child lookup that could fail.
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

public final class ShimmerLayoutDateBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerDate;

  private ShimmerLayoutDateBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerDate) {
    this.rootView = rootView;
    this.shimmerDate = shimmerDate;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts; parent still provides layout
    // params and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutDateBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless rootView is a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerDate = (ShimmerFrameLayout) rootView;

    return new ShimmerLayoutDateBinding((ShimmerFrameLayout) rootView, shimmerDate);
  }
}
