/*
 * Binds shimmer_menus_layouts, whose ConstraintLayout root is exposed twice: privately as rootView
 * through getRoot, and publicly as the shimmer field. bind needs only one lookup, the
 * ShimmerFrameLayout at shimmer_menus. MenuServicesFragmentBinding reuses this bind for its
 * tab_menu include.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.servicos.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerMenusLayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either field reach the same view.
   */
  @NonNull
  public final ConstraintLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerMenus;

  private ShimmerMenusLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shimmer, @NonNull ShimmerFrameLayout shimmerMenus) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerMenus = shimmerMenus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenusLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenusLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the ConstraintLayout root, which bind casts
    // before any lookup.
    View root = inflater.inflate(R.layout.shimmer_menus_layouts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenusLayoutsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root layout itself is the "shimmer" view.
      ConstraintLayout shimmer = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type throws
      // ClassCastException even if shimmer_menus exists.
      id = R.id.shimmer_menus;
      ShimmerFrameLayout shimmerMenus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMenus == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same object, so it cannot fail at this point.
      return new ShimmerMenusLayoutsBinding((ConstraintLayout) rootView, shimmer, shimmerMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // shimmer_menus is the only lookup that can break out, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
