/*
 * Exposes the activity_documents layout as typed view references: inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores what it found in
 * final fields. bind asks for ivDocuments, rvDocuments, titleDocuments and toolbarInclude in that
 * order, and the first id it cannot find ends the call with a NullPointerException that names the
 * id. The included toolbar is passed to LayoutToolbarBinding.bind, so callers reach its views
 * through the nested binding instead of the raw included view.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.servicos.R;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDocuments;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView titleDocuments;

  /**
   * Holds the nested binding of the included toolbar layout, not the included View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  private ActivityDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDocuments, @NonNull RecyclerView rvDocuments,
      @NonNull TextView titleDocuments, @NonNull LayoutToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.ivDocuments = ivDocuments;
    this.rvDocuments = rvDocuments;
    this.titleDocuments = titleDocuments;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // rootView is private, so this is the only way to reach the root, and it is typed as
    // ConstraintLayout instead of plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. If the inflater attached it,
    // it would return parent, and bind would then search the wrong view. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDocuments;
      AppCompatImageView ivDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivDocuments == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.titleDocuments;
      TextView titleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (titleDocuments == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarInclude = LayoutToolbarBinding.bind(toolbarInclude);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all four ids have been found.
      return new ActivityDocumentsBinding((ConstraintLayout) rootView, ivDocuments, rvDocuments,
          titleDocuments, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
