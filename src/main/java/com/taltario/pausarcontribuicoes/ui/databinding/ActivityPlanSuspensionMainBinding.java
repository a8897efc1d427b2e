/*
 * Binds the activity_plan_suspension_main layout, whose ConstraintLayout root must contain a
 * ShimmerFrameLayout with id shimmerLoading and a view with id toolbar. inflate creates the view
 * tree and hands it to bind. bind checks shimmerLoading first and toolbar second, wraps the
 * toolbar view with LayoutToolbarBinding.bind, and only then calls the private constructor. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.pausarcontribuicoes.ui.R;

public final class ActivityPlanSuspensionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityPlanSuspensionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSuspensionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSuspensionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the new tree; that happens through addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_suspension_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSuspensionMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both children are missing, id still holds shimmerLoading when the block is left, so
      // shimmerLoading is the name reported.
      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the constructor runs, so an exception from
      // LayoutToolbarBinding.bind leaves no partly built instance.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityPlanSuspensionMainBinding((ConstraintLayout) rootView, shimmerLoading,
          binding_toolbar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
