/*
 * Binds the item_menus layout's five child views, three ImageViews and two TextViews, under a
 * ConstraintLayout root. bind looks up button_menu, icon_menu, image_tag, text_menu and text_tag
 * in that order. It builds the binding only if every one is found; otherwise it throws naming the
 * first id that was missing. Both inflate overloads go through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.servicos.R;

public final class ItemMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout's view under button_menu is not an ImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView buttonMenu;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final TextView textTag;

  private ItemMenusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonMenu,
      @NonNull ImageView iconMenu, @NonNull ImageView imageTag, @NonNull TextView textMenu,
      @NonNull TextView textTag) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.iconMenu = iconMenu;
    this.imageTag = imageTag;
    this.textMenu = textMenu;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.item_menus, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup. If icon_menu is missing, id is R.id.icon_menu when
      // the block is left, even though button_menu was found.
      id = R.id.button_menu;
      ImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass. Another root type
      // throws ClassCastException.
      return new ItemMenusBinding((ConstraintLayout) rootView, buttonMenu, iconMenu, imageTag,
          textMenu, textTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. A layout missing both image_tag and text_tag names
    // only image_tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
