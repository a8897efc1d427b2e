/*
 * Binds the views of the risk_cover_reason_activity layout under a LinearLayout root: five radio
 * buttons, a text field, two buttons, several text views, a ConstraintLayout and a toolbar. Both
 * inflate overloads load the layout without letting the inflater attach it and pass the root to
 * bind. bind looks up the thirteen children in a fixed order, turns the toolbar view into a
 * LayoutToolbarBinding, and either returns an instance built from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class RiskCoverReasonActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final EditText editExplanation;

  /**
   * Typed ConstraintLayout, so the view with id layout_text must be that class or a subclass; the
   * generic lookup casts at the assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * The five RadioButton fields are separate references and nothing in this class groups them;
   * they exclude one another only if the layout places them in the same RadioGroup.
   */
  @NonNull
  public final RadioButton rbFinancialCrisis;

  @NonNull
  public final RadioButton rbHiredOtherInsurance;

  @NonNull
  public final RadioButton rbInsecurityManagementPlan;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbUncertaintyEconomicScenario;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textFinal;

  @NonNull
  public final TextView textReasonQuestion;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private RiskCoverReasonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonProceed,
      @NonNull EditText editExplanation, @NonNull ConstraintLayout layoutText,
      @NonNull RadioButton rbFinancialCrisis, @NonNull RadioButton rbHiredOtherInsurance,
      @NonNull RadioButton rbInsecurityManagementPlan, @NonNull RadioButton rbOthers,
      @NonNull RadioButton rbUncertaintyEconomicScenario, @NonNull TextView textCounter,
      @NonNull TextView textFinal, @NonNull TextView textReasonQuestion,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonProceed = buttonProceed;
    this.editExplanation = editExplanation;
    this.layoutText = layoutText;
    this.rbFinancialCrisis = rbFinancialCrisis;
    this.rbHiredOtherInsurance = rbHiredOtherInsurance;
    this.rbInsecurityManagementPlan = rbInsecurityManagementPlan;
    this.rbOthers = rbOthers;
    this.rbUncertaintyEconomicScenario = rbUncertaintyEconomicScenario;
    this.textCounter = textCounter;
    this.textFinal = textFinal;
    this.textReasonQuestion = textReasonQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCoverReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root; attachToParent
    // true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_cover_reason_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCoverReasonActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup returns null the break leaves it pointing
    // at that view for the message below.
    int id;
    // Example: with every view up to rb_others present but rb_uncertainty_economic_scenario
    // absent, the block exits there with id holding R.id.rb_uncertainty_economic_scenario, and
    // text_counter, text_final, text_reason_question and toolbar are not searched.
    missingId: {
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

      id = R.id.edit_explanation;
      EditText editExplanation = ViewBindings.findChildViewById(rootView, id);
      if (editExplanation == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.rb_financial_crisis;
      RadioButton rbFinancialCrisis = ViewBindings.findChildViewById(rootView, id);
      if (rbFinancialCrisis == null) {
        break missingId;
      }

      id = R.id.rb_hired_other_insurance;
      RadioButton rbHiredOtherInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rbHiredOtherInsurance == null) {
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

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.text_final;
      TextView textFinal = ViewBindings.findChildViewById(rootView, id);
      if (textFinal == null) {
        break missingId;
      }

      id = R.id.text_reason_question;
      TextView textReasonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textReasonQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and passed to LayoutToolbarBinding.bind, which supplies the typed
      // toolbar binding stored in the instance.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Assumes the layout's root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new RiskCoverReasonActivityBinding((LinearLayout) rootView, buttonCancel,
          buttonProceed, editExplanation, layoutText, rbFinancialCrisis, rbHiredOtherInsurance,
          rbInsecurityManagementPlan, rbOthers, rbUncertaintyEconomicScenario, textCounter,
          textFinal, textReasonQuestion, binding_toolbar);
    }
    // Reached only through a break. The message carries the full resource name, which ends in id/
    // and the entry, for example id/text_final; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
