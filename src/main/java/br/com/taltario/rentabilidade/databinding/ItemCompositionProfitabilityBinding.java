/*
 * Gives typed access to the three required child views of the item_composition_profitability
 * layout: one ImageView and two TextViews under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and either returns
 * a fully filled instance or throws, naming the first id it could not find. Each instance keeps
 * the one view tree it was bound to and never swaps it.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ItemCompositionProfitabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCircleProfitability;

  @NonNull
  public final TextView textPercentValueProfitability;

  @NonNull
  public final TextView textTitleProfitability;

  /**
   * Private, so bind is the only way to create an instance, and every field then holds a view that
   * was actually found.
   */
  private ItemCompositionProfitabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCircleProfitability,
      @NonNull TextView textPercentValueProfitability, @NonNull TextView textTitleProfitability) {
    this.rootView = rootView;
    this.imageCircleProfitability = imageCircleProfitability;
    this.textPercentValueProfitability = textPercentValueProfitability;
    this.textTitleProfitability = textTitleProfitability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionProfitabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionProfitabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the returned View is the layout root and not the
    // parent, which bind needs. The parent is still passed so the root gets layout params from it.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_composition_profitability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionProfitabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.image_circle_profitability;
      ImageView imageCircleProfitability = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleProfitability == null) {
        break missingId;
      }

      id = R.id.text_percent_value_profitability;
      TextView textPercentValueProfitability = ViewBindings.findChildViewById(rootView, id);
      if (textPercentValueProfitability == null) {
        break missingId;
      }

      id = R.id.text_title_profitability;
      TextView textTitleProfitability = ViewBindings.findChildViewById(rootView, id);
      if (textTitleProfitability == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCompositionProfitabilityBinding((ConstraintLayout) rootView,
          imageCircleProfitability, textPercentValueProfitability, textTitleProfitability);
    }
    // Example: if the image is found but text_percent_value_profitability is not, id still holds
    // that id, and the message ends with the package-qualified name
    // br.com.taltario.rentabilidade:id/text_percent_value_profitability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
