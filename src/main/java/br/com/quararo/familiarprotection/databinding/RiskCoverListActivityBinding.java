/*
 * Binds the risk cover list layout to typed references for its fifteen required children,
 * including two RecyclerViews and the toolbar. inflate builds the view tree and passes the root to
 * bind, which checks each id in a fixed order and only then calls the private constructor, so a
 * binding never holds a null view. The first id that cannot be found ends the lookup and becomes
 * the message of a NullPointerException. The root must be a LinearLayout, since bind casts it.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class RiskCoverListActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Typed as ImageView, not Button, so the layout must declare this id on an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView buttonInfo;

  @NonNull
  public final ImageView imageBackgroundTotalRiskCover;

  @NonNull
  public final ImageView imageTotalRiskCover;

  /**
   * Bound only as a view; the binding sets no adapter or layout manager, so whoever uses it must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerDeathSupplement;

  @NonNull
  public final RecyclerView recyclerDisability;

  @NonNull
  public final TextView textDeathSupplement;

  @NonNull
  public final TextView textDisability;

  @NonNull
  public final TextView textInsuredCapital;

  @NonNull
  public final TextView textInsuredCapitalValue;

  @NonNull
  public final TextView textMonthlyContribution;

  @NonNull
  public final TextView textMonthlyContributionValue;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textPolicyTop;

  @NonNull
  public final TextView textRiskType;

  /**
   * Holds the binding of the included toolbar layout, built from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it just
   * stores the references it is given.
   */
  private RiskCoverListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull ImageView buttonInfo,
      @NonNull ImageView imageBackgroundTotalRiskCover, @NonNull ImageView imageTotalRiskCover,
      @NonNull RecyclerView recyclerDeathSupplement, @NonNull RecyclerView recyclerDisability,
      @NonNull TextView textDeathSupplement, @NonNull TextView textDisability,
      @NonNull TextView textInsuredCapital, @NonNull TextView textInsuredCapitalValue,
      @NonNull TextView textMonthlyContribution, @NonNull TextView textMonthlyContributionValue,
      @NonNull TextView textPolicy, @NonNull TextView textPolicyTop, @NonNull TextView textRiskType,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonInfo = buttonInfo;
    this.imageBackgroundTotalRiskCover = imageBackgroundTotalRiskCover;
    this.imageTotalRiskCover = imageTotalRiskCover;
    this.recyclerDeathSupplement = recyclerDeathSupplement;
    this.recyclerDisability = recyclerDisability;
    this.textDeathSupplement = textDeathSupplement;
    this.textDisability = textDisability;
    this.textInsuredCapital = textInsuredCapital;
    this.textInsuredCapitalValue = textInsuredCapitalValue;
    this.textMonthlyContribution = textMonthlyContribution;
    this.textMonthlyContributionValue = textMonthlyContributionValue;
    this.textPolicy = textPolicy;
    this.textPolicyTop = textPolicyTop;
    this.textRiskType = textRiskType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root, for example through setContentView.
   */
  @NonNull
  public static RiskCoverListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's root rather than parent, which
    // bind needs; parent is still passed so layout params match it.
    View root = inflater.inflate(R.layout.risk_cover_list_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first absent id decides the error message, so moving a
   * lookup changes which view is reported when several are missing.
   */
  @NonNull
  public static RiskCoverListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null result breaks out of this labeled block with id left at the failing id. Example: if
    // button_continue and button_info exist but image_background_total_risk_cover does not, id is
    // R.id.image_background_total_risk_cover at the break and the message names that view.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_info;
      ImageView buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.image_background_total_risk_cover;
      ImageView imageBackgroundTotalRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundTotalRiskCover == null) {
        break missingId;
      }

      id = R.id.image_total_risk_cover;
      ImageView imageTotalRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalRiskCover == null) {
        break missingId;
      }

      id = R.id.recycler_death_supplement;
      RecyclerView recyclerDeathSupplement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeathSupplement == null) {
        break missingId;
      }

      id = R.id.recycler_disability;
      RecyclerView recyclerDisability = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDisability == null) {
        break missingId;
      }

      id = R.id.text_death_supplement;
      TextView textDeathSupplement = ViewBindings.findChildViewById(rootView, id);
      if (textDeathSupplement == null) {
        break missingId;
      }

      id = R.id.text_disability;
      TextView textDisability = ViewBindings.findChildViewById(rootView, id);
      if (textDisability == null) {
        break missingId;
      }

      id = R.id.text_insured_capital;
      TextView textInsuredCapital = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapital == null) {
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

      id = R.id.text_monthly_contribution_value;
      TextView textMonthlyContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyContributionValue == null) {
        break missingId;
      }

      id = R.id.text_policy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      id = R.id.text_policy_top;
      TextView textPolicyTop = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyTop == null) {
        break missingId;
      }

      id = R.id.text_risk_type;
      TextView textRiskType = ViewBindings.findChildViewById(rootView, id);
      if (textRiskType == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then wrapped in its own binding type instead of
      // being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all fifteen lookups succeeded; arguments must stay in the constructor's
      // parameter order, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new RiskCoverListActivityBinding((LinearLayout) rootView, buttonContinue, buttonInfo,
          imageBackgroundTotalRiskCover, imageTotalRiskCover, recyclerDeathSupplement,
          recyclerDisability, textDeathSupplement, textDisability, textInsuredCapital,
          textInsuredCapitalValue, textMonthlyContribution, textMonthlyContributionValue,
          textPolicy, textPolicyTop, textRiskType, binding_toolbar);
    }
    // getResourceName gives the package:type/name form of the id, which is more useful in the
    // exception than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
