/*
 * Maps the item_profile_actual_plan layout onto typed fields. inflate builds the view tree, then
 * bind resolves five descendants of the ConstraintLayout root by ID (a card, a compat linear
 * layout, two image views and a text view) and hands them to the private constructor. Lookups run
 * in a fixed order, and the first miss aborts with a NullPointerException naming that ID, so a
 * returned binding never has a null field.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.br.taltario.feature.investimentos.R;

public final class ItemProfileActualPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved among the root's descendants, so this card may be nested at any depth below the root.
   */
  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final LinearLayoutCompat fixedActualPlanLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as AppCompatImageView, so the view with ID icon_investments must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iconInvestments;

  @NonNull
  public final TextView txtProfile;

  private ItemProfileActualPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProfile, @NonNull LinearLayoutCompat fixedActualPlanLayout,
      @NonNull ImageView icon, @NonNull AppCompatImageView iconInvestments,
      @NonNull TextView txtProfile) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.fixedActualPlanLayout = fixedActualPlanLayout;
    this.icon = icon;
    this.iconInvestments = iconInvestments;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileActualPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileActualPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since inflating with attachToRoot true would return the parent
    // rather than this item's root. addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_actual_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileActualPlanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.cardProfile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      // The ID here is fixed_actual_plan_layout, which differs from the field's camel-case
      // spelling. The view found by that ID must be a LinearLayoutCompat.
      id = R.id.fixed_actual_plan_layout;
      LinearLayoutCompat fixedActualPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedActualPlanLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_investments;
      AppCompatImageView iconInvestments = ViewBindings.findChildViewById(rootView, id);
      if (iconInvestments == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      return new ItemProfileActualPlanBinding((ConstraintLayout) rootView, cardProfile,
          fixedActualPlanLayout, icon, iconInvestments, txtProfile);
    }
    // Each step assigns id before searching, so id is left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
