/*
 * Wraps the view tree of R.layout.item_minimum_risk_cover and holds a typed reference to the root
 * ConstraintLayout and to each of its seventeen required child views. The inflate overloads build
 * the tree and pass its root to bind. bind looks up every child by id in a fixed order, then calls
 * the private constructor. bind can also be called on its own for a tree that was inflated
 * elsewhere. Callers then reach the views through the public fields and getRoot instead of
 * searching by id.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;

/**
 * @noinspection ALL
 */
public final class ItemMinimumRiskCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once, and bind reaches the constructor only after all
   * lookups return non-null, so no field of a built instance is null.
   */
  @NonNull
  public final Button buttonChoice;

  @NonNull
  public final View divisor;

  @NonNull
  public final View divisor2;

  @NonNull
  public final ConstraintLayout layoutDeath;

  @NonNull
  public final ConstraintLayout layoutDisability;

  /**
   * This view is found by the camel-case id R.id.minimumRiskCoverCardView, while the other
   * children use snake_case ids such as R.id.text_to_start; renaming an id in the layout means
   * changing the matching lookup in bind.
   */
  @NonNull
  public final CardView minimumRiskCoverCardView;

  @NonNull
  public final TextView textContribution;

  @NonNull
  public final TextView textContributionValueMinimum;

  @NonNull
  public final TextView textDeathCapital;

  @NonNull
  public final TextView textDeathCapitalValueMinimum;

  @NonNull
  public final TextView textDeathContribution;

  @NonNull
  public final TextView textDeathContributionValueMinimum;

  @NonNull
  public final TextView textDeathSupplement;

  @NonNull
  public final TextView textInsuredCapital;

  @NonNull
  public final TextView textInsuredCapitalValueMinimum;

  @NonNull
  public final TextView textRiskCoverage;

  @NonNull
  public final TextView textToStart;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind for the non-null guarantee.
   */
  private ItemMinimumRiskCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChoice, @NonNull View divisor, @NonNull View divisor2,
      @NonNull ConstraintLayout layoutDeath, @NonNull ConstraintLayout layoutDisability,
      @NonNull CardView minimumRiskCoverCardView, @NonNull TextView textContribution,
      @NonNull TextView textContributionValueMinimum, @NonNull TextView textDeathCapital,
      @NonNull TextView textDeathCapitalValueMinimum, @NonNull TextView textDeathContribution,
      @NonNull TextView textDeathContributionValueMinimum, @NonNull TextView textDeathSupplement,
      @NonNull TextView textInsuredCapital, @NonNull TextView textInsuredCapitalValueMinimum,
      @NonNull TextView textRiskCoverage, @NonNull TextView textToStart) {
    this.rootView = rootView;
    this.buttonChoice = buttonChoice;
    this.divisor = divisor;
    this.divisor2 = divisor2;
    this.layoutDeath = layoutDeath;
    this.layoutDisability = layoutDisability;
    this.minimumRiskCoverCardView = minimumRiskCoverCardView;
    this.textContribution = textContribution;
    this.textContributionValueMinimum = textContributionValueMinimum;
    this.textDeathCapital = textDeathCapital;
    this.textDeathCapitalValueMinimum = textDeathCapitalValueMinimum;
    this.textDeathContribution = textDeathContribution;
    this.textDeathContributionValueMinimum = textDeathContributionValueMinimum;
    this.textDeathSupplement = textDeathSupplement;
    this.textInsuredCapital = textInsuredCapital;
    this.textInsuredCapitalValueMinimum = textInsuredCapitalValueMinimum;
    this.textRiskCoverage = textRiskCoverage;
    this.textToStart = textToStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinimumRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinimumRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_minimum_risk_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinimumRiskCoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing and skips all later lookups. For example, if text_death_capital is absent, id is
    // R.id.text_death_capital when the break runs, even if later views are also missing.
    missingId: {
      id = R.id.button_choice;
      Button buttonChoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoice == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.divisor2;
      View divisor2 = ViewBindings.findChildViewById(rootView, id);
      if (divisor2 == null) {
        break missingId;
      }

      id = R.id.layout_death;
      ConstraintLayout layoutDeath = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeath == null) {
        break missingId;
      }

      id = R.id.layout_disability;
      ConstraintLayout layoutDisability = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisability == null) {
        break missingId;
      }

      id = R.id.minimumRiskCoverCardView;
      CardView minimumRiskCoverCardView = ViewBindings.findChildViewById(rootView, id);
      if (minimumRiskCoverCardView == null) {
        break missingId;
      }

      id = R.id.text_contribution;
      TextView textContribution = ViewBindings.findChildViewById(rootView, id);
      if (textContribution == null) {
        break missingId;
      }

      id = R.id.text_contribution_value_minimum;
      TextView textContributionValueMinimum = ViewBindings.findChildViewById(rootView, id);
      if (textContributionValueMinimum == null) {
        break missingId;
      }

      id = R.id.text_death_capital;
      TextView textDeathCapital = ViewBindings.findChildViewById(rootView, id);
      if (textDeathCapital == null) {
        break missingId;
      }

      id = R.id.text_death_capital_value_minimum;
      TextView textDeathCapitalValueMinimum = ViewBindings.findChildViewById(rootView, id);
      if (textDeathCapitalValueMinimum == null) {
        break missingId;
      }

      id = R.id.text_death_contribution;
      TextView textDeathContribution = ViewBindings.findChildViewById(rootView, id);
      if (textDeathContribution == null) {
        break missingId;
      }

      id = R.id.text_death_contribution_value_minimum;
      TextView textDeathContributionValueMinimum = ViewBindings.findChildViewById(rootView, id);
      if (textDeathContributionValueMinimum == null) {
        break missingId;
      }

      id = R.id.text_death_supplement;
      TextView textDeathSupplement = ViewBindings.findChildViewById(rootView, id);
      if (textDeathSupplement == null) {
        break missingId;
      }

      id = R.id.text_insured_capital;
      TextView textInsuredCapital = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapital == null) {
        break missingId;
      }

      id = R.id.text_insured_capital_value_minimum;
      TextView textInsuredCapitalValueMinimum = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapitalValueMinimum == null) {
        break missingId;
      }

      id = R.id.text_risk_coverage;
      TextView textRiskCoverage = ViewBindings.findChildViewById(rootView, id);
      if (textRiskCoverage == null) {
        break missingId;
      }

      id = R.id.text_to_start;
      TextView textToStart = ViewBindings.findChildViewById(rootView, id);
      if (textToStart == null) {
        break missingId;
      }

      return new ItemMinimumRiskCoverBinding((ConstraintLayout) rootView, buttonChoice, divisor,
          divisor2, layoutDeath, layoutDisability, minimumRiskCoverCardView, textContribution,
          textContributionValueMinimum, textDeathCapital, textDeathCapitalValueMinimum,
          textDeathContribution, textDeathContributionValueMinimum, textDeathSupplement,
          textInsuredCapital, textInsuredCapitalValueMinimum, textRiskCoverage, textToStart);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number. Throwing instead of returning means bind never hands out a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
