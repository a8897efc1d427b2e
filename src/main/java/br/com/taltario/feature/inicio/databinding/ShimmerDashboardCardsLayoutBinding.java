/*
 * Binds the shimmer_dashboard_cards_layout layout, a ConstraintLayout root with seven children all
 * typed as plain View, so callers can reach them without casting. Numbered fields match ids with a
 * 2 suffix, such as shimmerCard2 for R.id.shimmer_card2 and viewLine2 for R.id.view_line2. bind
 * resolves the ids in declaration order and throws a NullPointerException naming the first absent
 * one. Both inflate overloads route through bind, so a partly filled binding never exists.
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

public final class ShimmerDashboardCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class at this id is accepted; bind checks only that the id is
   * present.
   */
  @NonNull
  public final View shimmerCard;

  @NonNull
  public final View shimmerCard2;

  @NonNull
  public final View shimmerTitleTop;

  @NonNull
  public final View shimmerTitleTop2;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ShimmerDashboardCardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerCard, @NonNull View shimmerCard2, @NonNull View shimmerTitleTop,
      @NonNull View shimmerTitleTop2, @NonNull View viewDot, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.shimmerCard = shimmerCard;
    this.shimmerCard2 = shimmerCard2;
    this.shimmerTitleTop = shimmerTitleTop;
    this.shimmerTitleTop2 = shimmerTitleTop2;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDashboardCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so attachToParent is false and addView is
    // not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDashboardCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching so layout params come from parent;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_dashboard_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDashboardCardsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups; a failure at any step breaks out with id naming that step, e.g. a missing
    // view_dot reports R.id.view_dot even if view_line and view_line2 are also absent, since those
    // are never tried.
    missingId: {
      id = R.id.shimmer_card;
      View shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.shimmer_card2;
      View shimmerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard2 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_top;
      View shimmerTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleTop == null) {
        break missingId;
      }

      id = R.id.shimmer_title_top2;
      View shimmerTitleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleTop2 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all seven views were found; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ShimmerDashboardCardsLayoutBinding((ConstraintLayout) rootView, shimmerCard,
          shimmerCard2, shimmerTitleTop, shimmerTitleTop2, viewDot, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
