/*
 * Wraps the shimmer_layout_payment layout, a LinearLayoutCompat root holding two child views found
 * by id, and exposes both as final, non-null fields. The inflate methods build the tree and pass
 * it to bind. bind requires both ids to be present and throws a NullPointerException naming the
 * first missing one.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.pagamentos.ui.R;

public final class ShimmerLayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View shimmerPaymentOne;

  @NonNull
  public final View shimmerPaymentTwo;

  private ShimmerLayoutPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View shimmerPaymentOne, @NonNull View shimmerPaymentTwo) {
    this.rootView = rootView;
    this.shimmerPaymentOne = shimmerPaymentOne;
    this.shimmerPaymentTwo = shimmerPaymentTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned view is this layout's root and not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_payment_one;
      // Typed as a plain View, so a view of any class with this id is accepted and only its
      // absence fails.
      View shimmerPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentOne == null) {
        break missingId;
      }

      // Reached only when shimmer_payment_one was found, so when both are missing the message
      // names shimmer_payment_one alone.
      id = R.id.shimmer_payment_two;
      View shimmerPaymentTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and any other root type throws ClassCastException
      // here.
      return new ShimmerLayoutPaymentBinding((LinearLayoutCompat) rootView, shimmerPaymentOne,
          shimmerPaymentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
