/*
 * Wraps one inflated layout in an object whose final fields hold its views, so callers reach them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, both
 * of which end in bind, or can pass a root it already has straight to bind. bind looks up every
 * view by ID in a fixed order and builds the object only when all of them are found. The first
 * absent ID ends the search and is reported by resource name in a NullPointerException. The root
 * must be a ConstraintLayout, because it is cast to one when the object is built.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ContentLayoutAccumulatedViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so one call can show or hide a whole set.
   */
  @NonNull
  public final Group accumulatedTitleViewsVisibility;

  @NonNull
  public final Group accumulatedViewsVisibility;

  @NonNull
  public final Guideline gd100;

  @NonNull
  public final Guideline gd20;

  @NonNull
  public final Guideline gd40;

  @NonNull
  public final Guideline gd60;

  @NonNull
  public final Guideline gd80;

  /**
   * The months fields come in pairs with a matching Value field, and bind requires all eight text
   * views.
   */
  @NonNull
  public final TextView textMonths12;

  @NonNull
  public final TextView textMonths12Value;

  @NonNull
  public final TextView textMonths36;

  @NonNull
  public final TextView textMonths36Value;

  @NonNull
  public final TextView textMonths48;

  @NonNull
  public final TextView textMonths48Value;

  @NonNull
  public final TextView textMonths60;

  @NonNull
  public final TextView textMonths60Value;

  /**
   * Only stores references and checks nothing; that is why it is private and reached only after
   * bind has found every view.
   */
  private ContentLayoutAccumulatedViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accumulatedTitleViewsVisibility, @NonNull Group accumulatedViewsVisibility,
      @NonNull Guideline gd100, @NonNull Guideline gd20, @NonNull Guideline gd40,
      @NonNull Guideline gd60, @NonNull Guideline gd80, @NonNull TextView textMonths12,
      @NonNull TextView textMonths12Value, @NonNull TextView textMonths36,
      @NonNull TextView textMonths36Value, @NonNull TextView textMonths48,
      @NonNull TextView textMonths48Value, @NonNull TextView textMonths60,
      @NonNull TextView textMonths60Value) {
    this.rootView = rootView;
    this.accumulatedTitleViewsVisibility = accumulatedTitleViewsVisibility;
    this.accumulatedViewsVisibility = accumulatedViewsVisibility;
    this.gd100 = gd100;
    this.gd20 = gd20;
    this.gd40 = gd40;
    this.gd60 = gd60;
    this.gd80 = gd80;
    this.textMonths12 = textMonths12;
    this.textMonths12Value = textMonths12Value;
    this.textMonths36 = textMonths36;
    this.textMonths36Value = textMonths36Value;
    this.textMonths48 = textMonths48;
    this.textMonths48Value = textMonths48Value;
    this.textMonths60 = textMonths60;
    this.textMonths60Value = textMonths60Value;
  }

  /**
   * Returns the root that was passed to bind. When inflate was called without attaching, the
   * caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutAccumulatedViewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutAccumulatedViewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout parameters apply, but always passes false for attaching. This
    // makes inflate return the layout's own root rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.content_layout_accumulated_views, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutAccumulatedViewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so after a break id names exactly the view that was
    // missing. For example, if text_months_36 is absent, the nine lookups before it succeed, the
    // block is left there, and id holds R.id.text_months_36.
    missingId: {
      id = R.id.accumulatedTitleViewsVisibility;
      // The generic result is cast to the declared type on assignment. An ID that names a view of
      // another class therefore throws ClassCastException instead of breaking out.
      Group accumulatedTitleViewsVisibility = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedTitleViewsVisibility == null) {
        break missingId;
      }

      id = R.id.accumulatedViewsVisibility;
      Group accumulatedViewsVisibility = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedViewsVisibility == null) {
        break missingId;
      }

      id = R.id.gd_100;
      Guideline gd100 = ViewBindings.findChildViewById(rootView, id);
      if (gd100 == null) {
        break missingId;
      }

      id = R.id.gd_20;
      Guideline gd20 = ViewBindings.findChildViewById(rootView, id);
      if (gd20 == null) {
        break missingId;
      }

      id = R.id.gd_40;
      Guideline gd40 = ViewBindings.findChildViewById(rootView, id);
      if (gd40 == null) {
        break missingId;
      }

      id = R.id.gd_60;
      Guideline gd60 = ViewBindings.findChildViewById(rootView, id);
      if (gd60 == null) {
        break missingId;
      }

      id = R.id.gd_80;
      Guideline gd80 = ViewBindings.findChildViewById(rootView, id);
      if (gd80 == null) {
        break missingId;
      }

      id = R.id.text_months_12;
      TextView textMonths12 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths12 == null) {
        break missingId;
      }

      id = R.id.text_months_12_value;
      TextView textMonths12Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths12Value == null) {
        break missingId;
      }

      id = R.id.text_months_36;
      TextView textMonths36 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths36 == null) {
        break missingId;
      }

      id = R.id.text_months_36_value;
      TextView textMonths36Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths36Value == null) {
        break missingId;
      }

      id = R.id.text_months_48;
      TextView textMonths48 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths48 == null) {
        break missingId;
      }

      id = R.id.text_months_48_value;
      TextView textMonths48Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths48Value == null) {
        break missingId;
      }

      id = R.id.text_months_60;
      TextView textMonths60 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths60 == null) {
        break missingId;
      }

      id = R.id.text_months_60_value;
      TextView textMonths60Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths60Value == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root cast happens only here, so
      // a root of another type fails with ClassCastException after the children were found.
      return new ContentLayoutAccumulatedViewsBinding((ConstraintLayout) rootView,
          accumulatedTitleViewsVisibility, accumulatedViewsVisibility, gd100, gd20, gd40, gd60,
          gd80, textMonths12, textMonths12Value, textMonths36, textMonths36Value, textMonths48,
          textMonths48Value, textMonths60, textMonths60Value);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure surfaces as this exception carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
