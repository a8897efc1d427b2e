/*
 * Gives typed access to the shimmer_text_field layout, whose only bound view is its
 * ShimmerFrameLayout root; bind just checks and casts that root, so no id lookup can fail.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.common.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerTextFieldBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because both fields receive the one cast root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ShimmerTextFieldBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.shimmer_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTextFieldBinding bind(@NonNull View rootView) {
    // This check is the only guard against a null root, since no child search would otherwise
    // touch it; a wrong root type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new ShimmerTextFieldBinding((ShimmerFrameLayout) rootView, shimmerView);
  }
}
