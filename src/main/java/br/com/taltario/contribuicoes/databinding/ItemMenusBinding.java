/*
 * Gives typed access to the five views of the item_menus layout: three ImageViews and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind finds each child by id and returns a binding only if all are present. Otherwise it throws,
 * naming the first missing id.
 */
package br.com.taltario.contribuicoes.databinding;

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

import br.com.taltario.contribuicoes.R;

public final class ItemMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private: only bind constructs it, after all five views have been found.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly afterwards. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Checks run in the order button_menu, icon_menu, image_tag, text_menu, text_tag. If icon_menu
    // and text_tag are both missing, icon_menu is the one reported.
    missingId: {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemMenusBinding((ConstraintLayout) rootView, buttonMenu, iconMenu, imageTag,
          textMenu, textTag);
    }
    // Turns the failed id into its resource name. The exception type is NullPointerException even
    // though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
