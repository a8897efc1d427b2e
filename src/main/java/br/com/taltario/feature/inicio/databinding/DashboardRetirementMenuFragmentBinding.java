/*
 * Gives typed, final references to the views of the dashboard_retirement_menu_fragment layout, so
 * callers reach those views without their own id lookups. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind finds each required child by id and
 * hands them, with the root, to the private constructor. bind can also be called alone on a tree
 * that is already inflated. References are not refreshed if views are later swapped, and a missing
 * child makes bind throw, so no partly filled binding is ever returned.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.semicircle.SemiCircleView;
import br.com.taltario.feature.inicio.R;

/**
 * Implements ViewBinding through getRoot; every other view is exposed as a public final field
 * rather than through a getter.
 */
public final class DashboardRetirementMenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it with the same object it also stores as
   * cltMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id but cast from the root view, so it is the identical instance getRoot
   * returns; changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout cltMain;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout contentNextBenefit;

  @NonNull
  public final ConstraintLayout contentRemainingIncome;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView hideTvBalanceRetirement;

  @NonNull
  public final AppCompatImageView hideTvInfoMethodChosen;

  @NonNull
  public final AppCompatImageView hideTvInfoNextBenefit;

  @NonNull
  public final AppCompatImageView hideTvPercent;

  @NonNull
  public final AppCompatImageView hideTvValueInfoDate;

  @NonNull
  public final AppCompatImageView hideTvValueMonthlyIncome;

  @NonNull
  public final LinearLayoutCompat lnDoContribution;

  @NonNull
  public final LinearLayoutCompat lnNextBenefit;

  @NonNull
  public final LinearLayoutCompat lnRemainingIncome;

  /**
   * Declared as the custom SemiCircleView, so the view under R.id.semiCircle in the layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SemiCircleView semiCircle;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvInfoConsumed;

  @NonNull
  public final AppCompatTextView tvInfoDate;

  @NonNull
  public final AppCompatTextView tvInfoMethodChosen;

  @NonNull
  public final AppCompatTextView tvInfoNextBenefit;

  @NonNull
  public final AppCompatTextView tvMethodChosen;

  @NonNull
  public final AppCompatTextView tvMonthlyIncome;

  @NonNull
  public final AppCompatTextView tvNextBenefit;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvValueInfoDate;

  @NonNull
  public final AppCompatTextView tvValueMonthlyIncome;

  /**
   * Typed as plain View, so any view class placed at R.id.viewTopRadius satisfies bind.
   */
  @NonNull
  public final View viewTopRadius;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, and every
   * argument has therefore passed a null check.
   */
  private DashboardRetirementMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltMain, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout contentNextBenefit, @NonNull ConstraintLayout contentRemainingIncome,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView hideTvBalanceRetirement,
      @NonNull AppCompatImageView hideTvInfoMethodChosen,
      @NonNull AppCompatImageView hideTvInfoNextBenefit, @NonNull AppCompatImageView hideTvPercent,
      @NonNull AppCompatImageView hideTvValueInfoDate,
      @NonNull AppCompatImageView hideTvValueMonthlyIncome,
      @NonNull LinearLayoutCompat lnDoContribution, @NonNull LinearLayoutCompat lnNextBenefit,
      @NonNull LinearLayoutCompat lnRemainingIncome, @NonNull SemiCircleView semiCircle,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceRetirement,
      @NonNull AppCompatTextView tvInfoConsumed, @NonNull AppCompatTextView tvInfoDate,
      @NonNull AppCompatTextView tvInfoMethodChosen, @NonNull AppCompatTextView tvInfoNextBenefit,
      @NonNull AppCompatTextView tvMethodChosen, @NonNull AppCompatTextView tvMonthlyIncome,
      @NonNull AppCompatTextView tvNextBenefit, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvValueInfoDate, @NonNull AppCompatTextView tvValueMonthlyIncome,
      @NonNull View viewTopRadius) {
    this.rootView = rootView;
    this.cltMain = cltMain;
    this.constraintLayout8 = constraintLayout8;
    this.contentNextBenefit = contentNextBenefit;
    this.contentRemainingIncome = contentRemainingIncome;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hideTvBalanceRetirement = hideTvBalanceRetirement;
    this.hideTvInfoMethodChosen = hideTvInfoMethodChosen;
    this.hideTvInfoNextBenefit = hideTvInfoNextBenefit;
    this.hideTvPercent = hideTvPercent;
    this.hideTvValueInfoDate = hideTvValueInfoDate;
    this.hideTvValueMonthlyIncome = hideTvValueMonthlyIncome;
    this.lnDoContribution = lnDoContribution;
    this.lnNextBenefit = lnNextBenefit;
    this.lnRemainingIncome = lnRemainingIncome;
    this.semiCircle = semiCircle;
    this.tvBalance = tvBalance;
    this.tvBalanceRetirement = tvBalanceRetirement;
    this.tvInfoConsumed = tvInfoConsumed;
    this.tvInfoDate = tvInfoDate;
    this.tvInfoMethodChosen = tvInfoMethodChosen;
    this.tvInfoNextBenefit = tvInfoNextBenefit;
    this.tvMethodChosen = tvMethodChosen;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvNextBenefit = tvNextBenefit;
    this.tvPercent = tvPercent;
    this.tvValueInfoDate = tvValueInfoDate;
    this.tvValueMonthlyIncome = tvValueMonthlyIncome;
    this.viewTopRadius = viewTopRadius;
  }

  /**
   * Returns the root the binding was built from, which is the same object as cltMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with a null parent, LayoutInflater cannot generate
   * layout params, so the root's own layout_ attributes are ignored until some container adds the
   * view.
   */
  @NonNull
  public static DashboardRetirementMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardRetirementMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always with attachToRoot
    // false; attaching, if asked, is done by addView below, so root stays the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dashboard_retirement_menu_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true; inflate(inflater) passes false, so
    // the null parent it supplies is never dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. The root must be a ConstraintLayout, since
   * it is cast at the first step, which throws ClassCastException before any child is searched.
   */
  @NonNull
  public static DashboardRetirementMenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labeled
    // block with id still naming the view that failed, while full success returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      // The root is cast rather than found, because findChildViewById searches each child of the
      // root and that child's subtree, never the root itself, so it would not match the root's own
      // id.
      ConstraintLayout cltMain = (ConstraintLayout) rootView;

      id = R.id.constraintLayout8;
      // Returns the first match found by searching the direct children in order, each with its
      // subtree, or null. The generic result is cast to the declared type at assignment, so a view
      // of the wrong class throws ClassCastException here rather than yielding null.
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.content_next_benefit;
      ConstraintLayout contentNextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (contentNextBenefit == null) {
        break missingId;
      }

      id = R.id.content_remaining_income;
      ConstraintLayout contentRemainingIncome = ViewBindings.findChildViewById(rootView, id);
      if (contentRemainingIncome == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hide_tv_balance_retirement;
      AppCompatImageView hideTvBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (hideTvBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.hide_tv_info_method_chosen;
      AppCompatImageView hideTvInfoMethodChosen = ViewBindings.findChildViewById(rootView, id);
      if (hideTvInfoMethodChosen == null) {
        break missingId;
      }

      id = R.id.hide_tv_info_next_benefit;
      AppCompatImageView hideTvInfoNextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (hideTvInfoNextBenefit == null) {
        break missingId;
      }

      id = R.id.hide_tv_percent;
      AppCompatImageView hideTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (hideTvPercent == null) {
        break missingId;
      }

      id = R.id.hide_tv_value_info_date;
      AppCompatImageView hideTvValueInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (hideTvValueInfoDate == null) {
        break missingId;
      }

      id = R.id.hide_tv_value_monthly_income;
      AppCompatImageView hideTvValueMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (hideTvValueMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.ln_do_contribution;
      LinearLayoutCompat lnDoContribution = ViewBindings.findChildViewById(rootView, id);
      if (lnDoContribution == null) {
        break missingId;
      }

      id = R.id.ln_next_benefit;
      LinearLayoutCompat lnNextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lnNextBenefit == null) {
        break missingId;
      }

      id = R.id.ln_remaining_income;
      LinearLayoutCompat lnRemainingIncome = ViewBindings.findChildViewById(rootView, id);
      if (lnRemainingIncome == null) {
        break missingId;
      }

      id = R.id.semiCircle;
      SemiCircleView semiCircle = ViewBindings.findChildViewById(rootView, id);
      if (semiCircle == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first miss: if both tv_percent and
      // viewTopRadius were absent, the exception would name only tv_percent.
      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_retirement;
      AppCompatTextView tvBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.tv_info_consumed;
      AppCompatTextView tvInfoConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConsumed == null) {
        break missingId;
      }

      id = R.id.tv_info_date;
      AppCompatTextView tvInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_info_method_chosen;
      AppCompatTextView tvInfoMethodChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMethodChosen == null) {
        break missingId;
      }

      id = R.id.tv_info_next_benefit;
      AppCompatTextView tvInfoNextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNextBenefit == null) {
        break missingId;
      }

      id = R.id.tv_method_chosen;
      AppCompatTextView tvMethodChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodChosen == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income;
      AppCompatTextView tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_next_benefit;
      AppCompatTextView tvNextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBenefit == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_value_info_date;
      AppCompatTextView tvValueInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_value_monthly_income;
      AppCompatTextView tvValueMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.viewTopRadius;
      View viewTopRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewTopRadius == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cltMain, which keeps the two fields
      // pointing to the same view.
      return new DashboardRetirementMenuFragmentBinding((ConstraintLayout) rootView, cltMain,
          constraintLayout8, contentNextBenefit, contentRemainingIncome, guidelineEnd,
          guidelineStart, hideTvBalanceRetirement, hideTvInfoMethodChosen, hideTvInfoNextBenefit,
          hideTvPercent, hideTvValueInfoDate, hideTvValueMonthlyIncome, lnDoContribution,
          lnNextBenefit, lnRemainingIncome, semiCircle, tvBalance, tvBalanceRetirement,
          tvInfoConsumed, tvInfoDate, tvInfoMethodChosen, tvInfoNextBenefit, tvMethodChosen,
          tvMonthlyIncome, tvNextBenefit, tvPercent, tvValueInfoDate, tvValueMonthlyIncome,
          viewTopRadius);
    }
    // Only reached after a break, so id holds the first missing view's id. getResourceName turns
    // it into the package:type/entry form for the message, and would itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to recover from a layout lacking one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
