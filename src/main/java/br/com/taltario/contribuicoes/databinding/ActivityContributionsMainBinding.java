/*
 * Connects the views of the activity_contributions_main layout to typed fields. The inflate
 * overloads build the view tree and hand its root to bind, which finds every required child by id.
 * bind passes all of them to the private constructor, which stores each in a final field. If any
 * child is missing, bind stops at the first one in its lookup order and throws instead of
 * returning a partly filled binding. The root is then exposed through getRoot.
 */
package br.com.taltario.contribuicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.contribuicoes.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for activity_contributions_main.xml.
 */
public final class ActivityContributionsMainBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always reflects the
   * view tree it was built from; re-inflating the layout needs a new binding rather than a change
   * to these fields.
   */
  @NonNull
  public final AppCompatImageView backgroundGradient;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final ConstraintLayout contentDefault;

  @NonNull
  public final ConstraintLayout contentGuest;

  /**
   * Unlike its neighbours this field is not a view but a nested binding for an included layout, so
   * its children are reached through it, for example contentGuestIncluded.getRoot(), rather than
   * directly from this class.
   */
  @NonNull
  public final ContentContributionGuestBinding contentGuestIncluded;

  @NonNull
  public final PriComponent contentPri;

  @NonNull
  public final RecyclerView contributionMenuRecycler;

  @NonNull
  public final ConstraintLayout contributionsValues;

  /**
   * Declared as a plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imageContribution;

  @NonNull
  public final AppCompatImageView imageMonthlyContribution;

  @NonNull
  public final AppCompatImageView imageRiskCover;

  @NonNull
  public final LinearLayoutCompat layoutButtonAdd;

  @NonNull
  public final ConstraintLayout layoutContributionsValues;

  @NonNull
  public final ConstraintLayout layoutDeath;

  @NonNull
  public final ConstraintLayout layoutDisability;

  @NonNull
  public final LinearLayoutCompat layoutMenus;

  @NonNull
  public final LinearLayoutCompat layoutPri;

  @NonNull
  public final ConstraintLayout layoutRiskCover;

  @NonNull
  public final LinearLayoutCompat lnShimmerMenu;

  @NonNull
  public final LinearLayoutCompat lnShimmerValues;

  @NonNull
  public final ShimmerFrameLayout shimmerContributionMenus;

  @NonNull
  public final ShimmerFrameLayout shimmerContributionValues;

  @NonNull
  public final TextView subText2Contributions;

  @NonNull
  public final TextView subTextContributions;

  @NonNull
  public final AppCompatTextView textContributionDeath;

  @NonNull
  public final AppCompatTextView textContributionDeathValue;

  @NonNull
  public final AppCompatTextView textContributionDisability;

  @NonNull
  public final AppCompatTextView textContributionDisabilityValue;

  @NonNull
  public final AppCompatTextView textDeathSupplement;

  @NonNull
  public final AppCompatTextView textDisabilitySupplement;

  @NonNull
  public final AppCompatTextView textEmployer;

  @NonNull
  public final AppCompatTextView textEmployerValue;

  @NonNull
  public final AppCompatTextView textInsuredCapitalDeath;

  @NonNull
  public final AppCompatTextView textInsuredCapitalDisability;

  @NonNull
  public final AppCompatTextView textInsuredDeathValue;

  @NonNull
  public final AppCompatTextView textInsuredDisabilityValue;

  @NonNull
  public final AppCompatTextView textMonthlyContribution;

  @NonNull
  public final AppCompatTextView textParticipant;

  @NonNull
  public final AppCompatTextView textParticipantValue;

  @NonNull
  public final AppCompatTextView textRiskCoverage;

  @NonNull
  public final TextView textServices;

  /**
   * Only bind calls this constructor, so every instance has all fields filled. Many parameters
   * share a type, such as the twenty-one AppCompatTextView ones, so two swapped arguments of the
   * same type would still compile; the argument order in bind must follow this parameter list
   * exactly.
   */
  private ActivityContributionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundGradient, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull ConstraintLayout contentDefault,
      @NonNull ConstraintLayout contentGuest,
      @NonNull ContentContributionGuestBinding contentGuestIncluded,
      @NonNull PriComponent contentPri, @NonNull RecyclerView contributionMenuRecycler,
      @NonNull ConstraintLayout contributionsValues, @NonNull View divisor,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView imageContribution,
      @NonNull AppCompatImageView imageMonthlyContribution,
      @NonNull AppCompatImageView imageRiskCover, @NonNull LinearLayoutCompat layoutButtonAdd,
      @NonNull ConstraintLayout layoutContributionsValues, @NonNull ConstraintLayout layoutDeath,
      @NonNull ConstraintLayout layoutDisability, @NonNull LinearLayoutCompat layoutMenus,
      @NonNull LinearLayoutCompat layoutPri, @NonNull ConstraintLayout layoutRiskCover,
      @NonNull LinearLayoutCompat lnShimmerMenu, @NonNull LinearLayoutCompat lnShimmerValues,
      @NonNull ShimmerFrameLayout shimmerContributionMenus,
      @NonNull ShimmerFrameLayout shimmerContributionValues, @NonNull TextView subText2Contributions,
      @NonNull TextView subTextContributions, @NonNull AppCompatTextView textContributionDeath,
      @NonNull AppCompatTextView textContributionDeathValue,
      @NonNull AppCompatTextView textContributionDisability,
      @NonNull AppCompatTextView textContributionDisabilityValue,
      @NonNull AppCompatTextView textDeathSupplement,
      @NonNull AppCompatTextView textDisabilitySupplement, @NonNull AppCompatTextView textEmployer,
      @NonNull AppCompatTextView textEmployerValue,
      @NonNull AppCompatTextView textInsuredCapitalDeath,
      @NonNull AppCompatTextView textInsuredCapitalDisability,
      @NonNull AppCompatTextView textInsuredDeathValue,
      @NonNull AppCompatTextView textInsuredDisabilityValue,
      @NonNull AppCompatTextView textMonthlyContribution,
      @NonNull AppCompatTextView textParticipant, @NonNull AppCompatTextView textParticipantValue,
      @NonNull AppCompatTextView textRiskCoverage, @NonNull TextView textServices) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.contentDefault = contentDefault;
    this.contentGuest = contentGuest;
    this.contentGuestIncluded = contentGuestIncluded;
    this.contentPri = contentPri;
    this.contributionMenuRecycler = contributionMenuRecycler;
    this.contributionsValues = contributionsValues;
    this.divisor = divisor;
    this.fab = fab;
    this.imageContribution = imageContribution;
    this.imageMonthlyContribution = imageMonthlyContribution;
    this.imageRiskCover = imageRiskCover;
    this.layoutButtonAdd = layoutButtonAdd;
    this.layoutContributionsValues = layoutContributionsValues;
    this.layoutDeath = layoutDeath;
    this.layoutDisability = layoutDisability;
    this.layoutMenus = layoutMenus;
    this.layoutPri = layoutPri;
    this.layoutRiskCover = layoutRiskCover;
    this.lnShimmerMenu = lnShimmerMenu;
    this.lnShimmerValues = lnShimmerValues;
    this.shimmerContributionMenus = shimmerContributionMenus;
    this.shimmerContributionValues = shimmerContributionValues;
    this.subText2Contributions = subText2Contributions;
    this.subTextContributions = subTextContributions;
    this.textContributionDeath = textContributionDeath;
    this.textContributionDeathValue = textContributionDeathValue;
    this.textContributionDisability = textContributionDisability;
    this.textContributionDisabilityValue = textContributionDisabilityValue;
    this.textDeathSupplement = textDeathSupplement;
    this.textDisabilitySupplement = textDisabilitySupplement;
    this.textEmployer = textEmployer;
    this.textEmployerValue = textEmployerValue;
    this.textInsuredCapitalDeath = textInsuredCapitalDeath;
    this.textInsuredCapitalDisability = textInsuredCapitalDisability;
    this.textInsuredDeathValue = textInsuredDeathValue;
    this.textInsuredDisabilityValue = textInsuredDisabilityValue;
    this.textMonthlyContribution = textMonthlyContribution;
    this.textParticipant = textParticipant;
    this.textParticipantValue = textParticipantValue;
    this.textRiskCoverage = textRiskCoverage;
    this.textServices = textServices;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls cost nothing and always return
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller places it itself, for example with setContentView.
   */
  @NonNull
  public static ActivityContributionsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityContributionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. A non-null parent still supplies the root's layout
    // params, and attaching is done separately below, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_contributions_main, parent, false);
    // Attaching happens before bind, so if bind then throws, the incomplete view has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing a required view fails right at inflation rather
    // than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, not just one produced by inflate. It
   * either returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityContributionsMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The label and the String variable after the block share a name without conflict, because
    // Java keeps labels in a separate namespace from variables.
    missingId: {
      // Each step sets id before its lookup, so id is definitely assigned on every path that
      // leaves the block. findChildViewById searches only the children of rootView and their
      // descendants, not rootView itself; a rootView that is not a ViewGroup has no children, so
      // it fails here and the exception names background_gradient.
      id = R.id.background_gradient;
      // The generic return type is bound by this assignment, so a view with the right id but an
      // incompatible class throws ClassCastException here rather than reaching the missing-view
      // exception.
      AppCompatImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.contentDefault;
      ConstraintLayout contentDefault = ViewBindings.findChildViewById(rootView, id);
      if (contentDefault == null) {
        break missingId;
      }

      id = R.id.contentGuest;
      ConstraintLayout contentGuest = ViewBindings.findChildViewById(rootView, id);
      if (contentGuest == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its type is settled by
      // the nested binding below.
      id = R.id.contentGuestIncluded;
      View contentGuestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (contentGuestIncluded == null) {
        break missingId;
      }
      // The included layout is wrapped at once, so its own required children are checked before
      // the remaining lookups. Nothing here catches an exception from that call, so one thrown
      // there passes through unchanged instead of going through the missingId path.
      ContentContributionGuestBinding binding_contentGuestIncluded = ContentContributionGuestBinding.bind(contentGuestIncluded);

      id = R.id.contentPri;
      PriComponent contentPri = ViewBindings.findChildViewById(rootView, id);
      if (contentPri == null) {
        break missingId;
      }

      id = R.id.contribution_menu_recycler;
      RecyclerView contributionMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contributionMenuRecycler == null) {
        break missingId;
      }

      id = R.id.contributions_values;
      ConstraintLayout contributionsValues = ViewBindings.findChildViewById(rootView, id);
      if (contributionsValues == null) {
        break missingId;
      }

      // Looked up as View to match the field type, so any kind of view with this id is accepted.
      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image_contribution;
      AppCompatImageView imageContribution = ViewBindings.findChildViewById(rootView, id);
      if (imageContribution == null) {
        break missingId;
      }

      id = R.id.image_monthly_contribution;
      AppCompatImageView imageMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (imageMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.image_risk_cover;
      AppCompatImageView imageRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (imageRiskCover == null) {
        break missingId;
      }

      id = R.id.layout_button_add;
      LinearLayoutCompat layoutButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAdd == null) {
        break missingId;
      }

      id = R.id.layout_contributions_values;
      ConstraintLayout layoutContributionsValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutContributionsValues == null) {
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

      id = R.id.layout_menus;
      LinearLayoutCompat layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      // The ids here mix snake_case and camelCase, for example layoutPri beside layout_menus; each
      // must match the layout's id exactly, since a renamed id makes this lookup return null and
      // ends the block.
      id = R.id.layoutPri;
      LinearLayoutCompat layoutPri = ViewBindings.findChildViewById(rootView, id);
      if (layoutPri == null) {
        break missingId;
      }

      id = R.id.layout_risk_cover;
      ConstraintLayout layoutRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutRiskCover == null) {
        break missingId;
      }

      id = R.id.ln_shimmer_menu;
      LinearLayoutCompat lnShimmerMenu = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmerMenu == null) {
        break missingId;
      }

      id = R.id.ln_shimmer_values;
      LinearLayoutCompat lnShimmerValues = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmerValues == null) {
        break missingId;
      }

      id = R.id.shimmer_contribution_menus;
      ShimmerFrameLayout shimmerContributionMenus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContributionMenus == null) {
        break missingId;
      }

      id = R.id.shimmer_contribution_values;
      ShimmerFrameLayout shimmerContributionValues = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContributionValues == null) {
        break missingId;
      }

      // The lookup order is the alphabetical order of the field names, not the order in the
      // layout. If several views are missing, the first in this order is the one reported: with
      // both divisor and fab absent, the exception names divisor.
      id = R.id.sub_text2_contributions;
      TextView subText2Contributions = ViewBindings.findChildViewById(rootView, id);
      if (subText2Contributions == null) {
        break missingId;
      }

      id = R.id.sub_text_contributions;
      TextView subTextContributions = ViewBindings.findChildViewById(rootView, id);
      if (subTextContributions == null) {
        break missingId;
      }

      id = R.id.text_contribution_death;
      AppCompatTextView textContributionDeath = ViewBindings.findChildViewById(rootView, id);
      if (textContributionDeath == null) {
        break missingId;
      }

      id = R.id.text_contribution_death_value;
      AppCompatTextView textContributionDeathValue = ViewBindings.findChildViewById(rootView, id);
      if (textContributionDeathValue == null) {
        break missingId;
      }

      id = R.id.text_contribution_disability;
      AppCompatTextView textContributionDisability = ViewBindings.findChildViewById(rootView, id);
      if (textContributionDisability == null) {
        break missingId;
      }

      id = R.id.text_contribution_disability_value;
      AppCompatTextView textContributionDisabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (textContributionDisabilityValue == null) {
        break missingId;
      }

      id = R.id.text_death_supplement;
      AppCompatTextView textDeathSupplement = ViewBindings.findChildViewById(rootView, id);
      if (textDeathSupplement == null) {
        break missingId;
      }

      id = R.id.text_disability_supplement;
      AppCompatTextView textDisabilitySupplement = ViewBindings.findChildViewById(rootView, id);
      if (textDisabilitySupplement == null) {
        break missingId;
      }

      id = R.id.text_employer;
      AppCompatTextView textEmployer = ViewBindings.findChildViewById(rootView, id);
      if (textEmployer == null) {
        break missingId;
      }

      id = R.id.text_employer_value;
      AppCompatTextView textEmployerValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmployerValue == null) {
        break missingId;
      }

      id = R.id.text_insured_capital_death;
      AppCompatTextView textInsuredCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapitalDeath == null) {
        break missingId;
      }

      id = R.id.text_insured_capital_disability;
      AppCompatTextView textInsuredCapitalDisability = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapitalDisability == null) {
        break missingId;
      }

      id = R.id.text_insured_death_value;
      AppCompatTextView textInsuredDeathValue = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredDeathValue == null) {
        break missingId;
      }

      id = R.id.text_insured_disability_value;
      AppCompatTextView textInsuredDisabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredDisabilityValue == null) {
        break missingId;
      }

      id = R.id.text_monthly_contribution;
      AppCompatTextView textMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.text_participant;
      AppCompatTextView textParticipant = ViewBindings.findChildViewById(rootView, id);
      if (textParticipant == null) {
        break missingId;
      }

      id = R.id.text_participant_value;
      AppCompatTextView textParticipantValue = ViewBindings.findChildViewById(rootView, id);
      if (textParticipantValue == null) {
        break missingId;
      }

      id = R.id.text_risk_coverage;
      AppCompatTextView textRiskCoverage = ViewBindings.findChildViewById(rootView, id);
      if (textRiskCoverage == null) {
        break missingId;
      }

      // This is the last required view; reaching the line below means every lookup succeeded.
      id = R.id.text_services;
      TextView textServices = ViewBindings.findChildViewById(rootView, id);
      if (textServices == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded, so a root that has all
      // the children but is not a ConstraintLayout throws ClassCastException here. The forty-five
      // arguments follow the constructor's parameter order, with the nested binding in place of
      // the raw view for contentGuestIncluded.
      return new ActivityContributionsMainBinding((ConstraintLayout) rootView, backgroundGradient,
          bottomAppBar, bottomNavigationBar, contentDefault, contentGuest, binding_contentGuestIncluded,
          contentPri, contributionMenuRecycler, contributionsValues, divisor, fab,
          imageContribution, imageMonthlyContribution, imageRiskCover, layoutButtonAdd,
          layoutContributionsValues, layoutDeath, layoutDisability, layoutMenus, layoutPri,
          layoutRiskCover, lnShimmerMenu, lnShimmerValues, shimmerContributionMenus,
          shimmerContributionValues, subText2Contributions, subTextContributions,
          textContributionDeath, textContributionDeathValue, textContributionDisability,
          textContributionDisabilityValue, textDeathSupplement, textDisabilitySupplement,
          textEmployer, textEmployerValue, textInsuredCapitalDeath, textInsuredCapitalDisability,
          textInsuredDeathValue, textInsuredDisabilityValue, textMonthlyContribution, textParticipant,
          textParticipantValue, textRiskCoverage, textServices);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    // getResourceName returns the package:type/entry form, for example
    // "br.com.taltario.contribuicoes:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    // The message becomes "Missing required view with ID: br.com.taltario.contribuicoes:id/fab".
    // Callers handling this failure must catch NullPointerException, since no other exception type
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
