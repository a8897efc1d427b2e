/*
 * Binds the shimmer_menu_layout, whose ConstraintLayout root must contain eight views with IDs
 * view_menu1 through view_menu8. The inflate overloads create the tree and pass its root to bind,
 * which finds the eight views in numeric order. bind calls the private constructor only when all
 * eight are present, so every public field is non-null. A missing view stops the search at its ID
 * and raises a NullPointerException naming it.
 */
package br.com.taltario.contribuicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.contribuicoes.R;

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

  @NonNull
  public final View viewMenu5;

  @NonNull
  public final View viewMenu6;

  @NonNull
  public final View viewMenu7;

  @NonNull
  public final View viewMenu8;

  /**
   * Private and reachable only from bind. Every parameter shares the View type, so a swapped
   * argument in bind would compile and quietly bind the wrong views.
   */
  private ShimmerMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View viewMenu1,
      @NonNull View viewMenu2, @NonNull View viewMenu3, @NonNull View viewMenu4,
      @NonNull View viewMenu5, @NonNull View viewMenu6, @NonNull View viewMenu7,
      @NonNull View viewMenu8) {
    this.rootView = rootView;
    this.viewMenu1 = viewMenu1;
    this.viewMenu2 = viewMenu2;
    this.viewMenu3 = viewMenu3;
    this.viewMenu4 = viewMenu4;
    this.viewMenu5 = viewMenu5;
    this.viewMenu6 = viewMenu6;
    this.viewMenu7 = viewMenu7;
    this.viewMenu8 = viewMenu8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching happens below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.view_menu5;
      View viewMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu5 == null) {
        break missingId;
      }

      id = R.id.view_menu6;
      View viewMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu6 == null) {
        break missingId;
      }

      id = R.id.view_menu7;
      View viewMenu7 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu7 == null) {
        break missingId;
      }

      id = R.id.view_menu8;
      View viewMenu8 = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu8 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight lookups pass, so a root of
      // another type fails with ClassCastException, not the missing-view error.
      return new ShimmerMenuLayoutBinding((ConstraintLayout) rootView, viewMenu1, viewMenu2,
          viewMenu3, viewMenu4, viewMenu5, viewMenu6, viewMenu7, viewMenu8);
    }
    // Reached only via break; for example, with view_menu5 absent, four lookups succeed and the
    // message ends in id/view_menu5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
