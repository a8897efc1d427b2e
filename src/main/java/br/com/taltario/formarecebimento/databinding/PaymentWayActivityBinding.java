/*
 * Wraps the payment_way_activity layout in an object holding typed references to its root, a
 * fragment container and an included toolbar. Both inflate overloads build the view tree and pass
 * it to bind, which can also be called on a tree that is already inflated. bind resolves each
 * required view once and throws if one is absent, so the public fields are never null on a
 * returned instance.
 */
package br.com.taltario.formarecebimento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.formarecebimento.R;

public final class PaymentWayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout contentPlanReview;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PaymentWayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPlanReview, @NonNull FragmentContainerView navHostFragment,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentPlanReview = contentPlanReview;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching happens separately below, so the method returns the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.payment_way_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWayActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root doubles as contentPlanReview because findChildViewById searches only below the
      // view it is given. A root of any other class throws ClassCastException here.
      ConstraintLayout contentPlanReview = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding to reach its inner views, and any
      // exception from LayoutToolbarBinding.bind propagates out of this method.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new PaymentWayActivityBinding((ConstraintLayout) rootView, contentPlanReview,
          navHostFragment, binding_toolbar);
    }
    // id still holds the lookup that failed, so for an absent toolbar the message ends in
    // "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
