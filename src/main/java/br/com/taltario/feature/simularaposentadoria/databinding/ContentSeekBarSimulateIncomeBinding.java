/*
 * Wraps an inflated seek-bar simulation layout whose root is a ConstraintLayout, giving typed,
 * non-null access to its guidelines, rows, seek bars and text views. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing view to bind; both paths end
 * in bind. Bind looks each view up by id beneath the root and builds the object only when every
 * lookup succeeds. The first id that is absent aborts the whole bind with an exception naming that
 * id.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Instances are built only through bind, so every public field is filled once, never reassigned,
 * and refers to a view inside the tree returned by getRoot().
 */
public final class ContentSeekBarSimulateIncomeBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout object as ctSimulateFields, because bind passes the root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts rootView itself into this field, so ctSimulateFields ==
   * getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout ctSimulateFields;

  @NonNull
  public final AppCompatTextView edBalanceRetirement;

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

  @NonNull
  public final AppCompatSeekBar seekBarBalanceRetirement;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateContribution;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateRetirement;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateRetirementAge;

  @NonNull
  public final AppCompatTextView tvMinBalance;

  @NonNull
  public final AppCompatTextView tvMinSimulateAge;

  @NonNull
  public final AppCompatTextView tvMinSimulateContribution;

  @NonNull
  public final AppCompatTextView tvMinSimulateRetirement;

  @NonNull
  public final AppCompatTextView tvSimulateContribution;

  @NonNull
  public final AppCompatTextView tvSimulateRetirement;

  @NonNull
  public final AppCompatTextView tvSimulateRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleBalanceRetirement;

  @NonNull
  public final AppCompatTextView tvTitleRetirementAge;

  @NonNull
  public final AppCompatTextView tvTitleSimulateContribution;

  /**
   * Parameters are positional and many share a type, such as the eleven AppCompatTextView
   * arguments, so reordering them here or in the call at the end of bind compiles but wires views
   * into the wrong fields.
   */
  private ContentSeekBarSimulateIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctSimulateFields, @NonNull AppCompatTextView edBalanceRetirement,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayoutCompat lnBalanceRetirement,
      @NonNull LinearLayoutCompat lnSimulateContribution,
      @NonNull LinearLayoutCompat lnSimulateRetirementAge,
      @NonNull AppCompatSeekBar seekBarBalanceRetirement,
      @NonNull AppCompatSeekBar seekBarSimulateContribution,
      @NonNull AppCompatSeekBar seekBarSimulateRetirement,
      @NonNull AppCompatSeekBar seekBarSimulateRetirementAge,
      @NonNull AppCompatTextView tvMinBalance, @NonNull AppCompatTextView tvMinSimulateAge,
      @NonNull AppCompatTextView tvMinSimulateContribution,
      @NonNull AppCompatTextView tvMinSimulateRetirement,
      @NonNull AppCompatTextView tvSimulateContribution,
      @NonNull AppCompatTextView tvSimulateRetirement,
      @NonNull AppCompatTextView tvSimulateRetirementAge,
      @NonNull AppCompatTextView tvTitleBalanceRetirement,
      @NonNull AppCompatTextView tvTitleRetirementAge,
      @NonNull AppCompatTextView tvTitleSimulateContribution) {
    this.rootView = rootView;
    this.ctSimulateFields = ctSimulateFields;
    this.edBalanceRetirement = edBalanceRetirement;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lnBalanceRetirement = lnBalanceRetirement;
    this.lnSimulateContribution = lnSimulateContribution;
    this.lnSimulateRetirementAge = lnSimulateRetirementAge;
    this.seekBarBalanceRetirement = seekBarBalanceRetirement;
    this.seekBarSimulateContribution = seekBarSimulateContribution;
    this.seekBarSimulateRetirement = seekBarSimulateRetirement;
    this.seekBarSimulateRetirementAge = seekBarSimulateRetirementAge;
    this.tvMinBalance = tvMinBalance;
    this.tvMinSimulateAge = tvMinSimulateAge;
    this.tvMinSimulateContribution = tvMinSimulateContribution;
    this.tvMinSimulateRetirement = tvMinSimulateRetirement;
    this.tvSimulateContribution = tvSimulateContribution;
    this.tvSimulateRetirement = tvSimulateRetirement;
    this.tvSimulateRetirementAge = tvSimulateRetirementAge;
    this.tvTitleBalanceRetirement = tvTitleBalanceRetirement;
    this.tvTitleRetirementAge = tvTitleRetirementAge;
    this.tvTitleSimulateContribution = tvTitleSimulateContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent layout params to apply to the root, and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static ContentSeekBarSimulateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ContentSeekBarSimulateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs; the parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.content_seek_bar_simulate_income, parent, false);
    // Attaching happens before bind, so the binding is returned even when its views already sit
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of content_seek_bar_simulate_income. A root that is not a
   * ConstraintLayout fails the cast with ClassCastException before any lookup runs.
   */
  @NonNull
  public static ContentSeekBarSimulateIncomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Each lookup below sets id and then breaks out on null, skipping the return and falling
    // through to the throw. For example, if tv_min_balance and tv_title_retirement_age are both
    // absent, only tv_min_balance is reported, because it is checked first.
    missingId: {
      ConstraintLayout ctSimulateFields = (ConstraintLayout) rootView;

      // findChildViewById searches the views beneath rootView by id and returns null when none
      // matches. A view of another class under this id fails the cast to the declared type.
      id = R.id.ed_balance_retirement;
      AppCompatTextView edBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (edBalanceRetirement == null) {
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

      id = R.id.seekBar_balance_retirement;
      AppCompatSeekBar seekBarBalanceRetirement = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBalanceRetirement == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_contribution;
      AppCompatSeekBar seekBarSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateContribution == null) {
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

      id = R.id.tv_simulate_contribution;
      AppCompatTextView tvSimulateContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateContribution == null) {
        break missingId;
      }

      id = R.id.tv_simulate_retirement;
      AppCompatTextView tvSimulateRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateRetirement == null) {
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

      // Reached only when all twenty lookups succeeded, which is what lets every field be declared
      // @NonNull.
      return new ContentSeekBarSimulateIncomeBinding((ConstraintLayout) rootView,
          ctSimulateFields, edBalanceRetirement, guidelineEnd, guidelineStart,
          lnBalanceRetirement, lnSimulateContribution, lnSimulateRetirementAge,
          seekBarBalanceRetirement, seekBarSimulateContribution, seekBarSimulateRetirement,
          seekBarSimulateRetirementAge, tvMinBalance, tvMinSimulateAge, tvMinSimulateContribution,
          tvMinSimulateRetirement, tvSimulateContribution, tvSimulateRetirement,
          tvSimulateRetirementAge, tvTitleBalanceRetirement, tvTitleRetirementAge,
          tvTitleSimulateContribution);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends binding with this exception. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
