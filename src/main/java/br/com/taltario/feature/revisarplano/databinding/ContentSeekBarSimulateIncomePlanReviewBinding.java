/*
 * Binds the content_seek_bar_simulate_income_plan_review layout to typed fields. The layout is a
 * panel of four seek bars with their text views, containers and two guidelines. The panel can be
 * inflated on its own through the inflate overloads, or bound from an included view, which is how
 * ComparePlanReviewFragmentBinding.bind builds its contentSeekBars field. bind looks up
 * twenty-four child ids in a fixed order, reuses the root itself as ctSimulateFields, and builds
 * the instance only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package br.com.taltario.feature.revisarplano.databinding;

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

import br.com.taltario.feature.revisarplano.R;

public final class ContentSeekBarSimulateIncomePlanReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentIdeal;

  @NonNull
  public final ConstraintLayout contentMessageWarning;

  /**
   * This is the same object as rootView: bind assigns the root to this field instead of searching
   * for it, so getRoot and this field always refer to one view.
   */
  @NonNull
  public final ConstraintLayout ctSimulateFields;

  /**
   * Guideline views are layout helpers with no visible content, yet bind still requires both of
   * them to be present.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat lnBalanceRetirement;

  @NonNull
  public final LinearLayoutCompat lnSimulateContribution;

  @NonNull
  public final LinearLayoutCompat lnSimulateRetirementAge;

  /**
   * The four seek bars are handed out exactly as found; this class sets no range, progress or
   * listener on them, so callers are responsible for all of that.
   */
  @NonNull
  public final AppCompatSeekBar seekBarBalanceRetirement;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateIncomeMonth;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateRetirement;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateRetirementAge;

  /**
   * Both warning texts are always bound together; this class changes no visibility, so choosing
   * which one shows is left to callers.
   */
  @NonNull
  public final TextView textWarningContributionMonthIdeal;

  @NonNull
  public final TextView textWarningContributionMonthNotIdeal;

  @NonNull
  public final AppCompatTextView tvMinBalance;

  @NonNull
  public final AppCompatTextView tvMinSimulateAge;

  @NonNull
  public final AppCompatTextView tvMinSimulateContribution;

  @NonNull
  public final AppCompatTextView tvMinSimulateRetirement;

  @NonNull
  public final AppCompatTextView tvMonthContributionBig;

  @NonNull
  public final AppCompatTextView tvProjectedBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvSimulateContribution;

  @NonNull
  public final AppCompatTextView tvSimulateRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvTitleRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleSimulateContribution;

  /**
   * The constructor is private, so every instance comes from bind, which guarantees non-null
   * arguments and passes the root in twice, as rootView and as ctSimulateFields.
   */
  private ContentSeekBarSimulateIncomePlanReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentIdeal, @NonNull ConstraintLayout contentMessageWarning,
      @NonNull ConstraintLayout ctSimulateFields, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayoutCompat lnBalanceRetirement,
      @NonNull LinearLayoutCompat lnSimulateContribution,
      @NonNull LinearLayoutCompat lnSimulateRetirementAge,
      @NonNull AppCompatSeekBar seekBarBalanceRetirement,
      @NonNull AppCompatSeekBar seekBarSimulateIncomeMonth,
      @NonNull AppCompatSeekBar seekBarSimulateRetirement,
      @NonNull AppCompatSeekBar seekBarSimulateRetirementAge,
      @NonNull TextView textWarningContributionMonthIdeal,
      @NonNull TextView textWarningContributionMonthNotIdeal, @NonNull AppCompatTextView tvMinBalance,
      @NonNull AppCompatTextView tvMinSimulateAge,
      @NonNull AppCompatTextView tvMinSimulateContribution,
      @NonNull AppCompatTextView tvMinSimulateRetirement,
      @NonNull AppCompatTextView tvMonthContributionBig,
      @NonNull AppCompatTextView tvProjectedBalanceRetirement,
      @NonNull AppCompatTextView tvSimulateContribution,
      @NonNull AppCompatTextView tvSimulateRetirementAge,
      @NonNull AppCompatTextView tvTitleBalanceRetirement,
      @NonNull AppCompatTextView tvTitleRetirementAge,
      @NonNull AppCompatTextView tvTitleSimulateContribution) {
    this.rootView = rootView;
    this.contentIdeal = contentIdeal;
    this.contentMessageWarning = contentMessageWarning;
    this.ctSimulateFields = ctSimulateFields;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lnBalanceRetirement = lnBalanceRetirement;
    this.lnSimulateContribution = lnSimulateContribution;
    this.lnSimulateRetirementAge = lnSimulateRetirementAge;
    this.seekBarBalanceRetirement = seekBarBalanceRetirement;
    this.seekBarSimulateIncomeMonth = seekBarSimulateIncomeMonth;
    this.seekBarSimulateRetirement = seekBarSimulateRetirement;
    this.seekBarSimulateRetirementAge = seekBarSimulateRetirementAge;
    this.textWarningContributionMonthIdeal = textWarningContributionMonthIdeal;
    this.textWarningContributionMonthNotIdeal = textWarningContributionMonthNotIdeal;
    this.tvMinBalance = tvMinBalance;
    this.tvMinSimulateAge = tvMinSimulateAge;
    this.tvMinSimulateContribution = tvMinSimulateContribution;
    this.tvMinSimulateRetirement = tvMinSimulateRetirement;
    this.tvMonthContributionBig = tvMonthContributionBig;
    this.tvProjectedBalanceRetirement = tvProjectedBalanceRetirement;
    this.tvSimulateContribution = tvSimulateContribution;
    this.tvSimulateRetirementAge = tvSimulateRetirementAge;
    this.tvTitleBalanceRetirement = tvTitleBalanceRetirement;
    this.tvTitleRetirementAge = tvTitleRetirementAge;
    this.tvTitleSimulateContribution = tvTitleSimulateContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; when this binding is nested, that root is the included view
    // inside the enclosing layout.
    return rootView;
  }

  @NonNull
  public static ContentSeekBarSimulateIncomePlanReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; the three-argument form
    // takes them from a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeekBarSimulateIncomePlanReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters here; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.content_seek_bar_simulate_income_plan_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeekBarSimulateIncomePlanReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the id that failed,
    // which the error message below reports. Lookups search the root's descendants, not the root
    // itself.
    missingId: {
      id = R.id.contentIdeal;
      ConstraintLayout contentIdeal = ViewBindings.findChildViewById(rootView, id);
      if (contentIdeal == null) {
        break missingId;
      }

      id = R.id.contentMessageWarning;
      ConstraintLayout contentMessageWarning = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageWarning == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes ctSimulateFields and id is left unchanged.
      // A root that is not a ConstraintLayout fails with ClassCastException, and only after
      // contentIdeal and contentMessageWarning have already been checked.
      ConstraintLayout ctSimulateFields = (ConstraintLayout) rootView;

      // Both guidelines must exist; a layout edit that removes either one makes the whole bind
      // fail at this point.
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

      // The three LinearLayoutCompat containers are checked next, in the order their fields are
      // declared.
      id = R.id.ln_balance_retirement;
      LinearLayoutCompat lnBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (lnBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.ln_simulate_contribution;
      LinearLayoutCompat lnSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (lnSimulateContribution == null) {
        break missingId;
      }

      id = R.id.ln_simulate_retirement_age;
      LinearLayoutCompat lnSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (lnSimulateRetirementAge == null) {
        break missingId;
      }

      // Each seek bar must be an AppCompatSeekBar; a plain view with a matching id would fail the
      // assignment with ClassCastException.
      id = R.id.seekBar_balance_retirement;
      AppCompatSeekBar seekBarBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_income_month;
      AppCompatSeekBar seekBarSimulateIncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateIncomeMonth == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_retirement;
      AppCompatSeekBar seekBarSimulateRetirement = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateRetirement == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_retirement_age;
      AppCompatSeekBar seekBarSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateRetirementAge == null) {
        break missingId;
      }

      // The ideal and not-ideal warning texts are both required, even though callers may show only
      // one of them.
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

      // The eleven AppCompatTextView lookups follow in field order, so when several are missing,
      // only the first in this order is reported.
      id = R.id.tv_min_balance;
      AppCompatTextView tvMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBalance == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_age;
      AppCompatTextView tvMinSimulateAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateAge == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_contribution;
      AppCompatTextView tvMinSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateContribution == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_retirement;
      AppCompatTextView tvMinSimulateRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateRetirement == null) {
        break missingId;
      }

      id = R.id.tv_month_contribution_big;
      AppCompatTextView tvMonthContributionBig = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthContributionBig == null) {
        break missingId;
      }

      id = R.id.tv_projected_balance_retirement;
      AppCompatTextView tvProjectedBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.tv_simulate_contribution;
      AppCompatTextView tvSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateContribution == null) {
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

      id = R.id.tv_title_simulate_contribution;
      AppCompatTextView tvTitleSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimulateContribution == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. rootView is cast again here and passed
      // as both the root and ctSimulateFields, which is why those two fields hold the same object.
      return new ContentSeekBarSimulateIncomePlanReviewBinding((ConstraintLayout) rootView,
          contentIdeal, contentMessageWarning, ctSimulateFields, guidelineEnd, guidelineStart,
          lnBalanceRetirement, lnSimulateContribution, lnSimulateRetirementAge,
          seekBarBalanceRetirement, seekBarSimulateIncomeMonth, seekBarSimulateRetirement,
          seekBarSimulateRetirementAge, textWarningContributionMonthIdeal,
          textWarningContributionMonthNotIdeal, tvMinBalance, tvMinSimulateAge,
          tvMinSimulateContribution, tvMinSimulateRetirement, tvMonthContributionBig,
          tvProjectedBalanceRetirement, tvSimulateContribution, tvSimulateRetirementAge,
          tvTitleBalanceRetirement, tvTitleRetirementAge, tvTitleSimulateContribution);
    }
    // Example: if every view through tvMinBalance exists but tvMinSimulateAge does not, id is
    // R.id.tv_min_simulate_age and the message ends with a name of the form
    // package:id/tv_min_simulate_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
