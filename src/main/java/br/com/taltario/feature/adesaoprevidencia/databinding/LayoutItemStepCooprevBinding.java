/*
 * Connects the layout layout_item_step_cooprev to a ConstraintLayout root and eight children,
 * among them a LottieAnimationView, a Guideline, two image views, a nested ConstraintLayout, a
 * TextView and two plain Views. Callers inflate through inflate or pass an existing tree to bind,
 * where all paths converge. bind resolves the children in a fixed order and builds the binding
 * only once all are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package br.com.taltario.feature.adesaoprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.adesaoprevidencia.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutItemStepCooprevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Lottie's LottieAnimationView, so the layout must declare that class at this id for
   * the lookup's typed assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView actionAnimated;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final ConstraintLayout stepContent;

  @NonNull
  public final TextView stepName;

  /**
   * viewBottom and viewTop are plain Views, so only their presence is checked, not their class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private LayoutItemStepCooprevBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView actionAnimated, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivGo,
      @NonNull ConstraintLayout stepContent, @NonNull TextView stepName,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.actionAnimated = actionAnimated;
    this.guideLine = guideLine;
    this.ivCircle = ivCircle;
    this.ivGo = ivGo;
    this.stepContent = stepContent;
    this.stepName = stepName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStepCooprevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStepCooprevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but attachToParent false; attaching is done
    // afterwards and requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.layout_item_step_cooprev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStepCooprevBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eight lookups follow; a failed one breaks out before the constructor, leaving id on that
    // view for the message below.
    missingId: {
      id = R.id.actionAnimated;
      LottieAnimationView actionAnimated = ViewBindings.findChildViewById(rootView, id);
      if (actionAnimated == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.stepContent;
      // stepContent is a ConstraintLayout below the root; a different class at this id ends in
      // ClassCastException, not the missing-view message.
      ConstraintLayout stepContent = ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the two AppCompatImageView and two View
      // parameters could be swapped without a compile error.
      return new LayoutItemStepCooprevBinding((ConstraintLayout) rootView, actionAnimated,
          guideLine, ivCircle, ivGo, stepContent, stepName, viewBottom, viewTop);
    }
    // For example, a layout lacking view_top but holding all seven earlier views reports the
    // view_top resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
