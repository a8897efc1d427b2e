/*
 * Gives typed access to the item_policy_investments layout. inflate creates the views, and bind
 * picks out the title TextView and the ImageView by ID, in that order, storing them with the
 * ConstraintLayout root. A missing child stops bind with a NullPointerException that names its ID.
 */
package com.br.taltario.feature.investimentos.databinding;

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

import com.br.taltario.feature.investimentos.R;

public final class ItemPolicyInvestmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final ImageView imageView;

  private ItemPolicyInvestmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item whose caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the item, so
    // attaching is done separately and bind always sees the item's own root.
    View root = inflater.inflate(R.layout.item_policy_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyInvestmentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      // Looked up only once document_title has been found, so when both views are missing the
      // error names document_title.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemPolicyInvestmentsBinding((ConstraintLayout) rootView, documentTitle, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
