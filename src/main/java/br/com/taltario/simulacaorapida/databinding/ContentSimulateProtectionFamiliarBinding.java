/*
 * Wraps the content_simulate_protection_familiar layout, which holds two steppers, two shimmer
 * containers with inner hint layouts, three text views and a divider view under a ConstraintLayout
 * root. bind casts the root first, then resolves each child in turn. It wraps the two inner
 * layouts in ShimmerHintBinding objects and stops with an exception at the first child not found.
 * inflate only creates the tree and hands its root to bind.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.stepper.StepperView;
import br.com.taltario.simulacaorapida.R;

public final class ContentSimulateProtectionFamiliarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup, so it
   * has no missing-id check.
   */
  @NonNull
  public final ConstraintLayout contentSimulateProtection;

  @NonNull
  public final LinearLayoutCompat shimmerDead;

  @NonNull
  public final ShimmerHintBinding shimmerDeadLayout;

  @NonNull
  public final LinearLayoutCompat shimmerInvalidity;

  @NonNull
  public final ShimmerHintBinding shimmerInvalidityLayout;

  @NonNull
  public final StepperView stepperDead;

  @NonNull
  public final StepperView stepperInvalidity;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDead;

  @NonNull
  public final AppCompatTextView titleProtectionFamiliar;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ContentSimulateProtectionFamiliarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentSimulateProtection,
      @NonNull LinearLayoutCompat shimmerDead, @NonNull ShimmerHintBinding shimmerDeadLayout,
      @NonNull LinearLayoutCompat shimmerInvalidity,
      @NonNull ShimmerHintBinding shimmerInvalidityLayout, @NonNull StepperView stepperDead,
      @NonNull StepperView stepperInvalidity, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDead, @NonNull AppCompatTextView titleProtectionFamiliar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentSimulateProtection = contentSimulateProtection;
    this.shimmerDead = shimmerDead;
    this.shimmerDeadLayout = shimmerDeadLayout;
    this.shimmerInvalidity = shimmerInvalidity;
    this.shimmerInvalidityLayout = shimmerInvalidityLayout;
    this.stepperDead = stepperDead;
    this.stepperInvalidity = stepperInvalidity;
    this.title = title;
    this.titleDead = titleDead;
    this.titleProtectionFamiliar = titleProtectionFamiliar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSimulateProtectionFamiliarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSimulateProtectionFamiliarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView below, so root is the layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.content_simulate_protection_familiar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSimulateProtectionFamiliarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child id is present, and before a missing id could be reported.
      ConstraintLayout contentSimulateProtection = (ConstraintLayout) rootView;

      id = R.id.shimmerDead;
      LinearLayoutCompat shimmerDead = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDead == null) {
        break missingId;
      }

      id = R.id.shimmerDeadLayout;
      // Found as a plain View and wrapped right below by ShimmerHintBinding.bind, whose exceptions
      // propagate out of bind unchanged.
      View shimmerDeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDeadLayout == null) {
        break missingId;
      }
      ShimmerHintBinding binding_shimmerDeadLayout = ShimmerHintBinding.bind(shimmerDeadLayout);

      id = R.id.shimmerInvalidity;
      LinearLayoutCompat shimmerInvalidity = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvalidity == null) {
        break missingId;
      }

      id = R.id.shimmerInvalidityLayout;
      View shimmerInvalidityLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvalidityLayout == null) {
        break missingId;
      }
      ShimmerHintBinding binding_shimmerInvalidityLayout = ShimmerHintBinding.bind(shimmerInvalidityLayout);

      // Steppers are searched only after both shimmer pairs resolve; a missing stepperDead is
      // reported only when all four shimmer views exist.
      id = R.id.stepperDead;
      StepperView stepperDead = ViewBindings.findChildViewById(rootView, id);
      if (stepperDead == null) {
        break missingId;
      }

      id = R.id.stepperInvalidity;
      StepperView stepperInvalidity = ViewBindings.findChildViewById(rootView, id);
      if (stepperInvalidity == null) {
        break missingId;
      }

      // Example: if title and titleDead are both absent, id is R.id.title when the block exits, so
      // only title appears in the message.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDead;
      AppCompatTextView titleDead = ViewBindings.findChildViewById(rootView, id);
      if (titleDead == null) {
        break missingId;
      }

      id = R.id.titleProtectionFamiliar;
      AppCompatTextView titleProtectionFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (titleProtectionFamiliar == null) {
        break missingId;
      }

      // viewLine is the last lookup; reaching the constructor means all ten child lookups
      // succeeded.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as
      // contentSimulateProtection.
      return new ContentSimulateProtectionFamiliarBinding((ConstraintLayout) rootView,
          contentSimulateProtection, shimmerDead, binding_shimmerDeadLayout, shimmerInvalidity,
          binding_shimmerInvalidityLayout, stepperDead, stepperInvalidity, title, titleDead,
          titleProtectionFamiliar, viewLine);
    }
    // getResourceName converts the int id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
