/*
 * Ties the suspension_plan_reason_fragment layout to typed fields: two buttons, four radio buttons
 * and a nested toolbar binding. A caller uses one of the two inflate methods or calls bind on an
 * existing root. bind resolves each child in a fixed order, wraps the toolbar view in
 * LayoutToolbarBinding, and then calls the private constructor. An instance therefore exists only
 * when every view was found; otherwise a NullPointerException names the first absent id.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.pausarcontribuicoes.ui.R;

public final class SuspensionPlanReasonFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonProceed;

  /**
   * Each radio button is a separate field; this binding holds no field for any group around them.
   */
  @NonNull
  public final RadioButton rbFinancialCrisis;

  @NonNull
  public final RadioButton rbInsecurityManagementPlan;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbUncertaintyEconomicScenario;

  /**
   * A nested binding over the toolbar's layout; toolbar.getRoot() returns the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SuspensionPlanReasonFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonProceed,
      @NonNull RadioButton rbFinancialCrisis, @NonNull RadioButton rbInsecurityManagementPlan,
      @NonNull RadioButton rbOthers, @NonNull RadioButton rbUncertaintyEconomicScenario,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonProceed = buttonProceed;
    this.rbFinancialCrisis = rbFinancialCrisis;
    this.rbInsecurityManagementPlan = rbInsecurityManagementPlan;
    this.rbOthers = rbOthers;
    this.rbUncertaintyEconomicScenario = rbUncertaintyEconomicScenario;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionPlanReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionPlanReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // requires; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.suspension_plan_reason_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionPlanReasonFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the value left in id when a check breaks out
      // names the absent view.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.rb_financial_crisis;
      RadioButton rbFinancialCrisis = ViewBindings.findChildViewById(rootView, id);
      if (rbFinancialCrisis == null) {
        break missingId;
      }

      id = R.id.rb_insecurity_management_plan;
      RadioButton rbInsecurityManagementPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbInsecurityManagementPlan == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rb_uncertainty_economic_scenario;
      RadioButton rbUncertaintyEconomicScenario = ViewBindings.findChildViewById(rootView, id);
      if (rbUncertaintyEconomicScenario == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind binds the toolbar layout's own child views from the view found
      // above.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new SuspensionPlanReasonFragmentBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonProceed, rbFinancialCrisis, rbInsecurityManagementPlan, rbOthers,
          rbUncertaintyEconomicScenario, binding_toolbar);
    }
    // Reached only through a break. Example: if rb_others is absent, the four earlier lookups
    // succeed, id is R.id.rb_others, and the message ends with the package-qualified name ending
    // in id/rb_others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
