/*
 * Wraps the shimmer_indicators_items layout so callers get typed references to its shimmer root,
 * four Guideline children and three plain View children. Callers get an instance either from
 * inflate, which builds the layout and then calls bind, or from bind on a view inflated elsewhere.
 * The private constructor only stores what bind found. bind looks up each required child by id in
 * a fixed order and gives up at the first one that is absent, so an instance exists only when all
 * seven are present.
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

public final class ShimmerIndicatorsItemsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline gd35;

  @NonNull
  public final Guideline gd55;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final Guideline gd95;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerIndicatoris;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private ShimmerIndicatorsItemsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline gd35, @NonNull Guideline gd55, @NonNull Guideline gd75,
      @NonNull Guideline gd95, @NonNull ShimmerFrameLayout shimmerIndicatoris,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.gd35 = gd35;
    this.gd55 = gd55;
    this.gd75 = gd75;
    this.gd95 = gd95;
    this.shimmerIndicatoris = shimmerIndicatoris;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerIndicatorsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so whoever
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerIndicatorsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which is
    // what bind expects; parent is still used to create the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.shimmer_indicators_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerIndicatorsItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break out of this block jumps to the error path with id still holding the id that failed.
    // For example, if gd_35 and gd_55 are found but gd_75 is not, id equals R.id.gd_75 and the
    // remaining four lookups never run.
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

      // The cast throws ClassCastException if rootView is not a ShimmerFrameLayout, and it is
      // reached only after all four guidelines were found.
      ShimmerFrameLayout shimmerIndicatoris = (ShimmerFrameLayout) rootView;

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new ShimmerIndicatorsItemsBinding((ShimmerFrameLayout) rootView, gd35, gd55, gd75,
          gd95, shimmerIndicatoris, viewOne, viewThree, viewTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
