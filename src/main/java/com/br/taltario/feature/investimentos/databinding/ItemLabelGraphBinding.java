/*
 * Binds the item_label_graph layout. inflate builds the view tree and passes its root to bind,
 * which finds the image and text views by ID and wraps them together with the ConstraintLayout
 * root. bind either returns a binding with both views set or throws, naming the first ID it could
 * not find.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.br.taltario.feature.investimentos.R;

public final class ItemLabelGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final TextView txtLabel;

  private ItemLabelGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCircle, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, not by the inflater, so bind always
    // receives the item's own root. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_label_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelGraphBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.imgCircle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemLabelGraphBinding((ConstraintLayout) rootView, imgCircle, txtLabel);
    }
    // id holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
