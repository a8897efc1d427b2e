/*
 * Gives typed access to the views of the menu_contributions_fragment layout. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and binds the included guest section through that section's own
 * binding class. Only then does it call the private constructor, so a returned instance never
 * holds a null field. If a lookup fails, bind stops at that ID and throws, and no instance is
 * built; getRoot hands back the scroll view that the whole tree hangs from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.contribuicoes.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one final reference per bound view, all set once in the constructor and never reassigned,
 * so the same objects stay valid for as long as the inflated tree is kept.
 */
public final class MenuContributionsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; its NestedScrollView
   * type rests on the cast done in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView backgroundGradient;

  @NonNull
  public final ConstraintLayout contentDefault;

  @NonNull
  public final ConstraintLayout contentGuest;

  /**
   * Unlike the other fields, this is a nested binding object, not a view; it is built from the
   * included view found under contentGuestIncluded, so that section's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ContentContributionGuestBinding contentGuestIncluded;

  /**
   * Typed as PriComponent, so the view under this ID in the layout must be that class or a
   * subclass, or the implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final PriComponent contentPri;

  @NonNull
  public final RecyclerView contributionMenuRecycler;

  @NonNull
  public final ConstraintLayout contributionsValues;

  /**
   * Declared as plain View, so a view of any class under this ID passes the lookup in bind without
   * a cast error.
   */
  @NonNull
  public final View divisor;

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
  public final ConstraintLayout layoutRiskCover;

  @NonNull
  public final LinearLayoutCompat lnShimmerMenu;

  @NonNull
  public final LinearLayoutCompat lnShimmerValues;

  /**
   * Containers from the Facebook Shimmer library, bound like the rest: if either ID is absent from
   * the layout, bind throws instead of returning an instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContributionMenus;

  @NonNull
  public final ShimmerFrameLayout shimmerContributionValues;

  /**
   * Declared as platform TextView rather than AppCompatTextView, so the lookup accepts any
   * TextView subclass under this ID.
   */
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

  /**
   * Filled by the final lookup in bind, the last check before the constructor runs.
   */
  @NonNull
  public final TextView textServices;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * marked NonNull. The parameter order must match the argument order in bind's constructor call;
   * many neighbouring parameters share a type, so a swap would still compile and bind the wrong
   * views.
   */
  private MenuContributionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView backgroundGradient, @NonNull ConstraintLayout contentDefault,
      @NonNull ConstraintLayout contentGuest, @NonNull ContentContributionGuestBinding contentGuestIncluded,
      @NonNull PriComponent contentPri, @NonNull RecyclerView contributionMenuRecycler,
      @NonNull ConstraintLayout contributionsValues, @NonNull View divisor,
      @NonNull AppCompatImageView imageContribution, @NonNull AppCompatImageView imageMonthlyContribution,
      @NonNull AppCompatImageView imageRiskCover, @NonNull LinearLayoutCompat layoutButtonAdd,
      @NonNull ConstraintLayout layoutContributionsValues, @NonNull ConstraintLayout layoutDeath,
      @NonNull ConstraintLayout layoutDisability, @NonNull LinearLayoutCompat layoutMenus,
      @NonNull ConstraintLayout layoutRiskCover, @NonNull LinearLayoutCompat lnShimmerMenu,
      @NonNull LinearLayoutCompat lnShimmerValues, @NonNull ShimmerFrameLayout shimmerContributionMenus,
      @NonNull ShimmerFrameLayout shimmerContributionValues, @NonNull TextView subText2Contributions,
      @NonNull TextView subTextContributions, @NonNull AppCompatTextView textContributionDeath,
      @NonNull AppCompatTextView textContributionDeathValue,
      @NonNull AppCompatTextView textContributionDisability,
      @NonNull AppCompatTextView textContributionDisabilityValue,
      @NonNull AppCompatTextView textDeathSupplement,
      @NonNull AppCompatTextView textDisabilitySupplement, @NonNull AppCompatTextView textEmployer,
      @NonNull AppCompatTextView textEmployerValue, @NonNull AppCompatTextView textInsuredCapitalDeath,
      @NonNull AppCompatTextView textInsuredCapitalDisability,
      @NonNull AppCompatTextView textInsuredDeathValue,
      @NonNull AppCompatTextView textInsuredDisabilityValue,
      @NonNull AppCompatTextView textMonthlyContribution, @NonNull AppCompatTextView textParticipant,
      @NonNull AppCompatTextView textParticipantValue, @NonNull AppCompatTextView textRiskCoverage,
      @NonNull TextView textServices) {
    // Plain assignments with no checks; the non-null values rest on bind having tested each lookup
    // first.
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.contentDefault = contentDefault;
    this.contentGuest = contentGuest;
    this.contentGuestIncluded = contentGuestIncluded;
    this.contentPri = contentPri;
    this.contributionMenuRecycler = contributionMenuRecycler;
    this.contributionsValues = contributionsValues;
    this.divisor = divisor;
    this.imageContribution = imageContribution;
    this.imageMonthlyContribution = imageMonthlyContribution;
    this.imageRiskCover = imageRiskCover;
    this.layoutButtonAdd = layoutButtonAdd;
    this.layoutContributionsValues = layoutContributionsValues;
    this.layoutDeath = layoutDeath;
    this.layoutDisability = layoutDisability;
    this.layoutMenus = layoutMenus;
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
   * Returns the same NestedScrollView given to the constructor on every call; the narrowed return
   * type lets callers use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached. With
   * no parent to build layout params from, it carries none from its XML root, and the caller must
   * add it to a container.
   */
  @NonNull
  public static MenuContributionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContributionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params for the root.
    // Attaching is always off in this call and done by hand below, so the inflater returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.menu_contributions_fragment, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, this line throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so when bind throws for a missing view, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Lookups run in the order shown, and the result is built only after all of them succeed. A root
   * that holds every ID but is not a NestedScrollView fails at the final cast with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static MenuContributionsFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block stands in for one throw per view: each step stores its ID in id before
    // searching, so a break leaves id holding exactly the ID that failed, and the single throw
    // after the block reports it. For example, if text_employer is absent, every lookup before it
    // succeeds, id equals R.id.text_employer at the break, and the message names that entry.
    missingId: {
      id = R.id.background_gradient;
      // findChildViewById is generic, so assigning its result to AppCompatImageView inserts a
      // cast; a view of an unrelated class under this ID throws ClassCastException here instead of
      // breaking out.
      AppCompatImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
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

      id = R.id.contentGuestIncluded;
      // The included layout is first found as a plain View and checked for null here, then handed
      // to ContentContributionGuestBinding.bind, so the include itself must exist before its inner
      // views are looked up.
      View contentGuestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (contentGuestIncluded == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything this nested bind throws surfaces before
      // the remaining IDs below are checked.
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

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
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

      // Final lookup; getting past it means all 40 lookups and the nested binding succeeded.
      id = R.id.text_services;
      TextView textServices = ViewBindings.findChildViewById(rootView, id);
      if (textServices == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, and the root cast is
      // applied only here, after every lookup has passed.
      return new MenuContributionsFragmentBinding((NestedScrollView) rootView, backgroundGradient,
          contentDefault, contentGuest, binding_contentGuestIncluded, contentPri,
          contributionMenuRecycler, contributionsValues, divisor, imageContribution,
          imageMonthlyContribution, imageRiskCover, layoutButtonAdd, layoutContributionsValues,
          layoutDeath, layoutDisability, layoutMenus, layoutRiskCover, lnShimmerMenu,
          lnShimmerValues, shimmerContributionMenus, shimmerContributionValues,
          subText2Contributions, subTextContributions, textContributionDeath,
          textContributionDeathValue, textContributionDisability, textContributionDisabilityValue,
          textDeathSupplement, textDisabilitySupplement, textEmployer, textEmployerValue,
          textInsuredCapitalDeath, textInsuredCapitalDisability, textInsuredDeathValue,
          textInsuredDisabilityValue, textMonthlyContribution, textParticipant,
          textParticipantValue, textRiskCoverage, textServices);
    }
    // Reached only by a break, so id is the failing lookup's ID; getResourceName gives its full
    // package:type/entry name, so the message ends in something like id/text_employer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate overloads get
    // either a fully bound instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
