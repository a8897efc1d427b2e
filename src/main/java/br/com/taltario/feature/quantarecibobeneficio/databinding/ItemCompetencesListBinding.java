/*
 * Binds one item_competences_list view: a ConstraintLayout root, a period TextView and a separator
 * view. bind casts the root first and then looks up the two children in order. It throws, naming
 * the first absent id, so a returned binding holds no nulls.
 */
package br.com.taltario.feature.quantarecibobeneficio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantarecibobeneficio.R;

public final class ItemCompetencesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout bottomdesign;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final View viewSeparator;

  private ItemCompetencesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomdesign, @NonNull TextView periodTextView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomdesign = bottomdesign;
    this.periodTextView = periodTextView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetencesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetencesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_competences_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetencesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A wrong root type therefore fails with
      // ClassCastException and never reaches the missing-view message, which only a break after id
      // is set can reach.
      ConstraintLayout bottomdesign = (ConstraintLayout) rootView;

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Typed as plain View, so any view class under view_separator passes.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemCompetencesListBinding((ConstraintLayout) rootView, bottomdesign,
          periodTextView, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
