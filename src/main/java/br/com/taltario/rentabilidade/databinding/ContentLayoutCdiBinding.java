/*
 * Gives typed access to five views of one inflated layout through final fields. inflate builds the
 * layout and hands its root to bind, or a caller binds a root it already has. bind resolves the
 * IDs in field order and either returns a complete binding or throws a NullPointerException naming
 * the first ID not found, so a binding never holds a null view.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ContentLayoutCdiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cdiValue;

  /**
   * Looked up by its own ID below the root. The root itself is kept only in the private field and
   * is exposed through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCdi;

  @NonNull
  public final LinearLayoutCompat lnValueCdi;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView monthValue;

  private ContentLayoutCdiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cdiValue,
      @NonNull ConstraintLayout layoutCdi, @NonNull LinearLayoutCompat lnValueCdi,
      @NonNull TextView monthText, @NonNull TextView monthValue) {
    this.rootView = rootView;
    this.cdiValue = cdiValue;
    this.layoutCdi = layoutCdi;
    this.lnValueCdi = lnValueCdi;
    this.monthText = monthText;
    this.monthValue = monthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutCdiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutCdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is left to the check below so that the
    // returned view is always the layout's root.
    View root = inflater.inflate(R.layout.content_layout_cdi, parent, false);
    // Passing true together with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutCdiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If month_text is missing, cdi_value, layoutCdi and lnValueCdi have already been found, id
    // holds R.id.month_text, and that name goes into the exception.
    missingId: {
      id = R.id.cdi_value;
      TextView cdiValue = ViewBindings.findChildViewById(rootView, id);
      if (cdiValue == null) {
        break missingId;
      }

      id = R.id.layoutCdi;
      ConstraintLayout layoutCdi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCdi == null) {
        break missingId;
      }

      id = R.id.lnValueCdi;
      LinearLayoutCompat lnValueCdi = ViewBindings.findChildViewById(rootView, id);
      if (lnValueCdi == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.month_value;
      TextView monthValue = ViewBindings.findChildViewById(rootView, id);
      if (monthValue == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a root of another type then fails
      // with ClassCastException.
      return new ContentLayoutCdiBinding((ConstraintLayout) rootView, cdiValue, layoutCdi,
          lnValueCdi, monthText, monthValue);
    }
    // The name is resolved from the id left by the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
