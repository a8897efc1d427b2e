/*
 * Connects the layout home_start_pension_fragment to typed references for a ConstraintLayout root
 * and fifteen child views, among them two buttons, two image views, a RecyclerView, a
 * NestedScrollView, a Guideline and a ComposeView. Callers inflate through either inflate overload
 * or call bind on an existing tree; both routes end in bind. bind checks the children in
 * declaration order and returns only a fully populated binding, otherwise throwing a
 * NullPointerException that names the first missing id. All references are final and set once in
 * the private constructor.
 */
package br.com.taltario.feature.adesaoprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.adesaoprevidencia.R;

public final class HomeStartPensionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLetsGo;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final LinearLayoutCompat contentPercentage;

  @NonNull
  public final NestedScrollView contentPlanReview;

  @NonNull
  public final AppCompatImageView cooprev;

  @NonNull
  public final TextView cooprevTitle;

  /**
   * A Guideline is a view in the tree even though it draws nothing, so bind requires it like every
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView pri;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextView stepProgress;

  @NonNull
  public final TextView stepValue;

  /**
   * Typed as ComposeView, so it can host Compose content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView toolbar;

  /**
   * Typed only as View, so bind accepts any widget class for this id.
   */
  @NonNull
  public final View viewLine;

  private HomeStartPensionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLetsGo, @NonNull AppCompatButton buttonSave,
      @NonNull LinearLayoutCompat contentPercentage, @NonNull NestedScrollView contentPlanReview,
      @NonNull AppCompatImageView cooprev, @NonNull TextView cooprevTitle,
      @NonNull Guideline guideline, @NonNull ConstraintLayout header, @NonNull AppCompatImageView pri,
      @NonNull ConstraintLayout progressView, @NonNull RecyclerView rvSteps,
      @NonNull TextView stepProgress, @NonNull TextView stepValue, @NonNull ComposeView toolbar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonLetsGo = buttonLetsGo;
    this.buttonSave = buttonSave;
    this.contentPercentage = contentPercentage;
    this.contentPlanReview = contentPlanReview;
    this.cooprev = cooprev;
    this.cooprevTitle = cooprevTitle;
    this.guideline = guideline;
    this.header = header;
    this.pri = pri;
    this.progressView = progressView;
    this.rvSteps = rvSteps;
    this.stepProgress = stepProgress;
    this.stepValue = stepValue;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStartPensionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStartPensionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still supplies layout params, and
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_start_pension_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStartPensionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Fifteen lookups follow; the first null result breaks out of this block, skipping the
    // constructor call and falling through to the exception with id naming that view.
    missingId: {
      id = R.id.button_lets_go;
      AppCompatButton buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsGo == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.contentPercentage;
      LinearLayoutCompat contentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (contentPercentage == null) {
        break missingId;
      }

      id = R.id.contentPlanReview;
      NestedScrollView contentPlanReview = ViewBindings.findChildViewById(rootView, id);
      if (contentPlanReview == null) {
        break missingId;
      }

      id = R.id.cooprev;
      AppCompatImageView cooprev = ViewBindings.findChildViewById(rootView, id);
      if (cooprev == null) {
        break missingId;
      }

      id = R.id.cooprev_title;
      TextView cooprevTitle = ViewBindings.findChildViewById(rootView, id);
      if (cooprevTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      // Both header and progressView are looked up as ConstraintLayout; a different class at
      // either id throws ClassCastException at the assignment instead of reporting a missing view.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pri;
      AppCompatImageView pri = ViewBindings.findChildViewById(rootView, id);
      if (pri == null) {
        break missingId;
      }

      id = R.id.progressView;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      // Only presence and type are checked; the RecyclerView gets no adapter or layout manager
      // here.
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      TextView stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.stepValue;
      TextView stepValue = ViewBindings.findChildViewById(rootView, id);
      if (stepValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // As the last lookup, a missing viewLine is reported only after the fourteen earlier views
      // were all found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // stepProgress and stepValue, would compile but bind the wrong views.
      return new HomeStartPensionFragmentBinding((ConstraintLayout) rootView, buttonLetsGo,
          buttonSave, contentPercentage, contentPlanReview, cooprev, cooprevTitle, guideline, header,
          pri, progressView, rvSteps, stepProgress, stepValue, toolbar, viewLine);
    }
    // getResourceName yields the package-qualified name, for example one ending in id/button_save
    // when only buttonLetsGo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
