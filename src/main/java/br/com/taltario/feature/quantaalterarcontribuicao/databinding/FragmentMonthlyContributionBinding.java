/*
 * Holds typed references to the views of the monthly contribution layout, so a fragment can use
 * them without repeated lookups. Both inflate methods build the layout and hand its root to bind.
 * bind looks up every required child by ID in a fixed order, wraps included sub-layouts in their
 * own binding objects and then builds the instance through the private constructor. If any
 * required view is absent, bind stops at the first missing one and throws a NullPointerException
 * naming it. As a result, no instance ever exists with a null field.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.common.databinding.ShimmerTextFieldBinding;
import br.com.taltario.feature.quantaalterarcontribuicao.R;

public final class FragmentMonthlyContributionBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a ConstraintLayout; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout buttonContact;

  @NonNull
  public final TextView changeContributionTitle;

  @NonNull
  public final EditText editContribution;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView projectedBalance;

  @NonNull
  public final TextView projectedIncome;

  /**
   * Held as a plain container, while the placeholder with ID shimmerEdtField is bound separately
   * as a ShimmerTextFieldBinding.
   */
  @NonNull
  public final LinearLayoutCompat shimmerEdt;

  /**
   * A binding for an included layout, not a raw view: bind finds the include's root by ID and
   * passes it to ShimmerTextFieldBinding.bind, and its inner views are reached through this
   * object. The two other shimmer includes and the toolbar follow the same pattern.
   */
  @NonNull
  public final ShimmerTextFieldBinding shimmerEdtField;

  @NonNull
  public final LinearLayoutCompat shimmerProjectedBalance;

  @NonNull
  public final ShimmerTextFieldBinding shimmerProjectedBalanceInclude;

  @NonNull
  public final LinearLayoutCompat shimmerProjectedIncome;

  @NonNull
  public final ShimmerTextFieldBinding shimmerProjectedIncomeInclude;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textError;

  /**
   * The included toolbar layout, wrapped in LayoutToolbarBinding in the same way, so its widgets
   * are reached through this object rather than through this layout's own IDs.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvProjectIncome;

  @NonNull
  public final TextView tvProjectedBalance;

  /**
   * Private, so every instance comes from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private FragmentMonthlyContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundGradient, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull LinearLayout buttonContact,
      @NonNull TextView changeContributionTitle, @NonNull EditText editContribution,
      @NonNull TextView footer, @NonNull ImageView imageWarning,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView projectedBalance,
      @NonNull TextView projectedIncome, @NonNull LinearLayoutCompat shimmerEdt,
      @NonNull ShimmerTextFieldBinding shimmerEdtField,
      @NonNull LinearLayoutCompat shimmerProjectedBalance,
      @NonNull ShimmerTextFieldBinding shimmerProjectedBalanceInclude,
      @NonNull LinearLayoutCompat shimmerProjectedIncome,
      @NonNull ShimmerTextFieldBinding shimmerProjectedIncomeInclude, @NonNull TextView subtitle,
      @NonNull TextView textError, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvProjectIncome, @NonNull TextView tvProjectedBalance) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonContact = buttonContact;
    this.changeContributionTitle = changeContributionTitle;
    this.editContribution = editContribution;
    this.footer = footer;
    this.imageWarning = imageWarning;
    this.layoutInfo = layoutInfo;
    this.projectedBalance = projectedBalance;
    this.projectedIncome = projectedIncome;
    this.shimmerEdt = shimmerEdt;
    this.shimmerEdtField = shimmerEdtField;
    this.shimmerProjectedBalance = shimmerProjectedBalance;
    this.shimmerProjectedBalanceInclude = shimmerProjectedBalanceInclude;
    this.shimmerProjectedIncome = shimmerProjectedIncome;
    this.shimmerProjectedIncomeInclude = shimmerProjectedIncomeInclude;
    this.subtitle = subtitle;
    this.textError = textError;
    this.toolbar = toolbar;
    this.tvProjectIncome = tvProjectIncome;
    this.tvProjectedBalance = tvProjectedBalance;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMonthlyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because when it is true the new view is
   * added to parent directly.
   */
  @NonNull
  public static FragmentMonthlyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand afterwards. Passing parent still
    // lets the inflater build layout parameters from it. Inflating unattached also makes inflate
    // return the layout's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_monthly_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyContributionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a failed lookup breaks out of the
    // block it names exactly the view that was missing.
    int id;
    // The labeled block is a single failure exit: each null check breaks to the code after the
    // block, and only a full pass reaches the return inside it. For example, if button_confirm is
    // absent, the third lookup fails, id is left at R.id.button_confirm, and the later lookups
    // never run.
    missingId: {
      id = R.id.background_gradient;
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_contact;
      LinearLayout buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.change_contribution_title;
      TextView changeContributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeContributionTitle == null) {
        break missingId;
      }

      id = R.id.edit_contribution;
      EditText editContribution = ViewBindings.findChildViewById(rootView, id);
      if (editContribution == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.projected_balance;
      TextView projectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (projectedBalance == null) {
        break missingId;
      }

      id = R.id.projected_income;
      TextView projectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (projectedIncome == null) {
        break missingId;
      }

      id = R.id.shimmerEdt;
      LinearLayoutCompat shimmerEdt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEdt == null) {
        break missingId;
      }

      id = R.id.shimmerEdtField;
      // Looked up as a plain View because it is then handed to ShimmerTextFieldBinding.bind, which
      // resolves the views inside the include.
      View shimmerEdtField = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEdtField == null) {
        break missingId;
      }
      // Runs only after the null check above, so the inner binding is never built from a missing
      // view.
      ShimmerTextFieldBinding binding_shimmerEdtField = ShimmerTextFieldBinding.bind(shimmerEdtField);

      id = R.id.shimmerProjectedBalance;
      LinearLayoutCompat shimmerProjectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedBalance == null) {
        break missingId;
      }

      id = R.id.shimmerProjectedBalanceInclude;
      View shimmerProjectedBalanceInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedBalanceInclude == null) {
        break missingId;
      }
      ShimmerTextFieldBinding binding_shimmerProjectedBalanceInclude = ShimmerTextFieldBinding.bind(shimmerProjectedBalanceInclude);

      id = R.id.shimmerProjectedIncome;
      LinearLayoutCompat shimmerProjectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedIncome == null) {
        break missingId;
      }

      id = R.id.shimmerProjectedIncomeInclude;
      View shimmerProjectedIncomeInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedIncomeInclude == null) {
        break missingId;
      }
      ShimmerTextFieldBinding binding_shimmerProjectedIncomeInclude = ShimmerTextFieldBinding.bind(shimmerProjectedIncomeInclude);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvProjectIncome;
      TextView tvProjectIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIncome == null) {
        break missingId;
      }

      id = R.id.tvProjectedBalance;
      TextView tvProjectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedBalance == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, with include bindings passed in place of their raw views.
      return new FragmentMonthlyContributionBinding((ConstraintLayout) rootView, backgroundGradient,
          buttonCancel, buttonConfirm, buttonContact, changeContributionTitle, editContribution,
          footer, imageWarning, layoutInfo, projectedBalance, projectedIncome, shimmerEdt,
          binding_shimmerEdtField, shimmerProjectedBalance, binding_shimmerProjectedBalanceInclude,
          shimmerProjectedIncome, binding_shimmerProjectedIncomeInclude, subtitle, textError,
          binding_toolbar, tvProjectIncome, tvProjectedBalance);
    }
    // Runs only on the failure path; it turns the numeric ID left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks when bind is called, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
