/*
 * Wraps the item_search_botttomsheet layout so callers get its root ConstraintLayout and its one
 * title TextView as typed fields instead of looking them up by ID. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up the child and constructs the holder, and it
 * also works on a tree inflated elsewhere.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ItemSearchBotttomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOptionTitle;

  private ItemSearchBotttomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOptionTitle) {
    this.rootView = rootView;
    this.itemOptionTitle = itemOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBotttomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBotttomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so attachToParent set to true
    // needs a non-null parent, or addView fails on a null reference.
    View root = inflater.inflate(R.layout.item_search_botttomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBotttomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path below it; id keeps the last
    // ID tried, so the exception names the view that was absent.
    missingId: {
      id = R.id.item_option_title;
      TextView itemOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchBotttomsheetBinding((ConstraintLayout) rootView, itemOptionTitle);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "br.com.taltario.common:id/item_option_title", which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
