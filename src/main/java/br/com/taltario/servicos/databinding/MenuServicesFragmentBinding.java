/*
 * Binds the menu_services_fragment layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to seven typed fields. One of those fields is a nested binding. bind checks
 * ids in order from background_gradient to text_services. tab_menu is found as a plain View and
 * passed to ShimmerMenusLayoutsBinding.bind, so that included layout must also meet its own rule:
 * a ConstraintLayout root holding shimmer_menus. A missing id in either layout ends in a
 * NullPointerException that names it.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.servicos.R;

public final class MenuServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundGradient;

  /**
   * The lookup result is cast to PriComponent, so the view under contentPri must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final PriComponent contentPri;

  @NonNull
  public final ImageView imageServices;

  /**
   * An inner ConstraintLayout, separate from the scroll root.
   */
  @NonNull
  public final ConstraintLayout layoutMenus;

  @NonNull
  public final RecyclerView serviceMenuRecycler;

  /**
   * A nested binding. Its shimmer field is the included view itself, and its shimmerMenus field is
   * the ShimmerFrameLayout inside it.
   */
  @NonNull
  public final ShimmerMenusLayoutsBinding tabMenu;

  @NonNull
  public final TextView textServices;

  private MenuServicesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundGradient, @NonNull PriComponent contentPri,
      @NonNull ImageView imageServices, @NonNull ConstraintLayout layoutMenus,
      @NonNull RecyclerView serviceMenuRecycler, @NonNull ShimmerMenusLayoutsBinding tabMenu,
      @NonNull TextView textServices) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.contentPri = contentPri;
    this.imageServices = imageServices;
    this.layoutMenus = layoutMenus;
    this.serviceMenuRecycler = serviceMenuRecycler;
    this.tabMenu = tabMenu;
    this.textServices = textServices;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, a narrower type than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static MenuServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns this layout's NestedScrollView root, which
    // bind later casts.
    View root = inflater.inflate(R.layout.menu_services_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuServicesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.background_gradient;
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.contentPri;
      PriComponent contentPri = ViewBindings.findChildViewById(rootView, id);
      if (contentPri == null) {
        break missingId;
      }

      id = R.id.image_services;
      ImageView imageServices = ViewBindings.findChildViewById(rootView, id);
      if (imageServices == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      ConstraintLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.service_menu_recycler;
      RecyclerView serviceMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceMenuRecycler == null) {
        break missingId;
      }

      id = R.id.tab_menu;
      // Looked up as a plain View because only the included layout's root is needed here. The
      // typed binding is built on the next step.
      View tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }
      // If the included layout lacks shimmer_menus, this call throws a message naming
      // shimmer_menus, not tab_menu. If the included root is not a ConstraintLayout, a
      // ClassCastException comes first.
      ShimmerMenusLayoutsBinding binding_tabMenu = ShimmerMenusLayoutsBinding.bind(tabMenu);

      // id moves on only after the nested bind succeeds, so a failure in that bind never reports
      // text_services.
      id = R.id.text_services;
      TextView textServices = ViewBindings.findChildViewById(rootView, id);
      if (textServices == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView and runs only after all seven lookups
      // succeed.
      return new MenuServicesFragmentBinding((NestedScrollView) rootView, backgroundGradient,
          contentPri, imageServices, layoutMenus, serviceMenuRecycler, binding_tabMenu,
          textServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when everything up to tab_menu is present but text_services is absent, the
    // message names text_services.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
