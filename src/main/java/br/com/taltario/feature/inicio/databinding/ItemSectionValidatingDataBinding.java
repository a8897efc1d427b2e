/*
 * Inflates the item_section_validating_data layout, or wraps a root that is already inflated, and
 * holds typed references to its two CardView children and one plain View under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by id in a fixed order. bind
 * stops with a NullPointerException naming the first id it cannot find, so an instance exists only
 * when all three views are present.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemSectionValidatingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView loadingPlan;

  @NonNull
  public final View viewLine;

  private ItemSectionValidatingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView loadingPlan, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loadingPlan = loadingPlan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionValidatingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionValidatingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // returning the root itself; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_validating_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionValidatingDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loadingPlan;
      CardView loadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlan == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemSectionValidatingDataBinding((ConstraintLayout) rootView, cardView, loadingPlan,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
