/*
 * Binds a current-balance step screen whose root is a LinearLayoutCompat. It exposes two text
 * views, a ConstraintLayout section, continue and back buttons, a progress bar and two included
 * layouts wrapped in their own bindings. Both inflate overloads end in bind, which fills every
 * field only after each id lookup beneath the root has returned a view. Otherwise it throws with
 * the name of the first id it failed to find.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Every public field is final and non-null, so code holding an instance can use any view without
 * checks.
 */
public final class SimulateRetirementCurrentBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout ctSimulate2;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SimulateRetirementTopInfoBinding topInfo;

  @NonNull
  public final AppCompatTextView tvSimulateCurrentBalance;

  /**
   * Arguments map to fields by position; the three pairs of same-typed arguments, such as the two
   * Buttons, must keep bind's order.
   */
  private SimulateRetirementCurrentBalanceFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull Button continueButton,
      @NonNull ConstraintLayout ctSimulate2, @NonNull Button goBackButton,
      @NonNull ProgressBar progress, @NonNull LayoutToolbarBinding toolbar,
      @NonNull SimulateRetirementTopInfoBinding topInfo,
      @NonNull AppCompatTextView tvSimulateCurrentBalance) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.continueButton = continueButton;
    this.ctSimulate2 = ctSimulate2;
    this.goBackButton = goBackButton;
    this.progress = progress;
    this.toolbar = toolbar;
    this.topInfo = topInfo;
    this.tvSimulateCurrentBalance = tvSimulateCurrentBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementCurrentBalanceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementCurrentBalanceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. The
    // manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.simulate_retirement_current_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementCurrentBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any failed lookup, with id still set to the id
    // being looked up at that moment.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view of another class under this id fails the cast rather
      // than returning null.
      id = R.id.ct_simulate2;
      ConstraintLayout ctSimulate2 = ViewBindings.findChildViewById(rootView, id);
      if (ctSimulate2 == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is an included layout. The typed wrapper comes from
      // LayoutToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      // If the top info layout lacks one of its own views, this nested bind throws with that inner
      // id before the lookups that follow here run.
      SimulateRetirementTopInfoBinding binding_topInfo = SimulateRetirementTopInfoBinding.bind(topInfo);

      id = R.id.tv_simulate_current_balance;
      AppCompatTextView tvSimulateCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateCurrentBalance == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root is cast directly, so a root that is
      // not a LinearLayoutCompat throws ClassCastException here.
      return new SimulateRetirementCurrentBalanceFragmentBinding((LinearLayoutCompat) rootView,
          appCompatTextView2, continueButton, ctSimulate2, goBackButton, progress, binding_toolbar,
          binding_topInfo, tvSimulateCurrentBalance);
    }
    // Only the first failing id is reported. In a layout missing both continueButton and progress,
    // the message names continueButton because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
