/*
 * Binds toggle_view_layout, a ConstraintLayout root holding two ToggleButtons and a plain View, to
 * final fields. The inflate overloads build the tree and pass its root to bind. bind casts the
 * root first, then finds toggle_no, toggle_yes and view in that order. It either returns the
 * holder or throws naming the first id it could not find.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ToggleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout contentToggle;

  @NonNull
  public final ToggleButton toggleNo;

  @NonNull
  public final ToggleButton toggleYes;

  @NonNull
  public final View view;

  private ToggleViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentToggle, @NonNull ToggleButton toggleNo,
      @NonNull ToggleButton toggleYes, @NonNull View view) {
    this.rootView = rootView;
    this.contentToggle = contentToggle;
    this.toggleNo = toggleNo;
    this.toggleYes = toggleYes;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.toggle_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any search, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout contentToggle = (ConstraintLayout) rootView;

      // If toggle_no is found but toggle_yes is not, the second check breaks with id set to
      // toggle_yes; view is never searched and toggle_yes is the id reported.
      id = R.id.toggle_no;
      ToggleButton toggleNo = ViewBindings.findChildViewById(rootView, id);
      if (toggleNo == null) {
        break missingId;
      }

      id = R.id.toggle_yes;
      ToggleButton toggleYes = ViewBindings.findChildViewById(rootView, id);
      if (toggleYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ToggleViewLayoutBinding((ConstraintLayout) rootView, contentToggle, toggleNo,
          toggleYes, view);
    }
    // Only the break path reaches here; the id from the failed lookup becomes its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
