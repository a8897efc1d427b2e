/*
 * Binds the content_simulate_seek_bar layout to final typed fields: the ConstraintLayout root, two
 * message containers, two guidelines, four LinearLayoutCompat rows, four seek bars and the text
 * views for their values, minimums and titles. The inflate overloads create the tree detached and
 * hand it to bind, which resolves each child id in field order. bind either returns a binding
 * whose fields all point into that one tree or throws on the first id it cannot find. The private
 * constructor only stores what bind found, so a binding is never partly filled.
 */
package br.com.taltario.feature.simularprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularprevidencia.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field is set once and never reassigned.
 */
public final class ContentSimulateSeekBarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as ctSimulateFields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentIdeal;

  @NonNull
  public final ConstraintLayout contentMessageWarning;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ctSimulateFields;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat lnProjectedBalanceRetirement;

  @NonNull
  public final LinearLayoutCompat lnSimulateFutureIncome;

  @NonNull
  public final LinearLayoutCompat lnSimulateRetirementAge;

  @NonNull
  public final LinearLayoutCompat lnTvSimulateMonthlyContribution;

  @NonNull
  public final AppCompatSeekBar seekBarProjectedBalanceRetirement;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateFutureIncome;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateMonthlyContribution;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateRetirementAge;

  /**
   * Declared as plain TextView, unlike the other text fields, so AppCompatTextView methods need a
   * cast.
   */
  @NonNull
  public final TextView textWarningContributionMonthIdeal;

  @NonNull
  public final TextView textWarningContributionMonthNotIdeal;

  @NonNull
  public final AppCompatTextView tvMinMonthlyContribution;

  @NonNull
  public final AppCompatTextView tvMinProjectedBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvMinSimulateAge;

  @NonNull
  public final AppCompatTextView tvMinSimulateFutureIncome;

  @NonNull
  public final AppCompatTextView tvProjectedBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvSimulateFutureIncome;

  @NonNull
  public final AppCompatTextView tvSimulateMonthlyContribution;

  @NonNull
  public final AppCompatTextView tvSimulateRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvTitleRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleSimulateMonthlyIncome;

  @NonNull
  public final AppCompatTextView txtTitleMonthlyContribution;

  /**
   * Stores its arguments without checks, relying on bind having already rejected every null
   * lookup.
   */
  private ContentSimulateSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentIdeal, @NonNull ConstraintLayout contentMessageWarning,
      @NonNull ConstraintLayout ctSimulateFields, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayoutCompat lnProjectedBalanceRetirement,
      @NonNull LinearLayoutCompat lnSimulateFutureIncome,
      @NonNull LinearLayoutCompat lnSimulateRetirementAge,
      @NonNull LinearLayoutCompat lnTvSimulateMonthlyContribution,
      @NonNull AppCompatSeekBar seekBarProjectedBalanceRetirement,
      @NonNull AppCompatSeekBar seekBarSimulateFutureIncome,
      @NonNull AppCompatSeekBar seekBarSimulateMonthlyContribution,
      @NonNull AppCompatSeekBar seekBarSimulateRetirementAge,
      @NonNull TextView textWarningContributionMonthIdeal,
      @NonNull TextView textWarningContributionMonthNotIdeal,
      @NonNull AppCompatTextView tvMinMonthlyContribution,
      @NonNull AppCompatTextView tvMinProjectedBalanceRetirement,
      @NonNull AppCompatTextView tvMinSimulateAge, @NonNull AppCompatTextView tvMinSimulateFutureIncome,
      @NonNull AppCompatTextView tvProjectedBalanceRetirement,
      @NonNull AppCompatTextView tvSimulateFutureIncome,
      @NonNull AppCompatTextView tvSimulateMonthlyContribution,
      @NonNull AppCompatTextView tvSimulateRetirementAge,
      @NonNull AppCompatTextView tvTitleBalanceRetirement,
      @NonNull AppCompatTextView tvTitleRetirementAge,
      @NonNull AppCompatTextView tvTitleSimulateMonthlyIncome,
      @NonNull AppCompatTextView txtTitleMonthlyContribution) {
    this.rootView = rootView;
    this.contentIdeal = contentIdeal;
    this.contentMessageWarning = contentMessageWarning;
    this.ctSimulateFields = ctSimulateFields;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lnProjectedBalanceRetirement = lnProjectedBalanceRetirement;
    this.lnSimulateFutureIncome = lnSimulateFutureIncome;
    this.lnSimulateRetirementAge = lnSimulateRetirementAge;
    this.lnTvSimulateMonthlyContribution = lnTvSimulateMonthlyContribution;
    this.seekBarProjectedBalanceRetirement = seekBarProjectedBalanceRetirement;
    this.seekBarSimulateFutureIncome = seekBarSimulateFutureIncome;
    this.seekBarSimulateMonthlyContribution = seekBarSimulateMonthlyContribution;
    this.seekBarSimulateRetirementAge = seekBarSimulateRetirementAge;
    this.textWarningContributionMonthIdeal = textWarningContributionMonthIdeal;
    this.textWarningContributionMonthNotIdeal = textWarningContributionMonthNotIdeal;
    this.tvMinMonthlyContribution = tvMinMonthlyContribution;
    this.tvMinProjectedBalanceRetirement = tvMinProjectedBalanceRetirement;
    this.tvMinSimulateAge = tvMinSimulateAge;
    this.tvMinSimulateFutureIncome = tvMinSimulateFutureIncome;
    this.tvProjectedBalanceRetirement = tvProjectedBalanceRetirement;
    this.tvSimulateFutureIncome = tvSimulateFutureIncome;
    this.tvSimulateMonthlyContribution = tvSimulateMonthlyContribution;
    this.tvSimulateRetirementAge = tvSimulateRetirementAge;
    this.tvTitleBalanceRetirement = tvTitleBalanceRetirement;
    this.tvTitleRetirementAge = tvTitleRetirementAge;
    this.tvTitleSimulateMonthlyIncome = tvTitleSimulateMonthlyIncome;
    this.txtTitleMonthlyContribution = txtTitleMonthlyContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSimulateSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSimulateSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflation only uses parent for layout params; the
    // optional attach is done separately by addView.
    View root = inflater.inflate(R.layout.content_simulate_seek_bar, parent, false);
    // With attachToParent true, parent must be non-null, or this call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the views in field order; before each lookup id is set to that view's resource
   * id, so a null result breaks out with id naming exactly the view that was not found.
   */
  @NonNull
  public static ContentSimulateSeekBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.contentIdeal;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException at the assignment rather than at the null check.
      ConstraintLayout contentIdeal = ViewBindings.findChildViewById(rootView, id);
      if (contentIdeal == null) {
        break missingId;
      }

      id = R.id.contentMessageWarning;
      ConstraintLayout contentMessageWarning = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageWarning == null) {
        break missingId;
      }

      // The root plays this role, so there is no lookup or null check; the cast fails if rootView
      // is not a ConstraintLayout.
      ConstraintLayout ctSimulateFields = (ConstraintLayout) rootView;

      // Guidelines are looked up like any other view, so a layout without them fails here even
      // though they only position other views.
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

      id = R.id.ln_projected_balance_retirement;
      LinearLayoutCompat lnProjectedBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (lnProjectedBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.ln_simulate_future_income;
      LinearLayoutCompat lnSimulateFutureIncome = ViewBindings.findChildViewById(rootView, id);
      if (lnSimulateFutureIncome == null) {
        break missingId;
      }

      id = R.id.ln_simulate_retirement_age;
      LinearLayoutCompat lnSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (lnSimulateRetirementAge == null) {
        break missingId;
      }

      id = R.id.ln_tv_simulate_monthly_contribution;
      LinearLayoutCompat lnTvSimulateMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (lnTvSimulateMonthlyContribution == null) {
        break missingId;
      }

      // Example: if seekBar_projected_balance_retirement were absent, the eight lookups before it
      // would succeed, this one returns null, and the exception message would carry this id's
      // resource name.
      id = R.id.seekBar_projected_balance_retirement;
      AppCompatSeekBar seekBarProjectedBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProjectedBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_future_income;
      AppCompatSeekBar seekBarSimulateFutureIncome = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateFutureIncome == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_monthly_contribution;
      AppCompatSeekBar seekBarSimulateMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_retirement_age;
      AppCompatSeekBar seekBarSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateRetirementAge == null) {
        break missingId;
      }

      // The two warning texts are the only lookups typed as TextView; both must exist even if only
      // one is shown at a time.
      id = R.id.text_warning_contribution_month_ideal;
      TextView textWarningContributionMonthIdeal = ViewBindings.findChildViewById(rootView, id);
      if (textWarningContributionMonthIdeal == null) {
        break missingId;
      }

      id = R.id.text_warning_contribution_month_not_ideal;
      TextView textWarningContributionMonthNotIdeal = ViewBindings.findChildViewById(rootView, id);
      if (textWarningContributionMonthNotIdeal == null) {
        break missingId;
      }

      id = R.id.tv_min_monthly_contribution;
      AppCompatTextView tvMinMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.tv_min_projected_balance_retirement;
      AppCompatTextView tvMinProjectedBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvMinProjectedBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_age;
      AppCompatTextView tvMinSimulateAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateAge == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_future_income;
      AppCompatTextView tvMinSimulateFutureIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateFutureIncome == null) {
        break missingId;
      }

      id = R.id.tv_projected_balance_retirement;
      AppCompatTextView tvProjectedBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.tv_simulate_future_income;
      AppCompatTextView tvSimulateFutureIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateFutureIncome == null) {
        break missingId;
      }

      id = R.id.tv_simulate_monthly_contribution;
      AppCompatTextView tvSimulateMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.tv_simulate_retirement_age;
      AppCompatTextView tvSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateRetirementAge == null) {
        break missingId;
      }

      id = R.id.tv_title_balance_retirement;
      AppCompatTextView tvTitleBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.tv_title_retirement_age;
      AppCompatTextView tvTitleRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRetirementAge == null) {
        break missingId;
      }

      id = R.id.tv_title_simulate_monthly_income;
      AppCompatTextView tvTitleSimulateMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimulateMonthlyIncome == null) {
        break missingId;
      }

      // Last lookup; passing it means all 26 lookups succeeded.
      id = R.id.txt_title_monthly_contribution;
      AppCompatTextView txtTitleMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMonthlyContribution == null) {
        break missingId;
      }

      // The root is cast again here and, through ctSimulateFields, passed a second time, so both
      // fields hold the same instance.
      return new ContentSimulateSeekBarBinding((ConstraintLayout) rootView, contentIdeal,
          contentMessageWarning, ctSimulateFields, guidelineEnd, guidelineStart,
          lnProjectedBalanceRetirement, lnSimulateFutureIncome, lnSimulateRetirementAge,
          lnTvSimulateMonthlyContribution, seekBarProjectedBalanceRetirement,
          seekBarSimulateFutureIncome, seekBarSimulateMonthlyContribution,
          seekBarSimulateRetirementAge, textWarningContributionMonthIdeal,
          textWarningContributionMonthNotIdeal, tvMinMonthlyContribution,
          tvMinProjectedBalanceRetirement, tvMinSimulateAge, tvMinSimulateFutureIncome,
          tvProjectedBalanceRetirement, tvSimulateFutureIncome, tvSimulateMonthlyContribution,
          tvSimulateRetirementAge, tvTitleBalanceRetirement, tvTitleRetirementAge,
          tvTitleSimulateMonthlyIncome, txtTitleMonthlyContribution);
    }
    // Reached only through a break, with id still set to the failed view; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers either get a complete binding
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
