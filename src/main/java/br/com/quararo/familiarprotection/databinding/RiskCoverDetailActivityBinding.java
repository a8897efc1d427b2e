/*
 * Binds the risk cover detail layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up each of the twenty-two required children by id and hands
 * them all to the private constructor. Every field is final and set once, so a binding exists only
 * when every view was found. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a layout mismatch fails at bind time rather than at first
 * use.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class RiskCoverDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editMonthlyContribution;

  /**
   * Guidelines are looked up like any other child, so they must keep their ids in the layout even
   * though they only position other views.
   */
  @NonNull
  public final Guideline gd55;

  @NonNull
  public final Guideline gdHalf;

  @NonNull
  public final ImageView imageCapitalDeath;

  @NonNull
  public final ImageView imageRiskCover;

  @NonNull
  public final ImageView imageTotalMonthDeath;

  @NonNull
  public final LinearLayout layoutCapital;

  @NonNull
  public final ConstraintLayout layoutContract;

  @NonNull
  public final LinearLayoutCompat showContributionError;

  @NonNull
  public final TextView textCapital;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textContractDate;

  @NonNull
  public final TextView textContractDateValue;

  @NonNull
  public final TextView textContractValue;

  @NonNull
  public final TextView textContributionExplanation;

  @NonNull
  public final TextView textInsuredCapitalValue;

  @NonNull
  public final TextView textMonthlyContribution;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWarningContribution;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after each view has been checked for null; it
   * stores references and does no lookup itself.
   */
  private RiskCoverDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonContinue, @NonNull EditText editMonthlyContribution,
      @NonNull Guideline gd55, @NonNull Guideline gdHalf, @NonNull ImageView imageCapitalDeath,
      @NonNull ImageView imageRiskCover, @NonNull ImageView imageTotalMonthDeath,
      @NonNull LinearLayout layoutCapital, @NonNull ConstraintLayout layoutContract,
      @NonNull LinearLayoutCompat showContributionError, @NonNull TextView textCapital,
      @NonNull TextView textContract, @NonNull TextView textContractDate,
      @NonNull TextView textContractDateValue, @NonNull TextView textContractValue,
      @NonNull TextView textContributionExplanation, @NonNull TextView textInsuredCapitalValue,
      @NonNull TextView textMonthlyContribution, @NonNull TextView textTitle,
      @NonNull TextView textWarningContribution, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.editMonthlyContribution = editMonthlyContribution;
    this.gd55 = gd55;
    this.gdHalf = gdHalf;
    this.imageCapitalDeath = imageCapitalDeath;
    this.imageRiskCover = imageRiskCover;
    this.imageTotalMonthDeath = imageTotalMonthDeath;
    this.layoutCapital = layoutCapital;
    this.layoutContract = layoutContract;
    this.showContributionError = showContributionError;
    this.textCapital = textCapital;
    this.textContract = textContract;
    this.textContractDate = textContractDate;
    this.textContractDateValue = textContractDateValue;
    this.textContractValue = textContractValue;
    this.textContributionExplanation = textContributionExplanation;
    this.textInsuredCapitalValue = textInsuredCapitalValue;
    this.textMonthlyContribution = textMonthlyContribution;
    this.textTitle = textTitle;
    this.textWarningContribution = textWarningContribution;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * attaches it, for example through setContentView.
   */
  @NonNull
  public static RiskCoverDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout's root, and bind needs the root itself; passing parent still lets the
    // inflater build layout params that match it.
    View root = inflater.inflate(R.layout.risk_cover_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all required ids as descendants, or this throws:
   * ClassCastException from the final cast, or NullPointerException for a missing id.
   */
  @NonNull
  public static RiskCoverDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed. Example: if button_cancel is found but button_continue is
    // not, id is R.id.button_continue when the break runs, and the message names that view.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_monthly_contribution;
      EditText editMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (editMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.gd_55;
      Guideline gd55 = ViewBindings.findChildViewById(rootView, id);
      if (gd55 == null) {
        break missingId;
      }

      id = R.id.gd_half;
      Guideline gdHalf = ViewBindings.findChildViewById(rootView, id);
      if (gdHalf == null) {
        break missingId;
      }

      id = R.id.image_capital_death;
      ImageView imageCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (imageCapitalDeath == null) {
        break missingId;
      }

      id = R.id.image_risk_cover;
      ImageView imageRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (imageRiskCover == null) {
        break missingId;
      }

      id = R.id.image_total_month_death;
      ImageView imageTotalMonthDeath = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalMonthDeath == null) {
        break missingId;
      }

      id = R.id.layout_capital;
      LinearLayout layoutCapital = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapital == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      ConstraintLayout layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids around it, so the layout must
      // keep exactly that name for the lookup to succeed.
      id = R.id.showContributionError;
      LinearLayoutCompat showContributionError = ViewBindings.findChildViewById(rootView, id);
      if (showContributionError == null) {
        break missingId;
      }

      id = R.id.text_capital;
      TextView textCapital = ViewBindings.findChildViewById(rootView, id);
      if (textCapital == null) {
        break missingId;
      }

      id = R.id.text_contract;
      TextView textContract = ViewBindings.findChildViewById(rootView, id);
      if (textContract == null) {
        break missingId;
      }

      id = R.id.text_contract_date;
      TextView textContractDate = ViewBindings.findChildViewById(rootView, id);
      if (textContractDate == null) {
        break missingId;
      }

      id = R.id.text_contract_date_value;
      TextView textContractDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractDateValue == null) {
        break missingId;
      }

      id = R.id.text_contract_value;
      TextView textContractValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractValue == null) {
        break missingId;
      }

      id = R.id.text_contribution_explanation;
      TextView textContributionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textContributionExplanation == null) {
        break missingId;
      }

      id = R.id.text_insured_capital_value;
      TextView textInsuredCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapitalValue == null) {
        break missingId;
      }

      id = R.id.text_monthly_contribution;
      TextView textMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_warning_contribution;
      TextView textWarningContribution = ViewBindings.findChildViewById(rootView, id);
      if (textWarningContribution == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it is wrapped in its own binding type below,
      // not stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is known to exist, so it never
      // receives null here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when every lookup above succeeded; arguments follow the constructor's
      // parameter order.
      return new RiskCoverDetailActivityBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue, editMonthlyContribution, gd55, gdHalf, imageCapitalDeath, imageRiskCover,
          imageTotalMonthDeath, layoutCapital, layoutContract, showContributionError, textCapital,
          textContract, textContractDate, textContractDateValue, textContractValue,
          textContributionExplanation, textInsuredCapitalValue, textMonthlyContribution, textTitle,
          textWarningContribution, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. Only the first missing view in lookup order is reported, even if later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
