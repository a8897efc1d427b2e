/*
 * Binds the views of the item_section_contract_plan_in_progress layout, including a
 * SemiCircleView, to typed final fields. inflate turns the layout into a view tree and passes its
 * root to bind, which finds eight required children by id in a fixed order. bind then either
 * returns the binding or throws, naming the first child that is absent. getRoot returns that same
 * root.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.semicircle.SemiCircleView;
import br.com.taltario.feature.inicio.R;

public final class ItemSectionContractPlanInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView percentageDescription;

  @NonNull
  public final AppCompatTextView percentageText;

  @NonNull
  public final View rounded;

  @NonNull
  public final SemiCircleView semiCircle;

  @NonNull
  public final AppCompatTextView titleCompletePlan;

  @NonNull
  public final View viewLine;

  private ItemSectionContractPlanInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView continueButton,
      @NonNull AppCompatTextView percentageDescription, @NonNull AppCompatTextView percentageText,
      @NonNull View rounded, @NonNull SemiCircleView semiCircle,
      @NonNull AppCompatTextView titleCompletePlan, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.continueButton = continueButton;
    this.percentageDescription = percentageDescription;
    this.percentageText = percentageText;
    this.rounded = rounded;
    this.semiCircle = semiCircle;
    this.titleCompletePlan = titleCompletePlan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come only from the layout file and it
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ItemSectionContractPlanInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContractPlanInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without adding the view;
    // addView below attaches it only when attachToParent is true, so bind gets the same input in
    // both cases.
    View root = inflater.inflate(R.layout.item_section_contract_plan_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContractPlanInProgressBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: if rounded and viewLine were both
    // absent, id would hold R.id.rounded when the block exits, and the message would name only
    // that one.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.percentageDescription;
      AppCompatTextView percentageDescription = ViewBindings.findChildViewById(rootView, id);
      if (percentageDescription == null) {
        break missingId;
      }

      id = R.id.percentageText;
      AppCompatTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.rounded;
      View rounded = ViewBindings.findChildViewById(rootView, id);
      if (rounded == null) {
        break missingId;
      }

      id = R.id.semiCircle;
      // The lookup is generic, so a view with this id that is not a SemiCircleView surfaces as
      // ClassCastException here, not as the missing-view error.
      SemiCircleView semiCircle = ViewBindings.findChildViewById(rootView, id);
      if (semiCircle == null) {
        break missingId;
      }

      id = R.id.titleCompletePlan;
      AppCompatTextView titleCompletePlan = ViewBindings.findChildViewById(rootView, id);
      if (titleCompletePlan == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight views are found before construction, so the constructor never receives null; the
      // root is cast to ConstraintLayout, which fails with ClassCastException for another root
      // type.
      return new ItemSectionContractPlanInProgressBinding((ConstraintLayout) rootView, cardView,
          continueButton, percentageDescription, percentageText, rounded, semiCircle,
          titleCompletePlan, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
