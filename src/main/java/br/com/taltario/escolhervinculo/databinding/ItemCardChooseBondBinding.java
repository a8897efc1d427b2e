/*
 * Connects the layout item_card_choose_bond to typed references for its LinearLayout root, two
 * TextViews, a CardView and a RadioButton. inflate inflates the layout and hands it to bind; bind
 * looks up the four children in a fixed order and builds the binding only when all are present,
 * otherwise throwing with the name of the first missing id.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.escolhervinculo.R;

public final class ItemCardChooseBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioButton;

  private ItemCardChooseBondBinding(@NonNull LinearLayout rootView, @NonNull TextView cardText,
      @NonNull TextView cardTitle, @NonNull CardView cardView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardChooseBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardChooseBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; with false the returned view is the layout
    // root, which is added to parent afterwards when asked.
    View root = inflater.inflate(R.layout.item_card_choose_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardChooseBondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run cardText, cardTitle, cardView, radioButton; a break from any failed check skips
    // the return and lands on the throw below with id still set to that lookup.
    missingId: {
      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCardChooseBondBinding((LinearLayout) rootView, cardText, cardTitle, cardView,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
