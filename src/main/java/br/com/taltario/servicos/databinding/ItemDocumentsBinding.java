/*
 * Binds one item_documents row: a title text view, a download icon and a view named view2, all
 * found by id under a ConstraintLayout root. inflate builds the row and calls bind, and bind can
 * also be called directly on a row view that already exists. If any of the three ids is absent,
 * bind throws and names the first one missing.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.servicos.R;

public final class ItemDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * view2 is typed only as View, so callers get none of its subclass methods without a cast.
   */
  @NonNull
  public final View view2;

  private ItemDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTitle, @NonNull AppCompatImageView ivDownload,
      @NonNull View view2) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.ivDownload = ivDownload;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens separately below, so the
    // inflater returns the row root itself.
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If the view under this id is not an AppCompatTextView, the assignment throws
      // ClassCastException instead of returning null.
      id = R.id.documentTitle;
      AppCompatTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views are found.
      return new ItemDocumentsBinding((ConstraintLayout) rootView, documentTitle, ivDownload,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if documentTitle and ivDownload exist but view2 does not, id still holds
    // R.id.view2 and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
