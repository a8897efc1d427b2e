/*
 * Inflates or binds the shimmer_button_acqua layout and keeps its single child,
 * shimmer_btn_start_beneficiary, next to the ConstraintLayout root. With only one lookup, bind
 * checks it inline instead of using a labelled block, and throws before construction if the child
 * is absent.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class ShimmerButtonAcquaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerBtnStartBeneficiary;

  private ShimmerButtonAcquaBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerButtonAcquaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerButtonAcquaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the optional addView below does, so parent may be null
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.shimmer_button_acqua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerButtonAcquaBinding bind(@NonNull View rootView) {
    int id = R.id.shimmer_btn_start_beneficiary;
    View shimmerBtnStartBeneficiary = ViewBindings.findChildViewById(rootView, id);
    if (shimmerBtnStartBeneficiary == null) {
      // The message carries the resource name of shimmer_btn_start_beneficiary, the only id this
      // binding can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the child was found. The root must still be a ConstraintLayout, or the
    // cast throws ClassCastException.
    return new ShimmerButtonAcquaBinding((ConstraintLayout) rootView, shimmerBtnStartBeneficiary);
  }
}
