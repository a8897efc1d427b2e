/*
 * Gives typed access to the views of the simulate_retirement_fragment layout, either by inflating
 * that layout or by binding a view already inflated from it. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and throws on the first one that is
 * absent, so an instance is only built once every field has been found. Two children, ct_simulate
 * and toolbar, are wrapped in their own binding classes through their bind methods.
 * contentSimulateFields is not looked up at all; it is the root view itself cast to
 * ConstraintLayout.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Classe de acesso às views do layout simulate_retirement_fragment, buscadas por id XML
 *
 */
public final class SimulateRetirementFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final Button btnAdjustPlan;

  @NonNull
  public final Button btnCloseSimulate;

  @NonNull
  public final Button btnComparePlan;

  /**
   * Refers to the same object as rootView, because bind fills it with the cast root rather than
   * with a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentSimulateFields;

  /**
   * Nested binding built from the view with id ct_simulate, so the views inside that child are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final ContentSeekBarSimulateIncomeBinding ctSimulate;

  @NonNull
  public final AppCompatEditText editSimulateBalanceOtherPlan;

  @NonNull
  public final AppCompatEditText editSimulateContributionExtra;

  @NonNull
  public final LinearLayoutCompat llFields;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  /**
   * Nested binding over the child with id toolbar, created by LayoutToolbarBinding.bind during
   * bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvInfoValueRate;

  @NonNull
  public final AppCompatTextView tvSimulateExpLife;

  @NonNull
  public final View viewLine;

  private SimulateRetirementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull Button btnAdjustPlan,
      @NonNull Button btnCloseSimulate, @NonNull Button btnComparePlan,
      @NonNull ConstraintLayout contentSimulateFields,
      @NonNull ContentSeekBarSimulateIncomeBinding ctSimulate,
      @NonNull AppCompatEditText editSimulateBalanceOtherPlan,
      @NonNull AppCompatEditText editSimulateContributionExtra,
      @NonNull LinearLayoutCompat llFields, @NonNull LinearLayoutCompat lnToolbar,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvInfoValueRate,
      @NonNull AppCompatTextView tvSimulateExpLife, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnAdjustPlan = btnAdjustPlan;
    this.btnCloseSimulate = btnCloseSimulate;
    this.btnComparePlan = btnComparePlan;
    this.contentSimulateFields = contentSimulateFields;
    this.ctSimulate = ctSimulate;
    this.editSimulateBalanceOtherPlan = editSimulateBalanceOtherPlan;
    this.editSimulateContributionExtra = editSimulateContributionExtra;
    this.llFields = llFields;
    this.lnToolbar = lnToolbar;
    this.toolbar = toolbar;
    this.tvInfoValueRate = tvInfoValueRate;
    this.tvSimulateExpLife = tvSimulateExpLife;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the call returns the layout's own root
    // rather than the parent; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.simulate_retirement_fragment, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // failed. For example, if btn_close_simulate is missing, the first four lookups succeed, the
    // exception names btn_close_simulate, and the later ids are never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btn_adjust_plan;
      Button btnAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustPlan == null) {
        break missingId;
      }

      id = R.id.btn_close_simulate;
      Button btnCloseSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSimulate == null) {
        break missingId;
      }

      id = R.id.btn_compare_plan;
      Button btnComparePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnComparePlan == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after the first six views have been found.
      ConstraintLayout contentSimulateFields = (ConstraintLayout) rootView;

      id = R.id.ct_simulate;
      View ctSimulate = ViewBindings.findChildViewById(rootView, id);
      if (ctSimulate == null) {
        break missingId;
      }
      // Wraps the found ct_simulate view in its own binding; this only runs once the child is
      // known to be non-null.
      ContentSeekBarSimulateIncomeBinding ctSimulateBinding = ContentSeekBarSimulateIncomeBinding.bind(ctSimulate);

      id = R.id.edit_simulate_balance_other_plan;
      AppCompatEditText editSimulateBalanceOtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (editSimulateBalanceOtherPlan == null) {
        break missingId;
      }

      id = R.id.edit_simulate_contribution_extra;
      AppCompatEditText editSimulateContributionExtra = ViewBindings.findChildViewById(rootView, id);
      if (editSimulateContributionExtra == null) {
        break missingId;
      }

      id = R.id.ll_fields;
      LinearLayoutCompat llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_info_value_rate;
      AppCompatTextView tvInfoValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValueRate == null) {
        break missingId;
      }

      id = R.id.tv_simulate_exp_life;
      AppCompatTextView tvSimulateExpLife = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateExpLife == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the constructor receives the root
      // twice, once as rootView and once as contentSimulateFields.
      return new SimulateRetirementFragmentBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView3, btnAdjustPlan, btnCloseSimulate, btnComparePlan,
          contentSimulateFields, ctSimulateBinding, editSimulateBalanceOtherPlan,
          editSimulateContributionExtra, llFields, lnToolbar, toolbarBinding, tvInfoValueRate,
          tvSimulateExpLife, viewLine);
    }
    // Resources.getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, and that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException rather than a null result, which keeps the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
