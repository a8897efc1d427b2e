/*
 * Gives typed access to the views of the extra-contribution plan-review layout. A caller either
 * inflates the layout through one of the inflate overloads, which hand the new root to bind, or
 * passes an already inflated root straight to bind. bind looks up every required child by id,
 * wraps the included toolbar in its own LayoutToolbarBinding, and hands all of them to the private
 * constructor. If any child is not found, no binding is returned and an exception names the first
 * missing id.
 */
package br.com.taltario.feature.revisarplano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.common.view.toggleview.ToggleView;
import br.com.taltario.feature.revisarplano.R;

public final class ExtraContributionEmployeePlanReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentButtons;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView titleActualSalaryDesc;

  @NonNull
  public final AppCompatTextView titleActualSalarySubDesc;

  @NonNull
  public final AppCompatTextView titleExtraContributionEmployee;

  @NonNull
  public final ToggleView toggleView;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance and every field has already passed its
   * null check.
   */
  private ExtraContributionEmployeePlanReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentButtons, @NonNull Button continueButton, @NonNull ImageView img,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView titleActualSalaryDesc,
      @NonNull AppCompatTextView titleActualSalarySubDesc,
      @NonNull AppCompatTextView titleExtraContributionEmployee, @NonNull ToggleView toggleView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentButtons = contentButtons;
    this.continueButton = continueButton;
    this.img = img;
    this.scrollContent = scrollContent;
    this.titleActualSalaryDesc = titleActualSalaryDesc;
    this.titleActualSalarySubDesc = titleActualSalarySubDesc;
    this.titleExtraContributionEmployee = titleExtraContributionEmployee;
    this.toggleView = toggleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraContributionEmployeePlanReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container, and the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraContributionEmployeePlanReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root rather than
    // the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.extra_contribution_employee_plan_review_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraContributionEmployeePlanReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // When the block is left by a break, id still holds the id that failed; the return at the end
    // of the block is the only successful exit.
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

      id = R.id.title_actual_salary_desc;
      AppCompatTextView titleActualSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleActualSalaryDesc == null) {
        break missingId;
      }

      id = R.id.title_actual_salary_sub_desc;
      AppCompatTextView titleActualSalarySubDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleActualSalarySubDesc == null) {
        break missingId;
      }

      id = R.id.title_extra_contribution_employee;
      AppCompatTextView titleExtraContributionEmployee = ViewBindings.findChildViewById(rootView, id);
      if (titleExtraContributionEmployee == null) {
        break missingId;
      }

      id = R.id.toggleView;
      ToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is handed to its own binding class
      // instead of being stored directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ExtraContributionEmployeePlanReviewFragmentBinding((ConstraintLayout) rootView,
          contentButtons, continueButton, img, scrollContent, titleActualSalaryDesc,
          titleActualSalarySubDesc, titleExtraContributionEmployee, toggleView, binding_toolbar);
    }
    // For example, if contentButtons and continueButton are found but img is not, id is R.id.img
    // and the message ends with the resource name of that id, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
