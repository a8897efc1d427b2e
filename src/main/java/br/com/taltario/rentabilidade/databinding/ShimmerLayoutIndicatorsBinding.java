/*
 * Wraps the shimmer_layout_indicators layout, exposing its shimmer root plus three View children
 * found by id. inflate creates the layout and calls bind, and bind returns an instance only when
 * every child is present. Otherwise it throws with the resource name of the first absent child.
 * shimmerIndicators and rootView are the same object.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerIndicators;

  @NonNull
  public final View viewCircleOne;

  @NonNull
  public final View viewCircleThree;

  @NonNull
  public final View viewCircleTwo;

  private ShimmerLayoutIndicatorsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerIndicators, @NonNull View viewCircleOne,
      @NonNull View viewCircleThree, @NonNull View viewCircleTwo) {
    this.rootView = rootView;
    this.shimmerIndicators = shimmerIndicators;
    this.viewCircleOne = viewCircleOne;
    this.viewCircleThree = viewCircleThree;
    this.viewCircleTwo = viewCircleTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root instead of parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shimmer_layout_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutIndicatorsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order viewCircleOne, viewCircleThree, viewCircleTwo. If viewCircleThree
    // is missing, id holds R.id.viewCircleThree when the break lands below, and viewCircleTwo is
    // never checked.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException even when all children exist.
      ShimmerFrameLayout shimmerIndicators = (ShimmerFrameLayout) rootView;

      id = R.id.viewCircleOne;
      View viewCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleOne == null) {
        break missingId;
      }

      id = R.id.viewCircleThree;
      View viewCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleThree == null) {
        break missingId;
      }

      id = R.id.viewCircleTwo;
      View viewCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleTwo == null) {
        break missingId;
      }

      return new ShimmerLayoutIndicatorsBinding((ShimmerFrameLayout) rootView, shimmerIndicators,
          viewCircleOne, viewCircleThree, viewCircleTwo);
    }
    // Converts the failed id into its package:type/name text so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
