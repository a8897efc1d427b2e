/*
 * Holds typed references to the views of the actual_salary_plan_review_fragment layout, so callers
 * don't look each one up by id. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child, wraps the included toolbar in its own LayoutToolbarBinding, and only then builds
 * the instance through the private constructor. All fields are final and set once, so a newly
 * inflated layout needs a new binding.
 */
package br.com.taltario.feature.revisarplano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.revisarplano.R;

public final class ActualSalaryPlanReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentButtons;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText edtValueUpdateIncome;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView titleActualSalary;

  @NonNull
  public final AppCompatTextView titleActualSalaryDesc;

  /**
   * This is the binding of the included toolbar layout, not a view; bind builds it by passing the
   * view with id toolbar to LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvUpdateIncome;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActualSalaryPlanReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentButtons, @NonNull Button continueButton,
      @NonNull EditText edtValueUpdateIncome, @NonNull TextView error, @NonNull ImageView img,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView titleActualSalary,
      @NonNull AppCompatTextView titleActualSalaryDesc, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvUpdateIncome) {
    this.rootView = rootView;
    this.contentButtons = contentButtons;
    this.continueButton = continueButton;
    this.edtValueUpdateIncome = edtValueUpdateIncome;
    this.error = error;
    this.img = img;
    this.scrollContent = scrollContent;
    this.titleActualSalary = titleActualSalary;
    this.titleActualSalaryDesc = titleActualSalaryDesc;
    this.toolbar = toolbar;
    this.tvUpdateIncome = tvUpdateIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which was cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActualSalaryPlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActualSalaryPlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters while this
    // method decides whether to attach; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.actual_salary_plan_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActualSalaryPlanReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id always holds
    // the last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.contentButtons;
      LinearLayout contentButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentButtons == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_value_update_income;
      EditText edtValueUpdateIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtValueUpdateIncome == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title_actual_salary;
      AppCompatTextView titleActualSalary = ViewBindings.findChildViewById(rootView, id);
      if (titleActualSalary == null) {
        break missingId;
      }

      id = R.id.title_actual_salary_desc;
      AppCompatTextView titleActualSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleActualSalaryDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound, so the field stores the nested
      // binding rather than the view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_update_income;
      TextView tvUpdateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateIncome == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root itself must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException instead of the missing-view error.
      return new ActualSalaryPlanReviewFragmentBinding((ConstraintLayout) rootView, contentButtons,
          continueButton, edtValueUpdateIncome, error, img, scrollContent, titleActualSalary,
          titleActualSalaryDesc, binding_toolbar, tvUpdateIncome);
    }
    // Example: if every view up to img exists but scrollContent does not, id is R.id.scrollContent
    // and the message ends with a name of the form package:id/scrollContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
