/*
 * Holds typed references to the views of the fragment_saldo_aposentado layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere, and it is the only
 * path to the private constructor. Every public field except cltMain comes from one id lookup,
 * done in a fixed order. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that id, so a binding never exists with a view missing.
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
 * Instances never change: every view reference is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from, and a new tree needs a new bind call.
 */
public final class FragmentSaldoAposentadoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind stores the same object here and in
   * cltMain, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, which is why no
   * missing-view check guards it.
   */
  @NonNull
  public final ConstraintLayout cltMain;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout contentNextBenefit;

  @NonNull
  public final ConstraintLayout contentRemainingIncome;

  /**
   * Guidelines serve only as constraint anchors, yet bind still requires both ids, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each of the image views below is resolved by its own id and none is optional; bind fails on
   * the first one absent.
   */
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
   * Custom view from the common view package; bind requires its id like the stock widgets, and a
   * view of another class under that id fails the implicit cast in bind.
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
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; the constructor itself checks nothing.
   */
  private FragmentSaldoAposentadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltMain, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout contentNextBenefit,
      @NonNull ConstraintLayout contentRemainingIncome, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView hideTvBalanceRetirement,
      @NonNull AppCompatImageView hideTvInfoMethodChosen,
      @NonNull AppCompatImageView hideTvInfoNextBenefit,
      @NonNull AppCompatImageView hideTvPercent,
      @NonNull AppCompatImageView hideTvValueInfoDate,
      @NonNull AppCompatImageView hideTvValueMonthlyIncome,
      @NonNull LinearLayoutCompat lnDoContribution, @NonNull LinearLayoutCompat lnNextBenefit,
      @NonNull LinearLayoutCompat lnRemainingIncome, @NonNull SemiCircleView semiCircle,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceRetirement,
      @NonNull AppCompatTextView tvInfoConsumed, @NonNull AppCompatTextView tvInfoDate,
      @NonNull AppCompatTextView tvInfoMethodChosen,
      @NonNull AppCompatTextView tvInfoNextBenefit, @NonNull AppCompatTextView tvMethodChosen,
      @NonNull AppCompatTextView tvMonthlyIncome, @NonNull AppCompatTextView tvNextBenefit,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvValueInfoDate,
      @NonNull AppCompatTextView tvValueMonthlyIncome) {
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
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent from which to build its layout params, and
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentSaldoAposentadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from that parent's type.
   * attachToRoot is always false, so inflate returns the layout root, not the parent, and bind
   * runs on the right view.
   */
  @NonNull
  public static FragmentSaldoAposentadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saldo_aposentado, parent, false);
    // Attachment is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match this layout, such as one inflated by a fragment or an
   * adapter; it throws rather than return a partial binding.
   */
  @NonNull
  public static FragmentSaldoAposentadoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup fails and control leaves the
    // block, it still names the view that was missing.
    int id;
    // The labeled block gives a single exit: every failed lookup breaks out to the shared error
    // path below, and reaching the return inside means all views were found.
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout cltMain = (ConstraintLayout) rootView;

      // Each step sets id before searching so the error path can report it. Because lookups run in
      // this fixed order, only the first absent id is reported: with both semiCircle and
      // tv_percent missing, the message names semiCircle.
      id = R.id.constraintLayout8;
      // findChildViewById is generic, so this assignment carries an implicit cast; a view of
      // another class under this id throws ClassCastException instead of breaking out.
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

      // The root is passed twice, as rootView and as cltMain, so getRoot() and cltMain return the
      // same instance.
      return new FragmentSaldoAposentadoBinding((ConstraintLayout) rootView, cltMain,
          constraintLayout8, contentNextBenefit, contentRemainingIncome, guidelineEnd,
          guidelineStart, hideTvBalanceRetirement, hideTvInfoMethodChosen, hideTvInfoNextBenefit,
          hideTvPercent, hideTvValueInfoDate, hideTvValueMonthlyIncome, lnDoContribution,
          lnNextBenefit, lnRemainingIncome, semiCircle, tvBalance, tvBalanceRetirement,
          tvInfoConsumed, tvInfoDate, tvInfoMethodChosen, tvInfoNextBenefit, tvMethodChosen,
          tvMonthlyIncome, tvNextBenefit, tvPercent, tvValueInfoDate, tvValueMonthlyIncome);
    }
    // Turns the numeric id left in id into its resource name, in package:type/entry form, so a
    // missing tv_percent is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and from both inflate overloads that delegate to it; nothing here catches
    // it, so the caller receives it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
