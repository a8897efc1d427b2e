/*
 * Holds the views of one layout in final fields after bind checks that each exists: four
 * guidelines, a RecyclerView and four month text views, plus the root itself in a public field.
 * Both inflate overloads end in bind. bind searches the IDs in a fixed order, leaves at the first
 * one not found and throws a NullPointerException naming it. The root is cast to ConstraintLayout
 * partway through the checks, which determines which error a wrong root produces.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ContentLayoutIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline required by bind in the same way as the text views; the four guidelines are the
   * first four lookups.
   */
  @NonNull
  public final Guideline gd35;

  @NonNull
  public final Guideline gd55;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final Guideline gd95;

  /**
   * The root view itself, assigned in bind from rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout indicatorsContent;

  @NonNull
  public final RecyclerView recyclerIndicator;

  /**
   * One of four month text views, all required; bind reports the first one absent in the order 12,
   * 36, 48, 60.
   */
  @NonNull
  public final TextView textMonths12Indicator;

  @NonNull
  public final TextView textMonths36Indicator;

  @NonNull
  public final TextView textMonths48Indicator;

  @NonNull
  public final TextView textMonths60Indicator;

  /**
   * Private so that only bind, after every lookup succeeded, can build an instance.
   */
  private ContentLayoutIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gd35, @NonNull Guideline gd55, @NonNull Guideline gd75,
      @NonNull Guideline gd95, @NonNull ConstraintLayout indicatorsContent,
      @NonNull RecyclerView recyclerIndicator, @NonNull TextView textMonths12Indicator,
      @NonNull TextView textMonths36Indicator, @NonNull TextView textMonths48Indicator,
      @NonNull TextView textMonths60Indicator) {
    this.rootView = rootView;
    this.gd35 = gd35;
    this.gd55 = gd55;
    this.gd75 = gd75;
    this.gd95 = gd95;
    this.indicatorsContent = indicatorsContent;
    this.recyclerIndicator = recyclerIndicator;
    this.textMonths12Indicator = textMonths12Indicator;
    this.textMonths36Indicator = textMonths36Indicator;
    this.textMonths48Indicator = textMonths48Indicator;
    this.textMonths60Indicator = textMonths60Indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below so that the returned view is
    // always the layout's root.
    View root = inflater.inflate(R.layout.content_layout_indicators, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutIndicatorsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes id before searching, so id identifies the failed lookup when the block is
    // left. For example, with gd_75 missing, gd_35 and gd_55 are found, id holds R.id.gd_75, and
    // that name is thrown.
    missingId: {
      id = R.id.gd_35;
      Guideline gd35 = ViewBindings.findChildViewById(rootView, id);
      if (gd35 == null) {
        break missingId;
      }

      id = R.id.gd_55;
      Guideline gd55 = ViewBindings.findChildViewById(rootView, id);
      if (gd55 == null) {
        break missingId;
      }

      id = R.id.gd_75;
      Guideline gd75 = ViewBindings.findChildViewById(rootView, id);
      if (gd75 == null) {
        break missingId;
      }

      id = R.id.gd_95;
      Guideline gd95 = ViewBindings.findChildViewById(rootView, id);
      if (gd95 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it does not change which ID is reported. Because
      // the cast happens here, a root that is not a ConstraintLayout throws ClassCastException
      // only after all four guidelines were found. If a guideline is missing first, the
      // NullPointerException wins.
      ConstraintLayout indicatorsContent = (ConstraintLayout) rootView;

      id = R.id.recycler_indicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.text_months_12_indicator;
      TextView textMonths12Indicator = ViewBindings.findChildViewById(rootView, id);
      if (textMonths12Indicator == null) {
        break missingId;
      }

      id = R.id.text_months_36_indicator;
      TextView textMonths36Indicator = ViewBindings.findChildViewById(rootView, id);
      if (textMonths36Indicator == null) {
        break missingId;
      }

      id = R.id.text_months_48_indicator;
      TextView textMonths48Indicator = ViewBindings.findChildViewById(rootView, id);
      if (textMonths48Indicator == null) {
        break missingId;
      }

      id = R.id.text_months_60_indicator;
      TextView textMonths60Indicator = ViewBindings.findChildViewById(rootView, id);
      if (textMonths60Indicator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ContentLayoutIndicatorsBinding((ConstraintLayout) rootView, gd35, gd55, gd75, gd95,
          indicatorsContent, recyclerIndicator, textMonths12Indicator, textMonths36Indicator,
          textMonths48Indicator, textMonths60Indicator);
    }
    // The exception message carries the resource name of the first missing ID, not just its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
