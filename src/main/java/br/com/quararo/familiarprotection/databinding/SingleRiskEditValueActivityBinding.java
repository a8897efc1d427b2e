/*
 * Gives typed references to the views of the single_risk_edit_value_activity layout, so callers
 * read fields instead of searching by id. Either inflate overload loads the layout and hands the
 * new root to bind. bind resolves every required child, wraps the toolbar view in its own
 * LayoutToolbarBinding, and only then calls the private constructor. If any lookup fails, bind
 * throws before an instance exists, so a returned binding has every field set. The fields never
 * change afterwards, and getRoot returns the root view that the caller attaches or shows.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Each field is final and set once in the constructor, so one instance stays tied to one inflated
 * view tree for as long as it is held.
 */
public final class SingleRiskEditValueActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CheckBox checkDeathCoverRisk;

  @NonNull
  public final CheckBox checkDisabilityCoverRisk;

  /**
   * Declared as plain View, so any view class the layout uses for this id is accepted. The
   * narrower typed fields would instead throw ClassCastException in bind if the layout's view were
   * not of their type.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final View divisorDisability;

  @NonNull
  public final LinearLayout editDeathContribution;

  @NonNull
  public final LinearLayout editDisabilityContribution;

  @NonNull
  public final ImageView imageEditDeath;

  @NonNull
  public final ImageView imageEditDisability;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ConstraintLayout layoutDeathCover;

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
  public final TextView textDisabilityCapital;

  @NonNull
  public final TextView textDisabilityCapitalValue;

  @NonNull
  public final TextView textDisabilityContribution;

  @NonNull
  public final TextView textDisabilityContributionValue;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWarning;

  /**
   * A nested binding rather than a view: the toolbar view's own children are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskEditValueActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull CheckBox checkDeathCoverRisk,
      @NonNull CheckBox checkDisabilityCoverRisk, @NonNull View divisor,
      @NonNull View divisorDisability, @NonNull LinearLayout editDeathContribution,
      @NonNull LinearLayout editDisabilityContribution, @NonNull ImageView imageEditDeath,
      @NonNull ImageView imageEditDisability, @NonNull ImageView imageTitle,
      @NonNull ConstraintLayout layoutDeathCover, @NonNull ConstraintLayout layoutDisabilityCover,
      @NonNull TextView textDeathCapital, @NonNull TextView textDeathCapitalValue,
      @NonNull TextView textDeathContribution, @NonNull TextView textDeathContributionValue,
      @NonNull TextView textDisabilityCapital, @NonNull TextView textDisabilityCapitalValue,
      @NonNull TextView textDisabilityContribution,
      @NonNull TextView textDisabilityContributionValue, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull TextView textWarning,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.checkDeathCoverRisk = checkDeathCoverRisk;
    this.checkDisabilityCoverRisk = checkDisabilityCoverRisk;
    this.divisor = divisor;
    this.divisorDisability = divisorDisability;
    this.editDeathContribution = editDeathContribution;
    this.editDisabilityContribution = editDisabilityContribution;
    this.imageEditDeath = imageEditDeath;
    this.imageEditDisability = imageEditDisability;
    this.imageTitle = imageTitle;
    this.layoutDeathCover = layoutDeathCover;
    this.layoutDisabilityCover = layoutDisabilityCover;
    this.textDeathCapital = textDeathCapital;
    this.textDeathCapitalValue = textDeathCapitalValue;
    this.textDeathContribution = textDeathContribution;
    this.textDeathContributionValue = textDeathContributionValue;
    this.textDisabilityCapital = textDisabilityCapital;
    this.textDisabilityCapitalValue = textDisabilityCapitalValue;
    this.textDisabilityContribution = textDisabilityContribution;
    this.textDisabilityContributionValue = textDisabilityContributionValue;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWarning = textWarning;
    this.toolbar = toolbar;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller places the view itself.
   */
  @NonNull
  public static SingleRiskEditValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskEditValueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false. The attach is done separately below, so bind always receives this layout's root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.single_risk_edit_value_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout that contains
   * every id below. For example, a tree lacking only text_warning stops at that lookup and throws
   * with that id's name.
   */
  @NonNull
  public static SingleRiskEditValueActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing breaks out with its id.
    int id;
    // Leaving this labeled block through break skips the return. Reaching the code after the block
    // therefore always means a lookup failed, and id holds the id that failed.
    missingId: {
      // Each id is written to the shared variable before its lookup so the error path can name it.
      // When several views are absent, only the first one in this order is reported.
      id = R.id.button_continue;
      // findChildViewById searches rootView's children for the id and returns null instead of
      // throwing when nothing matches. Its generic result is cast to the declared type on
      // assignment.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.check_death_cover_risk;
      CheckBox checkDeathCoverRisk = ViewBindings.findChildViewById(rootView, id);
      if (checkDeathCoverRisk == null) {
        break missingId;
      }

      id = R.id.check_disability_cover_risk;
      CheckBox checkDisabilityCoverRisk = ViewBindings.findChildViewById(rootView, id);
      if (checkDisabilityCoverRisk == null) {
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

      id = R.id.edit_death_contribution;
      LinearLayout editDeathContribution = ViewBindings.findChildViewById(rootView, id);
      if (editDeathContribution == null) {
        break missingId;
      }

      id = R.id.edit_disability_contribution;
      LinearLayout editDisabilityContribution = ViewBindings.findChildViewById(rootView, id);
      if (editDisabilityContribution == null) {
        break missingId;
      }

      id = R.id.image_edit_death;
      ImageView imageEditDeath = ViewBindings.findChildViewById(rootView, id);
      if (imageEditDeath == null) {
        break missingId;
      }

      id = R.id.image_edit_disability;
      ImageView imageEditDisability = ViewBindings.findChildViewById(rootView, id);
      if (imageEditDisability == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_death_cover;
      ConstraintLayout layoutDeathCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeathCover == null) {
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

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The toolbar is first checked as a plain View, so an absent toolbar is reported under this
      // layout's own toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown from LayoutToolbarBinding.bind leaves this method directly instead of
      // going through the missingId path.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new SingleRiskEditValueActivityBinding((LinearLayout) rootView, buttonContinue,
          checkDeathCoverRisk, checkDisabilityCoverRisk, divisor, divisorDisability,
          editDeathContribution, editDisabilityContribution, imageEditDeath, imageEditDisability,
          imageTitle, layoutDeathCover, layoutDisabilityCover, textDeathCapital,
          textDeathCapitalValue, textDeathContribution, textDeathContributionValue,
          textDisabilityCapital, textDisabilityCapitalValue, textDisabilityContribution,
          textDisabilityContributionValue, textSubtitle, textTitle, textWarning, binding_toolbar);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. For
    // example, a missing button_continue is reported with a name ending in id/button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown here so a missing view fails at bind time instead of
    // leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
