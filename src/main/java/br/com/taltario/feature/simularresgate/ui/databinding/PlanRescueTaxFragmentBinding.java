/*
 * Gives typed access to the plan_rescue_tax_fragment layout: a LinearLayout root with four
 * buttons, an explanation text and an included toolbar. Inflation through either inflate method
 * ends in bind. Bind resolves the six ids in order and fills the holder only when all of them are
 * present, and otherwise throws naming the first id it could not find.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueTaxFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRescue;

  @NonNull
  public final Button consultingSolicitation;

  @NonNull
  public final Button planSuspending;

  @NonNull
  public final Button reduceValues;

  @NonNull
  public final TextView textExplanation;

  /**
   * Binding of the included toolbar, through which its inner views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private; only bind calls it, once every view is found.
   */
  private PlanRescueTaxFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRescue, @NonNull Button consultingSolicitation,
      @NonNull Button planSuspending, @NonNull Button reduceValues,
      @NonNull TextView textExplanation, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonRescue = buttonRescue;
    this.consultingSolicitation = consultingSolicitation;
    this.planSuspending = planSuspending;
    this.reduceValues = reduceValues;
    this.textExplanation = textExplanation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueTaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueTaxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent throws a
    // NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.plan_rescue_tax_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the order button_rescue to toolbar is the one reported.
   */
  @NonNull
  public static PlanRescueTaxFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.button_rescue;
      Button buttonRescue = ViewBindings.findChildViewById(rootView, id);
      if (buttonRescue == null) {
        break missingId;
      }

      id = R.id.consulting_solicitation;
      Button consultingSolicitation = ViewBindings.findChildViewById(rootView, id);
      if (consultingSolicitation == null) {
        break missingId;
      }

      id = R.id.plan_suspending;
      Button planSuspending = ViewBindings.findChildViewById(rootView, id);
      if (planSuspending == null) {
        break missingId;
      }

      id = R.id.reduce_values;
      Button reduceValues = ViewBindings.findChildViewById(rootView, id);
      if (reduceValues == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and bound through LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new PlanRescueTaxFragmentBinding((LinearLayout) rootView, buttonRescue,
          consultingSolicitation, planSuspending, reduceValues, textExplanation, binding_toolbar);
    }
    // Gives the full resource name of the missing id, such as the package name followed by
    // ":id/reduce_values".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
