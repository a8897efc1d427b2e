/*
 * Wraps the shimmer_personal_data_input layout, whose root view is itself the ShimmerFrameLayout.
 * The binding therefore holds that one view twice, as rootView and as shimmerView. Both inflate
 * overloads end in bind, which does no child lookups.
 */
package br.com.quararo.quantadadospessoais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quararo.quantadadospessoais.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPersonalDataInputBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ShimmerPersonalDataInputBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerPersonalDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPersonalDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_personal_data_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPersonalDataInputBinding bind(@NonNull View rootView) {
    // Explicit check, since with no child lookups nothing else would reject a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search: the root itself is the shimmer view, so a root of any other type throws
    // ClassCastException here.
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new ShimmerPersonalDataInputBinding((ShimmerFrameLayout) rootView, shimmerView);
  }
}
