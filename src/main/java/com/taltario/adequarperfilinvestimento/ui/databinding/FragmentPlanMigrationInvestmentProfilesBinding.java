/*
 * Gives typed, non-null access to the views of the fragment_plan_migration_investment_profiles
 * layout, whose root is a LinearLayoutCompat rather than a plain LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind, which checks six IDs in order and wraps
 * the toolbar in its own binding. The instance is built only when all six views are found.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.adequarperfilinvestimento.ui.R;

public final class FragmentPlanMigrationInvestmentProfilesBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayoutCompat to match the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  @NonNull
  public final RecyclerView rlvProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerProfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentPlanMigrationInvestmentProfilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icon, @NonNull LinearLayoutCompat lnShimmer,
      @NonNull RecyclerView rlvProfile, @NonNull ShimmerFrameLayout shimmerProfile,
      @NonNull TextView title, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.lnShimmer = lnShimmer;
    this.rlvProfile = rlvProfile;
    this.shimmerProfile = shimmerProfile;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanMigrationInvestmentProfilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMigrationInvestmentProfilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false so that the layout root, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_plan_migration_investment_profiles, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMigrationInvestmentProfilesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it naming the missing view.
    // For example, if icon and lnShimmer are found but rlvProfile is not, id equals
    // R.id.rlvProfile at the break.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lnShimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.rlvProfile;
      RecyclerView rlvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlvProfile == null) {
        break missingId;
      }

      id = R.id.shimmerProfile;
      ShimmerFrameLayout shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view in the toolbar's own binding; the null check above ensures it is
      // built only over a view that exists.
      LayoutToolbarBinding bindtoolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayoutCompat root; a different root type throws
      // ClassCastException here.
      return new FragmentPlanMigrationInvestmentProfilesBinding((LinearLayoutCompat) rootView, icon,
          lnShimmer, rlvProfile, shimmerProfile, title, bindtoolbar);
    }
    // Converts the failing ID to a name such as <package>:id/rlvProfile, which the next line
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
