/*
 * Gives typed access to the plan_migration_coordinator layout, whose root is a LinearLayoutCompat
 * holding a toolbar section and shimmer loading placeholders. The inflate overloads inflate the
 * layout and pass the root to bind, which finds four children by id. The toolbar child is not kept
 * as a view; it is wrapped in a LayoutToolbarBinding of its own. Any child that cannot be found
 * ends the call with a NullPointerException naming its id.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.adequarperfilinvestimento.ui.R;

public final class PlanMigrationCoordinatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentLoadingShimmer;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerBeneficiaryDetail;

  /**
   * Binding for the included toolbar, built in bind from the view found under R.id.toolbar; its
   * inner views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PlanMigrationCoordinatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentLoadingShimmer, @NonNull LinearLayoutCompat lnToolbar,
      @NonNull ShimmerFrameLayout shimmerBeneficiaryDetail, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentLoadingShimmer = contentLoadingShimmer;
    this.lnToolbar = lnToolbar;
    this.shimmerBeneficiaryDetail = shimmerBeneficiaryDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanMigrationCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanMigrationCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below. Passing a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.plan_migration_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanMigrationCoordinatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: contentLoadingShimmer, lnToolbar, shimmer_beneficiary_detail,
    // then toolbar. The first missing id is the one named in the exception.
    missingId: {
      id = R.id.contentLoadingShimmer;
      LinearLayout contentLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_beneficiary_detail;
      ShimmerFrameLayout shimmerBeneficiaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeneficiaryDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its own binding is kept. The null check covers the
      // toolbar view itself, and LayoutToolbarBinding.bind then resolves what lies inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast, not looked up, so a root of another type throws a ClassCastException
      // here, only after all four lookups have succeeded.
      return new PlanMigrationCoordinatorBinding((LinearLayoutCompat) rootView,
          contentLoadingShimmer, lnToolbar, shimmerBeneficiaryDetail, binding_toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
