/*
 * Wraps the plan_rescue_simulation_result_fragment layout: two buttons, six text views and an
 * included toolbar. The inflate overloads build the tree and pass it to bind, which resolves nine
 * ids in declaration order and builds the binding only after all of them succeed. The first absent
 * view stops the search, and its resource name is put into a NullPointerException. The toolbar is
 * bound through its own LayoutToolbarBinding as soon as it is found, ahead of the views listed
 * after it. getRoot returns the LinearLayout the views were found under.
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

public final class PlanRescueSimulationResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final TextView grossValueLabel;

  @NonNull
  public final TextView holdValueLabel;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvInCash;

  @NonNull
  public final TextView tvNetVale;

  @NonNull
  public final TextView tvTributationValue;

  private PlanRescueSimulationResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue, @NonNull Button btnSendEmail, @NonNull TextView grossValueLabel, @NonNull TextView holdValueLabel, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDateValue, @NonNull TextView tvInCash, @NonNull TextView tvNetVale, @NonNull TextView tvTributationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSendEmail = btnSendEmail;
    this.grossValueLabel = grossValueLabel;
    this.holdValueLabel = holdValueLabel;
    this.toolbar = toolbar;
    this.tvDateValue = tvDateValue;
    this.tvInCash = tvInCash;
    this.tvNetVale = tvNetVale;
    this.tvTributationValue = tvTributationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueSimulationResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueSimulationResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout parameters, and
    // addView attaches the view when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_rescue_simulation_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRescueSimulationResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can report it.
    // For example, a layout lacking tvInCash leaves the block with id equal to R.id.tvInCash, and
    // tvNetVale and tvTributationValue are never checked.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.grossValueLabel;
      TextView grossValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (grossValueLabel == null) {
        break missingId;
      }

      id = R.id.holdValueLabel;
      TextView holdValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdValueLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before the four text views below are checked, so any failure raised while
      // binding the toolbar comes before a report of a missing text view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvInCash;
      TextView tvInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInCash == null) {
        break missingId;
      }

      id = R.id.tvNetVale;
      TextView tvNetVale = ViewBindings.findChildViewById(rootView, id);
      if (tvNetVale == null) {
        break missingId;
      }

      id = R.id.tvTributationValue;
      TextView tvTributationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTributationValue == null) {
        break missingId;
      }

      // The constructor's argument order puts the toolbar binding between holdValueLabel and
      // tvDateValue, matching the field declarations.
      return new PlanRescueSimulationResultFragmentBinding((LinearLayout) rootView, btnContinue, btnSendEmail, grossValueLabel, holdValueLabel, binding_toolbar, tvDateValue, tvInCash, tvNetVale, tvTributationValue);
    }
    // getResourceName gives the full package, type and entry form of the id, which names the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
