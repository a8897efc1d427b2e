/*
 * Gives typed access to the plan-review activity layout: its ConstraintLayout root and the
 * FragmentContainerView inside it. inflate builds the view tree from the layout resource and
 * passes the root to bind, which checks that the container is present before building the binding.
 */
package br.com.taltario.feature.revisarplano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.revisarplano.R;

public final class PlanReviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentPlanReview;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private PlanReviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPlanReview,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.contentPlanReview = contentPlanReview;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when asked, so the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.plan_review_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanReviewActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as contentPlanReview, so that field and getRoot() return the same
      // view; a root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout contentPlanReview = (ConstraintLayout) rootView;

      // The only child looked up, so a missing container is the only case that reaches the
      // exception below.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new PlanReviewActivityBinding((ConstraintLayout) rootView, contentPlanReview,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
