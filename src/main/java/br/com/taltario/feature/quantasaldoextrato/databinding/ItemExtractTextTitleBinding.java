/*
 * Wraps the item_extract_text_title layout, a ConstraintLayout holding two text views, in a holder
 * with typed references to them. Both inflate overloads end in bind, which resolves each child by
 * id in order. It then either returns the holder or throws NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class ItemExtractTextTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textExtractMonth;

  @NonNull
  public final TextView textExtractMonthValue;

  private ItemExtractTextTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textExtractMonth, @NonNull TextView textExtractMonthValue) {
    this.rootView = rootView;
    this.textExtractMonth = textExtractMonth;
    this.textExtractMonthValue = textExtractMonthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemExtractTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it returns the layout root rather than the
    // parent, which is what bind must receive. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_extract_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractTextTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block. That skips the constructor and falls
    // through to the throw below, with id still set to the failed lookup.
    missingId: {
      id = R.id.text_extract_month;
      TextView textExtractMonth = ViewBindings.findChildViewById(rootView, id);
      if (textExtractMonth == null) {
        break missingId;
      }

      id = R.id.text_extract_month_value;
      TextView textExtractMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (textExtractMonthValue == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemExtractTextTitleBinding((ConstraintLayout) rootView, textExtractMonth,
          textExtractMonthValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
