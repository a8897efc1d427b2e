/*
 * Binds shimmer_items_menus_layout, a LinearLayoutCompat root holding two AppCompatImageViews,
 * shimmer_button_menu and shimmer_button_menu1. inflate builds the views and calls bind. bind
 * finds both views by id and builds the binding, or throws naming the first id that was missing.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.servicos.R;

public final class ShimmerItemsMenusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView shimmerButtonMenu;

  /**
   * Both fields have the same type and differ only by the trailing 1 in their ids, so swapping the
   * ids in the layout would silently swap these fields.
   */
  @NonNull
  public final AppCompatImageView shimmerButtonMenu1;

  private ShimmerItemsMenusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView shimmerButtonMenu,
      @NonNull AppCompatImageView shimmerButtonMenu1) {
    this.rootView = rootView;
    this.shimmerButtonMenu = shimmerButtonMenu;
    this.shimmerButtonMenu1 = shimmerButtonMenu1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemsMenusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemsMenusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the LinearLayoutCompat root itself.
    View root = inflater.inflate(R.layout.shimmer_items_menus_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemsMenusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shimmer_button_menu;
      AppCompatImageView shimmerButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonMenu == null) {
        break missingId;
      }

      // If only shimmer_button_menu1 is missing, id is this value when the block is left, so the
      // message names it.
      id = R.id.shimmer_button_menu1;
      AppCompatImageView shimmerButtonMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonMenu1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both views
      // are found.
      return new ShimmerItemsMenusLayoutBinding((LinearLayoutCompat) rootView, shimmerButtonMenu,
          shimmerButtonMenu1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
