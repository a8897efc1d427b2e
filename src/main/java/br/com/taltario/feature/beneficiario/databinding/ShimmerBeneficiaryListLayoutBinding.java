/*
 * Wraps the root of shimmer_beneficiary_list_layout, a LinearLayoutCompat, and exposes no child
 * views, so bind only checks and casts the root.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.beneficiario.R;

import java.util.Objects;

public final class ShimmerBeneficiaryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ShimmerBeneficiaryListLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is this layout's root; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.shimmer_beneficiary_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBeneficiaryListLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayoutCompat throws ClassCastException.
    return new ShimmerBeneficiaryListLayoutBinding((LinearLayoutCompat) rootView);
  }
}
