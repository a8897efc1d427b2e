/*
 * Gives typed, non-null access to every required view of the single_risk_resume_activity layout,
 * so callers never look views up by ID themselves. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds each required child by ID in a fixed order, wraps the toolbar
 * child in its own LayoutToolbarBinding, and passes everything to the private constructor. The
 * first missing view stops the process with an exception that names its resource ID. Because bind
 * is the only way to construct an instance, a finished binding never holds a null reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

/**
 * Immutable once built: every field is final and assigned exactly once by the private constructor.
 */
public final class SingleRiskResumeActivityBinding implements ViewBinding {
  /**
   * The root returned by getRoot, cast from the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View divisor;

  @NonNull
  public final View divisorDisability;

  @NonNull
  public final ImageView imageBackgroundPension;

  @NonNull
  public final ImageView imageProjectedIncome;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutDeath;

  @NonNull
  public final ConstraintLayout layoutDeathCover;

  @NonNull
  public final LinearLayout layoutDisability;

  @NonNull
  public final ConstraintLayout layoutDisabilityCover;

  @NonNull
  public final TextView textDeathCapital;

  @NonNull
  public final TextView textDeathCapitalValue;

  @NonNull
  public final TextView textDeathContribution;

  @NonNull
  public final TextView textDeathContributionValue;

  @NonNull
  public final TextView textDeathCoverRisk;

  @NonNull
  public final TextView textDisabilityCapital;

  @NonNull
  public final TextView textDisabilityCapitalValue;

  @NonNull
  public final TextView textDisabilityContribution;

  @NonNull
  public final TextView textDisabilityContributionValue;

  @NonNull
  public final TextView textDisabilityCoverRisk;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalValue;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the toolbar layout's own
   * children through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, directly or through inflate, which guarantees each
   * argument was found and is non-null.
   */
  private SingleRiskResumeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull View divisor, @NonNull View divisorDisability,
      @NonNull ImageView imageBackgroundPension, @NonNull ImageView imageProjectedIncome,
      @NonNull ImageView imageTitle, @NonNull LinearLayout layoutDeath,
      @NonNull ConstraintLayout layoutDeathCover, @NonNull LinearLayout layoutDisability,
      @NonNull ConstraintLayout layoutDisabilityCover, @NonNull TextView textDeathCapital,
      @NonNull TextView textDeathCapitalValue, @NonNull TextView textDeathContribution,
      @NonNull TextView textDeathContributionValue, @NonNull TextView textDeathCoverRisk,
      @NonNull TextView textDisabilityCapital, @NonNull TextView textDisabilityCapitalValue,
      @NonNull TextView textDisabilityContribution,
      @NonNull TextView textDisabilityContributionValue, @NonNull TextView textDisabilityCoverRisk,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView textTotalValue,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.divisor = divisor;
    this.divisorDisability = divisorDisability;
    this.imageBackgroundPension = imageBackgroundPension;
    this.imageProjectedIncome = imageProjectedIncome;
    this.imageTitle = imageTitle;
    this.layoutDeath = layoutDeath;
    this.layoutDeathCover = layoutDeathCover;
    this.layoutDisability = layoutDisability;
    this.layoutDisabilityCover = layoutDisabilityCover;
    this.textDeathCapital = textDeathCapital;
    this.textDeathCapitalValue = textDeathCapitalValue;
    this.textDeathContribution = textDeathContribution;
    this.textDeathContributionValue = textDeathContributionValue;
    this.textDeathCoverRisk = textDeathCoverRisk;
    this.textDisabilityCapital = textDisabilityCapital;
    this.textDisabilityCapitalValue = textDisabilityCapitalValue;
    this.textDisabilityContribution = textDisabilityContribution;
    this.textDisabilityContributionValue = textDisabilityContributionValue;
    this.textDisabilityCoverRisk = textDisabilityCoverRisk;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTotalValue = textTotalValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskResumeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskResumeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type without adding the view. The add happens separately below, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.single_risk_resume_activity, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static SingleRiskResumeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID it just
    // tried. The success path returns from inside the block, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      // Lookup order decides which ID is reported. If both button_continue and text_title are
      // absent, the error names button_continue because it is tried first.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.divisor_disability;
      View divisorDisability = ViewBindings.findChildViewById(rootView, id);
      if (divisorDisability == null) {
        break missingId;
      }

      id = R.id.image_background_pension;
      ImageView imageBackgroundPension = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundPension == null) {
        break missingId;
      }

      id = R.id.image_projected_income;
      ImageView imageProjectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (imageProjectedIncome == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_death;
      LinearLayout layoutDeath = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeath == null) {
        break missingId;
      }

      id = R.id.layout_death_cover;
      ConstraintLayout layoutDeathCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeathCover == null) {
        break missingId;
      }

      id = R.id.layout_disability;
      LinearLayout layoutDisability = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisability == null) {
        break missingId;
      }

      id = R.id.layout_disability_cover;
      ConstraintLayout layoutDisabilityCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabilityCover == null) {
        break missingId;
      }

      id = R.id.text_death_capital;
      TextView textDeathCapital = ViewBindings.findChildViewById(rootView, id);
      if (textDeathCapital == null) {
        break missingId;
      }

      id = R.id.text_death_capital_value;
      TextView textDeathCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeathCapitalValue == null) {
        break missingId;
      }

      id = R.id.text_death_contribution;
      TextView textDeathContribution = ViewBindings.findChildViewById(rootView, id);
      if (textDeathContribution == null) {
        break missingId;
      }

      id = R.id.text_death_contribution_value;
      TextView textDeathContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeathContributionValue == null) {
        break missingId;
      }

      id = R.id.text_death_cover_risk;
      TextView textDeathCoverRisk = ViewBindings.findChildViewById(rootView, id);
      if (textDeathCoverRisk == null) {
        break missingId;
      }

      id = R.id.text_disability_capital;
      TextView textDisabilityCapital = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilityCapital == null) {
        break missingId;
      }

      id = R.id.text_disability_capital_value;
      TextView textDisabilityCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilityCapitalValue == null) {
        break missingId;
      }

      id = R.id.text_disability_contribution;
      TextView textDisabilityContribution = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilityContribution == null) {
        break missingId;
      }

      id = R.id.text_disability_contribution_value;
      TextView textDisabilityContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilityContributionValue == null) {
        break missingId;
      }

      id = R.id.text_disability_cover_risk;
      TextView textDisabilityCoverRisk = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilityCoverRisk == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_value;
      TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and bound only afterwards. A missing toolbar is
      // therefore reported here under R.id.toolbar, while problems inside it surface from
      // LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new SingleRiskResumeActivityBinding((LinearLayout) rootView, buttonContinue, divisor,
          divisorDisability, imageBackgroundPension, imageProjectedIncome, imageTitle, layoutDeath,
          layoutDeathCover, layoutDisability, layoutDisabilityCover, textDeathCapital,
          textDeathCapitalValue, textDeathContribution, textDeathContributionValue,
          textDeathCoverRisk, textDisabilityCapital, textDisabilityCapitalValue,
          textDisabilityContribution, textDisabilityContributionValue, textDisabilityCoverRisk,
          textSubtitle, textTitle, textTotalValue, binding_toolbar);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this NullPointerException, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
