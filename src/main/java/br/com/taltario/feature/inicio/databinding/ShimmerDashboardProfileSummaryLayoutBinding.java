/*
 * Binds the shimmer_dashboard_profile_summary_layout layout, a ConstraintLayout root with three
 * plain View children, so callers can reach shimmerBalance, shimmerName and view1 directly.
 * inflate hands the new root to bind, which resolves the three ids in that order and throws a
 * NullPointerException with the first missing id's resource name.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ShimmerDashboardProfileSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerBalance;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View view1;

  private ShimmerDashboardProfileSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerBalance, @NonNull View shimmerName, @NonNull View view1) {
    this.rootView = rootView;
    this.shimmerBalance = shimmerBalance;
    this.shimmerName = shimmerName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDashboardProfileSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so attachToParent is false and addView is
    // not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDashboardProfileSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_dashboard_profile_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDashboardProfileSummaryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view, e.g. a missing
    // shimmer_name gives its name and view1 is never looked up.
    missingId: {
      id = R.id.shimmer_balance;
      View shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_name;
      View shimmerName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ShimmerDashboardProfileSummaryLayoutBinding((ConstraintLayout) rootView,
          shimmerBalance, shimmerName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
