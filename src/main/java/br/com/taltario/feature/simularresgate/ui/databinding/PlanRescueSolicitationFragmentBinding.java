/*
 * Gives typed access to the plan_rescue_solicitation_fragment layout, whose LinearLayout root
 * holds five buttons, a title image, two text views and an included toolbar. Both inflate methods
 * funnel into bind, which resolves each view by id and builds the holder only once all of them are
 * found. A missing view ends in a NullPointerException that names it. Fields point at the live
 * views, so listeners or text set through them change what is shown.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueSolicitationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button changeContributionButton;

  @NonNull
  public final Button consultingButton;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final Button rescueButton;

  @NonNull
  public final Button suspendButton;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textMonths;

  /**
   * Binding of the included toolbar layout, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private constructor: bind is the only caller, so every reference stored here was found in the
   * layout.
   */
  private PlanRescueSolicitationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button changeContributionButton,
      @NonNull Button consultingButton, @NonNull ImageView imageTitle, @NonNull Button rescueButton,
      @NonNull Button suspendButton, @NonNull TextView textExplanation,
      @NonNull TextView textMonths, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.changeContributionButton = changeContributionButton;
    this.consultingButton = consultingButton;
    this.imageTitle = imageTitle;
    this.rescueButton = rescueButton;
    this.suspendButton = suspendButton;
    this.textExplanation = textExplanation;
    this.textMonths = textMonths;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueSolicitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueSolicitationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.plan_rescue_solicitation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a bad layout can already be attached to parent when the exception
    // is thrown.
    return bind(root);
  }

  /**
   * Lookups go in a fixed order starting with button_cancel, and the first null stops them; with
   * several views missing, only the earliest in this order is named.
   */
  @NonNull
  public static PlanRescueSolicitationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.change_contribution_button;
      Button changeContributionButton = ViewBindings.findChildViewById(rootView, id);
      if (changeContributionButton == null) {
        break missingId;
      }

      id = R.id.consulting_button;
      Button consultingButton = ViewBindings.findChildViewById(rootView, id);
      if (consultingButton == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.rescue_button;
      Button rescueButton = ViewBindings.findChildViewById(rootView, id);
      if (rescueButton == null) {
        break missingId;
      }

      id = R.id.suspend_button;
      Button suspendButton = ViewBindings.findChildViewById(rootView, id);
      if (suspendButton == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.text_months;
      TextView textMonths = ViewBindings.findChildViewById(rootView, id);
      if (textMonths == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and bound through LayoutToolbarBinding.bind, which resolves the
      // included layout's own views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException
      // here, after every lookup has passed.
      return new PlanRescueSolicitationFragmentBinding((LinearLayout) rootView, buttonCancel,
          changeContributionButton, consultingButton, imageTitle, rescueButton, suspendButton,
          textExplanation, textMonths, binding_toolbar);
    }
    // Converts the failing id into its full resource name, for example the package name followed
    // by ":id/text_months" when text_months is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
