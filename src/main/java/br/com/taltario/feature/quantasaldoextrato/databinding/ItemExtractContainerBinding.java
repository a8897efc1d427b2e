/*
 * Wraps the item_extract_container layout, a ConstraintLayout with three text views, in a holder
 * with typed references to the root and to each text view. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which looks up every required child by id and then either builds the holder or throws naming the
 * missing view. Every field is final and set once in the private constructor, so a holder always
 * points at a single view tree.
 */
package br.com.taltario.feature.quantasaldoextrato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantasaldoextrato.R;

public final class ItemExtractContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textExtractDate;

  @NonNull
  public final TextView textExtractType;

  @NonNull
  public final TextView textExtractValue;

  private ItemExtractContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textExtractDate, @NonNull TextView textExtractType,
      @NonNull TextView textExtractValue) {
    this.rootView = rootView;
    this.textExtractDate = textExtractDate;
    this.textExtractType = textExtractType;
    this.textExtractValue = textExtractValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemExtractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, while still
    // returning the layout root that bind needs. Attaching is done by hand below, and if
    // attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_extract_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.text_extract_date;
      TextView textExtractDate = ViewBindings.findChildViewById(rootView, id);
      if (textExtractDate == null) {
        break missingId;
      }

      id = R.id.text_extract_type;
      TextView textExtractType = ViewBindings.findChildViewById(rootView, id);
      if (textExtractType == null) {
        break missingId;
      }

      id = R.id.text_extract_value;
      TextView textExtractValue = ViewBindings.findChildViewById(rootView, id);
      if (textExtractValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemExtractContainerBinding((ConstraintLayout) rootView, textExtractDate,
          textExtractType, textExtractValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
