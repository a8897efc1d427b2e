/*
 * Wraps the item_matches_profile_investor layout. inflate produces the view tree, then bind
 * resolves its linear layout, image and text children by ID, checked in that order, and stores
 * them alongside the ConstraintLayout root. Callers get either a binding whose fields are all
 * non-null or a NullPointerException that names the first missing ID.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.br.taltario.feature.investimentos.R;

public final class ItemMatchesProfileInvestorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by the ID fixedActualPlanLayout, so a view with that ID
   * that is not a LinearLayout makes the lookup throw ClassCastException.
   */
  @NonNull
  public final LinearLayout fixedActualPlanLayout;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final TextView txtActualPlan;

  private ItemMatchesProfileInvestorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fixedActualPlanLayout, @NonNull ImageView imgHeart,
      @NonNull TextView txtActualPlan) {
    this.rootView = rootView;
    this.fixedActualPlanLayout = fixedActualPlanLayout;
    this.imgHeart = imgHeart;
    this.txtActualPlan = txtActualPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesProfileInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesProfileInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because a true value
    // would make the inflater return the parent rather than this item's root. When parent is null,
    // attachToParent must be false.
    View root = inflater.inflate(R.layout.item_matches_profile_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesProfileInvestorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.fixedActualPlanLayout;
      LinearLayout fixedActualPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedActualPlanLayout == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.txtActualPlan;
      TextView txtActualPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPlan == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMatchesProfileInvestorBinding((ConstraintLayout) rootView,
          fixedActualPlanLayout, imgHeart, txtActualPlan);
    }
    // Builds the message from the resource name of the ID that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
