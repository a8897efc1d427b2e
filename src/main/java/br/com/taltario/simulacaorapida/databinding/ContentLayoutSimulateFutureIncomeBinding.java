/*
 * Wraps the content_layout_simulate_future_income layout, whose ConstraintLayout root holds four
 * stepper views and three pairs, each a shimmer container with an inner shimmer input layout. bind
 * resolves ten children in a fixed sequence. The three inner layouts are found as plain views and
 * turned into nested ShimmerInputBinding objects on the spot, so the outer binding holds those
 * nested bindings rather than raw views. Any absent child stops the sequence and raises an
 * exception naming it.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.stepper.StepperView;
import br.com.taltario.simulacaorapida.R;

public final class ContentLayoutSimulateFutureIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the future-income shimmer; its inner layout is bound separately as
   * shimmerIncomeFutureLayout.
   */
  @NonNull
  public final LinearLayoutCompat shimmerIncomeFuture;

  /**
   * Nested binding over the view with id shimmerIncomeFutureLayout, built in bind through
   * ShimmerInputBinding.bind.
   */
  @NonNull
  public final ShimmerInputBinding shimmerIncomeFutureLayout;

  /**
   * Container for the monthly-contribution shimmer, paired with shimmerMonthlyContributionLayout.
   */
  @NonNull
  public final LinearLayoutCompat shimmerMonthlyContribution;

  @NonNull
  public final ShimmerInputBinding shimmerMonthlyContributionLayout;

  /**
   * Container for the projected-balance shimmer, paired with shimmerProjectedBalanceLayout.
   */
  @NonNull
  public final LinearLayoutCompat shimmerProjectedBalance;

  @NonNull
  public final ShimmerInputBinding shimmerProjectedBalanceLayout;

  /**
   * stepperAge is the only stepper with no shimmer pair bound next to it.
   */
  @NonNull
  public final StepperView stepperAge;

  @NonNull
  public final StepperView stepperIncomeFuture;

  @NonNull
  public final StepperView stepperMonthlyContribution;

  @NonNull
  public final StepperView stepperProjectedBalance;

  private ContentLayoutSimulateFutureIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat shimmerIncomeFuture,
      @NonNull ShimmerInputBinding shimmerIncomeFutureLayout,
      @NonNull LinearLayoutCompat shimmerMonthlyContribution,
      @NonNull ShimmerInputBinding shimmerMonthlyContributionLayout,
      @NonNull LinearLayoutCompat shimmerProjectedBalance,
      @NonNull ShimmerInputBinding shimmerProjectedBalanceLayout, @NonNull StepperView stepperAge,
      @NonNull StepperView stepperIncomeFuture,
      @NonNull StepperView stepperMonthlyContribution,
      @NonNull StepperView stepperProjectedBalance) {
    this.rootView = rootView;
    this.shimmerIncomeFuture = shimmerIncomeFuture;
    this.shimmerIncomeFutureLayout = shimmerIncomeFutureLayout;
    this.shimmerMonthlyContribution = shimmerMonthlyContribution;
    this.shimmerMonthlyContributionLayout = shimmerMonthlyContributionLayout;
    this.shimmerProjectedBalance = shimmerProjectedBalance;
    this.shimmerProjectedBalanceLayout = shimmerProjectedBalanceLayout;
    this.stepperAge = stepperAge;
    this.stepperIncomeFuture = stepperIncomeFuture;
    this.stepperMonthlyContribution = stepperMonthlyContribution;
    this.stepperProjectedBalance = stepperProjectedBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutSimulateFutureIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutSimulateFutureIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment waits for addView, so the returned root
    // is this layout's own and can be bound.
    View root = inflater.inflate(R.layout.content_layout_simulate_future_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutSimulateFutureIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shimmerIncomeFuture;
      LinearLayoutCompat shimmerIncomeFuture = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIncomeFuture == null) {
        break missingId;
      }

      id = R.id.shimmerIncomeFutureLayout;
      // Typed as View here; the ShimmerInputBinding.bind call below receives it and builds the
      // typed wrapper.
      View shimmerIncomeFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIncomeFutureLayout == null) {
        break missingId;
      }
      // An exception from ShimmerInputBinding.bind is not caught here, so it leaves bind directly
      // rather than through the missingId exit.
      ShimmerInputBinding binding_shimmerIncomeFutureLayout = ShimmerInputBinding.bind(shimmerIncomeFutureLayout);

      id = R.id.shimmerMonthlyContribution;
      LinearLayoutCompat shimmerMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMonthlyContribution == null) {
        break missingId;
      }

      // Example: if shimmerMonthlyContributionLayout is absent, the binding made for the
      // income-future layout above is discarded, the exception names
      // shimmerMonthlyContributionLayout, and the steppers are never searched.
      id = R.id.shimmerMonthlyContributionLayout;
      View shimmerMonthlyContributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMonthlyContributionLayout == null) {
        break missingId;
      }
      ShimmerInputBinding binding_shimmerMonthlyContributionLayout = ShimmerInputBinding.bind(shimmerMonthlyContributionLayout);

      id = R.id.shimmerProjectedBalance;
      LinearLayoutCompat shimmerProjectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedBalance == null) {
        break missingId;
      }

      id = R.id.shimmerProjectedBalanceLayout;
      View shimmerProjectedBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProjectedBalanceLayout == null) {
        break missingId;
      }
      ShimmerInputBinding binding_shimmerProjectedBalanceLayout = ShimmerInputBinding.bind(shimmerProjectedBalanceLayout);

      // Steppers are looked up only after all three shimmer pairs resolve, so a missing stepper is
      // reported only when every shimmer view exists.
      id = R.id.stepperAge;
      StepperView stepperAge = ViewBindings.findChildViewById(rootView, id);
      if (stepperAge == null) {
        break missingId;
      }

      id = R.id.stepperIncomeFuture;
      StepperView stepperIncomeFuture = ViewBindings.findChildViewById(rootView, id);
      if (stepperIncomeFuture == null) {
        break missingId;
      }

      id = R.id.stepperMonthlyContribution;
      StepperView stepperMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (stepperMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.stepperProjectedBalance;
      StepperView stepperProjectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (stepperProjectedBalance == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw included views, matching the
      // field types.
      return new ContentLayoutSimulateFutureIncomeBinding((ConstraintLayout) rootView,
          shimmerIncomeFuture, binding_shimmerIncomeFutureLayout, shimmerMonthlyContribution,
          binding_shimmerMonthlyContributionLayout, shimmerProjectedBalance,
          binding_shimmerProjectedBalanceLayout, stepperAge, stepperIncomeFuture,
          stepperMonthlyContribution, stepperProjectedBalance);
    }
    // id still holds the last lookup attempted, which is the missing one, since every successful
    // path returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
