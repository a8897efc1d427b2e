/*
 * Binds the payment method activity layout, whose ConstraintLayout root holds one
 * FragmentContainerView. inflate builds the layout detached and optionally adds it to a parent.
 * bind checks that the fragment container exists before building the binding, and throws with its
 * resource name otherwise.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.formapagamento.ui.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPaymentMethod;

  /**
   * Private, so instances come only from bind after the container lookup succeeded.
   */
  private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentPaymentMethod) {
    this.rootView = rootView;
    this.fragmentPaymentMethod = fragmentPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    missingId: {
      // The fragment container is the only required child, so it is the only id that can appear in
      // the exception.
      id = R.id.fragmentPaymentMethod;
      FragmentContainerView fragmentPaymentMethod =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentMethod == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ActivityPaymentMethodBinding((ConstraintLayout) rootView,
          fragmentPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
