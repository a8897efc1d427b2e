/*
 * Wraps the plan_rescue_intro_fragment layout's continue button and included toolbar. Either
 * inflate overload leads to bind, which finds both views under the root or throws a
 * NullPointerException naming the first one that is absent. getRoot returns the LinearLayout at
 * the top of the layout.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PlanRescueIntroFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_rescue_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRescueIntroFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so when both views are missing the message names
    // buttonContinue.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new PlanRescueIntroFragmentBinding((LinearLayout) rootView, buttonContinue, binding_toolbar);
    }
    // getResourceName turns the last id tried into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
