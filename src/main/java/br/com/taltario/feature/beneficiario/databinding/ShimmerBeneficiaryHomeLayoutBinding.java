/*
 * Binds the shimmer_beneficiary_home_layout, whose ConstraintLayout root holds one required child,
 * shimmer_btn_start_beneficiary. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that id if the child is missing.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.beneficiario.R;

public final class ShimmerBeneficiaryHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerBtnStartBeneficiary;

  private ShimmerBeneficiaryHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerBtnStartBeneficiary) {
    this.rootView = rootView;
    this.shimmerBtnStartBeneficiary = shimmerBtnStartBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBeneficiaryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBeneficiaryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root rather than the parent. parent
    // only supplies layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_beneficiary_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBeneficiaryHomeLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block, so the check and the throw are inline.
    int id = R.id.shimmer_btn_start_beneficiary;
    View shimmerBtnStartBeneficiary = ViewBindings.findChildViewById(rootView, id);
    if (shimmerBtnStartBeneficiary == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ShimmerBeneficiaryHomeLayoutBinding((ConstraintLayout) rootView,
        shimmerBtnStartBeneficiary);
  }
}
