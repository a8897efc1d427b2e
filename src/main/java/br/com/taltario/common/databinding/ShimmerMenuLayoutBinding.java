/*
 * Binds the shimmer_menu_layout layout, a ConstraintLayout holding four menu placeholder views, to
 * final fields. inflate builds the tree and hands its root to bind. bind searches for view_menu1
 * through view_menu4 in that order. It either returns the holder or throws NullPointerException
 * naming the first absent id.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ShimmerMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewMenu1;

  @NonNull
  public final View viewMenu2;

  @NonNull
  public final View viewMenu3;

  @NonNull
  public final View viewMenu4;

  private ShimmerMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View viewMenu1,
      @NonNull View viewMenu2, @NonNull View viewMenu3, @NonNull View viewMenu4) {
    this.rootView = rootView;
    this.viewMenu1 = viewMenu1;
    this.viewMenu2 = viewMenu2;
    this.viewMenu3 = viewMenu3;
    this.viewMenu4 = viewMenu4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the result is the layout root; the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.shimmer_menu_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If view_menu1 exists but view_menu2 does not, the second check breaks with id set to
      // view_menu2. That is the id reported, and later ids are never searched.
      id = R.id.view_menu1;
      View viewMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu1 == null) {
        break missingId;
      }

      id = R.id.view_menu2;
      View viewMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu2 == null) {
        break missingId;
      }

      id = R.id.view_menu3;
      View viewMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu3 == null) {
        break missingId;
      }

      id = R.id.view_menu4;
      View viewMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four children are found, so a mismatched
      // root type throws ClassCastException at this point.
      return new ShimmerMenuLayoutBinding((ConstraintLayout) rootView, viewMenu1, viewMenu2,
          viewMenu3, viewMenu4);
    }
    // Only the break path reaches here; the stored id becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
