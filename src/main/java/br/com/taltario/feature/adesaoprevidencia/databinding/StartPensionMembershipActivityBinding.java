/*
 * Binds the start_pension_membership_activity layout. Its root ConstraintLayout also serves as
 * contentPlanReview, and a FragmentContainerView has the id nav_host_fragment. inflate builds the
 * tree and passes its root to bind. bind needs only that one child lookup to succeed before it
 * constructs the binding.
 */
package br.com.taltario.feature.adesaoprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.adesaoprevidencia.R;

public final class StartPensionMembershipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to this field, so getRoot() and
   * contentPlanReview refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentPlanReview;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private StartPensionMembershipActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static StartPensionMembershipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPensionMembershipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.start_pension_membership_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPensionMembershipActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // contentPlanReview needs no lookup and cannot be missing, so only nav_host_fragment can reach
    // the throw below.
    missingId: {
      ConstraintLayout contentPlanReview = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new StartPensionMembershipActivityBinding((ConstraintLayout) rootView,
          contentPlanReview, navHostFragment);
    }
    // Converts the failing id, which here can only be R.id.nav_host_fragment, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
