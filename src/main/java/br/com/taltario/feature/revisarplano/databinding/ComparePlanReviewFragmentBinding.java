/*
 * Binds the compare_plan_review_fragment layout to typed fields, including two nested bindings:
 * the included seek-bar panel as a ContentSeekBarSimulateIncomePlanReviewBinding and the toolbar
 * as a LayoutToolbarBinding. Both inflate overloads lead into bind. It looks up each required
 * child in a fixed order, binds a nested layout as soon as its container view is found, and calls
 * the private constructor only after every lookup succeeds. A missing view ends the bind with a
 * NullPointerException naming its resource id.
 */
package br.com.taltario.feature.revisarplano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.common.view.toggleview.ToggleView;
import br.com.taltario.feature.revisarplano.R;

public final class ComparePlanReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding rather than a view; its getRoot is the view found under
   * R.id.contentSeekBars, and the panel's children are reached through that binding's fields.
   */
  @NonNull
  public final ContentSeekBarSimulateIncomePlanReviewBinding contentSeekBars;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button requestConsulting;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView titleCompare;

  @NonNull
  public final AppCompatTextView titleCompareContribution;

  @NonNull
  public final AppCompatTextView titleCompareDesc;

  @NonNull
  public final AppCompatTextView titleHighlightCompare;

  /**
   * bind requires a view with this id that can be assigned to ToggleView; a view of another type
   * there fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final Button updateContribution;

  /**
   * The constructor is private, so instances exist only after bind has found every view and built
   * both nested bindings.
   */
  private ComparePlanReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentSeekBarSimulateIncomePlanReviewBinding contentSeekBars,
      @NonNull Button exit, @NonNull ImageView img, @NonNull Button requestConsulting,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView titleCompare,
      @NonNull AppCompatTextView titleCompareContribution,
      @NonNull AppCompatTextView titleCompareDesc,
      @NonNull AppCompatTextView titleHighlightCompare, @NonNull ToggleView toggleView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull Button updateContribution) {
    this.rootView = rootView;
    this.contentSeekBars = contentSeekBars;
    this.exit = exit;
    this.img = img;
    this.requestConsulting = requestConsulting;
    this.scrollContent = scrollContent;
    this.titleCompare = titleCompare;
    this.titleCompareContribution = titleCompareContribution;
    this.titleCompareDesc = titleCompareDesc;
    this.titleHighlightCompare = titleHighlightCompare;
    this.toggleView = toggleView;
    this.toolbar = toolbar;
    this.updateContribution = updateContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; the seek-bar panel and the toolbar each have their own root
    // inside it.
    return rootView;
  }

  @NonNull
  public static ComparePlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below;
    // if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.compare_plan_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlanReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // Any failed lookup breaks out to the error path; id keeps the last id tried, so the exception
    // names exactly the view that was absent.
    missingId: {
      id = R.id.contentSeekBars;
      View contentSeekBars = ViewBindings.findChildViewById(rootView, id);
      if (contentSeekBars == null) {
        break missingId;
      }
      // Binding the panel here can itself throw: its bind checks twenty-four ids of its own and
      // casts the panel view to ConstraintLayout. A failure there names a panel id, not an id of
      // this layout, and it is raised before exit or any later view is checked.
      ContentSeekBarSimulateIncomePlanReviewBinding binding_contentSeekBars = ContentSeekBarSimulateIncomePlanReviewBinding.bind(contentSeekBars);

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.requestConsulting;
      Button requestConsulting = ViewBindings.findChildViewById(rootView, id);
      if (requestConsulting == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title_compare;
      AppCompatTextView titleCompare = ViewBindings.findChildViewById(rootView, id);
      if (titleCompare == null) {
        break missingId;
      }

      id = R.id.title_compare_contribution;
      AppCompatTextView titleCompareContribution = ViewBindings.findChildViewById(rootView, id);
      if (titleCompareContribution == null) {
        break missingId;
      }

      id = R.id.title_compare_desc;
      AppCompatTextView titleCompareDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleCompareDesc == null) {
        break missingId;
      }

      id = R.id.title_highlight_compare;
      AppCompatTextView titleHighlightCompare = ViewBindings.findChildViewById(rootView, id);
      if (titleHighlightCompare == null) {
        break missingId;
      }

      id = R.id.toggleView;
      ToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its nested binding straight after it is found, so that
      // binding is complete before the last lookup runs.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.updateContribution;
      Button updateContribution = ViewBindings.findChildViewById(rootView, id);
      if (updateContribution == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and both nested binds succeed; the root must itself
      // be a ConstraintLayout for this cast.
      return new ComparePlanReviewFragmentBinding((ConstraintLayout) rootView,
          binding_contentSeekBars, exit, img, requestConsulting, scrollContent, titleCompare,
          titleCompareContribution, titleCompareDesc, titleHighlightCompare, toggleView,
          binding_toolbar, updateContribution);
    }
    // Example: if every view through toggleView exists but toolbar does not, id is R.id.toolbar
    // and the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
