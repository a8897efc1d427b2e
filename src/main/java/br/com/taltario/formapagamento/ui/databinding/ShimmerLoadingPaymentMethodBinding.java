/*
 * Binds the shimmer_loading_payment_method layout, rooted in a ConstraintLayout, to four required
 * views: box, tv_desc_one, tv_desc_three and tv_title. Both inflate overloads end in bind, which
 * looks up the ids in that order. It builds the binding only when all four are present, and
 * otherwise throws with the first missing id's resource name.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.formapagamento.ui.R;

public final class ShimmerLoadingPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children are typed as plain View, so bind only checks that each id exists, not which
   * class it has.
   */
  @NonNull
  public final View box;

  @NonNull
  public final View tvDescOne;

  @NonNull
  public final View tvDescThree;

  @NonNull
  public final View tvTitle;

  private ShimmerLoadingPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull View box,
      @NonNull View tvDescOne, @NonNull View tvDescThree, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.tvDescOne = tvDescOne;
    this.tvDescThree = tvDescThree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than parent; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_loading_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tv_desc_one is absent, the break leaves id at R.id.tv_desc_one and the message carries
    // its full resource name, of the form package:id/tv_desc_one.
    missingId: {
      id = R.id.box;
      View box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      View tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_three;
      View tvDescThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDescThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ShimmerLoadingPaymentMethodBinding((ConstraintLayout) rootView, box, tvDescOne,
          tvDescThree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception, never by a null return, so callers always get a
    // complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
