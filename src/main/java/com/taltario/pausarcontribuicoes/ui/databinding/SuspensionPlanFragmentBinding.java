/*
 * Binds the views of the suspension_plan_fragment layout to typed fields: five buttons, four
 * Guidelines, two text views and a nested toolbar binding. Both inflate methods inflate the layout
 * without attaching it, optionally add it to the parent, and pass the root to bind. bind resolves
 * every child in a fixed order and builds the instance only when all are present. The toolbar is
 * first found as a View, then turned into a LayoutToolbarBinding. The first absent child ends
 * binding with a NullPointerException that names it.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.pausarcontribuicoes.ui.R;

public final class SuspensionPlanFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonOneMonth;

  @NonNull
  public final Button buttonOthers;

  @NonNull
  public final Button buttonSuspendPlan;

  @NonNull
  public final Button buttonThreeMonths;

  @NonNull
  public final Button buttonTwoMonths;

  /**
   * Guidelines are views too, so a layout without gd_25, gd_50, gd_75 or gd_half fails bind just
   * as a missing button does.
   */
  @NonNull
  public final Guideline gd25;

  @NonNull
  public final Guideline gd50;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final Guideline gdHalf;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textStartDate;

  /**
   * A nested binding rather than a view; the toolbar's own widgets are read through it, and
   * toolbar.getRoot() returns the toolbar view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SuspensionPlanFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonOneMonth, @NonNull Button buttonOthers,
      @NonNull Button buttonSuspendPlan, @NonNull Button buttonThreeMonths,
      @NonNull Button buttonTwoMonths, @NonNull Guideline gd25, @NonNull Guideline gd50,
      @NonNull Guideline gd75, @NonNull Guideline gdHalf, @NonNull TextView textEndDate,
      @NonNull TextView textStartDate, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonOneMonth = buttonOneMonth;
    this.buttonOthers = buttonOthers;
    this.buttonSuspendPlan = buttonSuspendPlan;
    this.buttonThreeMonths = buttonThreeMonths;
    this.buttonTwoMonths = buttonTwoMonths;
    this.gd25 = gd25;
    this.gd50 = gd50;
    this.gd75 = gd75;
    this.gdHalf = gdHalf;
    this.textEndDate = textEndDate;
    this.textStartDate = textStartDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout params from, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, not parent; attaching, if
    // requested, is done below. Precondition: attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.suspension_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionPlanFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id the error reports when
      // several views are absent.
      id = R.id.button_one_month;
      Button buttonOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneMonth == null) {
        break missingId;
      }

      id = R.id.button_others;
      Button buttonOthers = ViewBindings.findChildViewById(rootView, id);
      if (buttonOthers == null) {
        break missingId;
      }

      id = R.id.button_suspend_plan;
      Button buttonSuspendPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuspendPlan == null) {
        break missingId;
      }

      id = R.id.button_three_months;
      Button buttonThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (buttonThreeMonths == null) {
        break missingId;
      }

      id = R.id.button_two_months;
      Button buttonTwoMonths = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoMonths == null) {
        break missingId;
      }

      // findChildViewById scans the root's children only; the root is never itself matched by one
      // of these ids.
      id = R.id.gd_25;
      Guideline gd25 = ViewBindings.findChildViewById(rootView, id);
      if (gd25 == null) {
        break missingId;
      }

      id = R.id.gd_50;
      Guideline gd50 = ViewBindings.findChildViewById(rootView, id);
      if (gd50 == null) {
        break missingId;
      }

      id = R.id.gd_75;
      Guideline gd75 = ViewBindings.findChildViewById(rootView, id);
      if (gd75 == null) {
        break missingId;
      }

      id = R.id.gd_half;
      Guideline gdHalf = ViewBindings.findChildViewById(rootView, id);
      if (gdHalf == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextView textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar layout's own views are bound by LayoutToolbarBinding.bind, and the result is
      // stored in place of the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Requires a LinearLayoutCompat root; another root type throws ClassCastException here after
      // all lookups have succeeded.
      return new SuspensionPlanFragmentBinding((LinearLayoutCompat) rootView, buttonOneMonth,
          buttonOthers, buttonSuspendPlan, buttonThreeMonths, buttonTwoMonths, gd25, gd50, gd75,
          gdHalf, textEndDate, textStartDate, binding_toolbar);
    }
    // Only reached through a break. Example: if gd_50 is absent, the five button lookups and gd_25
    // succeed, id holds R.id.gd_50, and the message ends with the package-qualified name ending in
    // id/gd_50.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
