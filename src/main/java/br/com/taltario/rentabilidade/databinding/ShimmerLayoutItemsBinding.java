/*
 * Wraps the shimmer_layout_items layout, exposing its shimmer root, four Guideline children and
 * eight plain View children. inflate builds the layout and hands the root to bind. bind checks
 * twelve ids in a fixed order and stops at the first one missing, so a constructed instance always
 * has every field set. shimmerItems is the root itself, not a child.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutItemsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ViewFour;

  @NonNull
  public final Guideline gd20;

  @NonNull
  public final Guideline gd40;

  @NonNull
  public final Guideline gd60;

  @NonNull
  public final Guideline gd80;

  @NonNull
  public final ShimmerFrameLayout shimmerItems;

  /**
   * The four text_months fields are declared as plain View, so code that needs more than View
   * methods has to cast them.
   */
  @NonNull
  public final View textMonths48;

  @NonNull
  public final View textMonths48Value;

  @NonNull
  public final View textMonths60;

  @NonNull
  public final View textMonths60Value;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTree;

  @NonNull
  public final View viewTwo;

  private ShimmerLayoutItemsBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View ViewFour,
      @NonNull Guideline gd20, @NonNull Guideline gd40, @NonNull Guideline gd60,
      @NonNull Guideline gd80, @NonNull ShimmerFrameLayout shimmerItems,
      @NonNull View textMonths48, @NonNull View textMonths48Value, @NonNull View textMonths60,
      @NonNull View textMonths60Value, @NonNull View viewOne, @NonNull View viewTree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ViewFour = ViewFour;
    this.gd20 = gd20;
    this.gd40 = gd40;
    this.gd60 = gd60;
    this.gd80 = gd80;
    this.shimmerItems = shimmerItems;
    this.textMonths48 = textMonths48;
    this.textMonths48Value = textMonths48Value;
    this.textMonths60 = textMonths60;
    this.textMonths60Value = textMonths60Value;
    this.viewOne = viewOne;
    this.viewTree = viewTree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets inflate return the layout root, which bind requires; parent still yields the
    // root's layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order is ViewFour, the four guidelines, the four text_months views, then viewOne,
    // viewTree and viewTwo. For example, if text_months_60 is absent, seven lookups succeed, the
    // eighth breaks out with id set to R.id.text_months_60, and the last three are never checked.
    missingId: {
      id = R.id.ViewFour;
      View ViewFour = ViewBindings.findChildViewById(rootView, id);
      if (ViewFour == null) {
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

      // Reached only after ViewFour and all four guidelines are found; the cast throws
      // ClassCastException if the root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerItems = (ShimmerFrameLayout) rootView;

      id = R.id.text_months_48;
      View textMonths48 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths48 == null) {
        break missingId;
      }

      id = R.id.text_months_48_value;
      View textMonths48Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths48Value == null) {
        break missingId;
      }

      id = R.id.text_months_60;
      View textMonths60 = ViewBindings.findChildViewById(rootView, id);
      if (textMonths60 == null) {
        break missingId;
      }

      id = R.id.text_months_60_value;
      View textMonths60Value = ViewBindings.findChildViewById(rootView, id);
      if (textMonths60Value == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTree;
      View viewTree = ViewBindings.findChildViewById(rootView, id);
      if (viewTree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts act on the same object, so rootView and
      // shimmerItems end up identical.
      return new ShimmerLayoutItemsBinding((ShimmerFrameLayout) rootView, ViewFour, gd20, gd40, gd60,
          gd80, shimmerItems, textMonths48, textMonths48Value, textMonths60, textMonths60Value,
          viewOne, viewTree, viewTwo);
    }
    // getResourceName produces package:type/name text for the id that stopped the lookups, and
    // that text goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
