/*
 * Binds the personal-data form layout to typed fields, so callers reach each view without doing
 * their own lookups. An inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id, wraps the included toolbar in its own binding, and only then
 * builds the object through the private constructor. A lookup that finds nothing stops bind with a
 * NullPointerException naming the resource, so a built instance never holds a null view. All
 * fields are final and set once, so a binding reflects the view tree as it was when bound.
 */
package br.com.taltario.feature.simularprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularprevidencia.R;

/**
 * Holds the root layout plus one final reference per bound child; instances come only from bind,
 * since the constructor is private.
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands it back typed as
   * the layout's own top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final Button btnSimulate;

  @NonNull
  public final AppCompatEditText edtAgeRetirement;

  @NonNull
  public final AppCompatEditText edtBirthDate;

  @NonNull
  public final AppCompatEditText edtCurrentIncome;

  @NonNull
  public final AppCompatEditText edtMonthlyContribution;

  @NonNull
  public final AppCompatEditText edtProfession;

  /**
   * Like the other error views, this class only holds it; setting its text or visibility is left
   * entirely to callers.
   */
  @NonNull
  public final AppCompatTextView errorAgeRetirement;

  @NonNull
  public final AppCompatTextView errorCurrentIncome;

  @NonNull
  public final AppCompatTextView errorDateBorn;

  @NonNull
  public final AppCompatTextView errorMonthlyContribution;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding built from the included toolbar view, so the toolbar's children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtDescriptionPersonalData;

  @NonNull
  public final TextView txtTitleAgeRetirement;

  @NonNull
  public final TextView txtTitleCurrentIncome;

  @NonNull
  public final TextView txtTitleDateBorn;

  @NonNull
  public final TextView txtTitleMonthlyContribution;

  @NonNull
  public final AppCompatTextView txtTitlePage;

  @NonNull
  public final TextView txtTitleProfession;

  /**
   * Takes views already resolved by bind and does no checks itself, so every argument must be
   * non-null and belong to this layout.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Button btnSimulate,
      @NonNull AppCompatEditText edtAgeRetirement, @NonNull AppCompatEditText edtBirthDate,
      @NonNull AppCompatEditText edtCurrentIncome,
      @NonNull AppCompatEditText edtMonthlyContribution,
      @NonNull AppCompatEditText edtProfession, @NonNull AppCompatTextView errorAgeRetirement,
      @NonNull AppCompatTextView errorCurrentIncome, @NonNull AppCompatTextView errorDateBorn,
      @NonNull AppCompatTextView errorMonthlyContribution, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txtDescriptionPersonalData, @NonNull TextView txtTitleAgeRetirement,
      @NonNull TextView txtTitleCurrentIncome, @NonNull TextView txtTitleDateBorn,
      @NonNull TextView txtTitleMonthlyContribution, @NonNull AppCompatTextView txtTitlePage,
      @NonNull TextView txtTitleProfession) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnSimulate = btnSimulate;
    this.edtAgeRetirement = edtAgeRetirement;
    this.edtBirthDate = edtBirthDate;
    this.edtCurrentIncome = edtCurrentIncome;
    this.edtMonthlyContribution = edtMonthlyContribution;
    this.edtProfession = edtProfession;
    this.errorAgeRetirement = errorAgeRetirement;
    this.errorCurrentIncome = errorCurrentIncome;
    this.errorDateBorn = errorDateBorn;
    this.errorMonthlyContribution = errorMonthlyContribution;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
    this.txtDescriptionPersonalData = txtDescriptionPersonalData;
    this.txtTitleAgeRetirement = txtTitleAgeRetirement;
    this.txtTitleCurrentIncome = txtTitleCurrentIncome;
    this.txtTitleDateBorn = txtTitleDateBorn;
    this.txtTitleMonthlyContribution = txtTitleMonthlyContribution;
    this.txtTitlePage = txtTitlePage;
    this.txtTitleProfession = txtTitleProfession;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the inflated layout's top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to the hierarchy.
   */
  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. With attach
    // set to true, inflate would return the parent instead of the layout's own top view, and bind
    // needs that top view in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in declaration order. rootView must be the
   * ConstraintLayout at the top of this layout, because it is cast when the result is built.
   */
  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id of the view
      // that was not found. For example, if edt_birth_date is absent, id equals
      // R.id.edt_birth_date when control reaches the throw.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_simulate;
      Button btnSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulate == null) {
        break missingId;
      }

      id = R.id.edt_age_retirement;
      AppCompatEditText edtAgeRetirement = ViewBindings.findChildViewById(rootView, id);
      if (edtAgeRetirement == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      AppCompatEditText edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_current_income;
      AppCompatEditText edtCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentIncome == null) {
        break missingId;
      }

      id = R.id.edt_monthly_contribution;
      AppCompatEditText edtMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.edt_profession;
      AppCompatEditText edtProfession = ViewBindings.findChildViewById(rootView, id);
      if (edtProfession == null) {
        break missingId;
      }

      id = R.id.error_age_retirement;
      AppCompatTextView errorAgeRetirement = ViewBindings.findChildViewById(rootView, id);
      if (errorAgeRetirement == null) {
        break missingId;
      }

      id = R.id.error_current_income;
      AppCompatTextView errorCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (errorCurrentIncome == null) {
        break missingId;
      }

      id = R.id.error_date_born;
      AppCompatTextView errorDateBorn = ViewBindings.findChildViewById(rootView, id);
      if (errorDateBorn == null) {
        break missingId;
      }

      id = R.id.error_monthly_contribution;
      AppCompatTextView errorMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (errorMonthlyContribution == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View because it is an included layout; its children are resolved by
      // the nested binding rather than here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes before
      // the checks on the views listed after the toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txt_description_personal_data;
      TextView txtDescriptionPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionPersonalData == null) {
        break missingId;
      }

      id = R.id.txt_title_age_retirement;
      TextView txtTitleAgeRetirement = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAgeRetirement == null) {
        break missingId;
      }

      id = R.id.txt_title_current_income;
      TextView txtTitleCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCurrentIncome == null) {
        break missingId;
      }

      id = R.id.txt_title_date_born;
      TextView txtTitleDateBorn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDateBorn == null) {
        break missingId;
      }

      id = R.id.txt_title_monthly_contribution;
      TextView txtTitleMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.txt_title_page;
      AppCompatTextView txtTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePage == null) {
        break missingId;
      }

      id = R.id.txt_title_profession;
      TextView txtTitleProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProfession == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, appCompatImageView2,
          btnSimulate, edtAgeRetirement, edtBirthDate, edtCurrentIncome, edtMonthlyContribution,
          edtProfession, errorAgeRetirement, errorCurrentIncome, errorDateBorn,
          errorMonthlyContribution, guidelineEnd, guidelineStart, binding_toolbar,
          txtDescriptionPersonalData, txtTitleAgeRetirement, txtTitleCurrentIncome,
          txtTitleDateBorn, txtTitleMonthlyContribution, txtTitlePage, txtTitleProfession);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. This line is reached only through a break, so id always holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
