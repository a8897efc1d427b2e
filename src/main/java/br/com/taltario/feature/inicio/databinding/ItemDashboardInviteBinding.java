/*
 * Binds the item_dashboard_invite layout. inflate builds the view tree and hands it to bind, which
 * looks up six child views by id and packs them, with the ConstraintLayout root, into a holder of
 * final fields. bind can also be called alone on an already inflated view. A lookup that returns
 * null aborts binding, and a NullPointerException naming that view's resource is thrown instead of
 * returning a partly filled holder.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonShowInviteBottom;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageInvite;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView title;

  private ItemDashboardInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonShowInviteBottom, @NonNull ImageView circle,
      @NonNull ImageView imageBackground, @NonNull AppCompatImageView imageInvite,
      @NonNull LinearLayout layoutText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonShowInviteBottom = buttonShowInviteBottom;
    this.circle = circle;
    this.imageBackground = imageBackground;
    this.imageInvite = imageInvite;
    this.layoutText = layoutText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the inflated
    // root itself and bind receives that view, not parent.
    View root = inflater.inflate(R.layout.item_dashboard_invite, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Checks run in field order. If both circle and title were absent, the break happens at
    // circle, so only circle is reported.
    missingId: {
      id = R.id.button_show_invite_bottom;
      ImageView buttonShowInviteBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowInviteBottom == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_invite;
      AppCompatImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind on any other view type throws
      // ClassCastException here.
      return new ItemDashboardInviteBinding((ConstraintLayout) rootView, buttonShowInviteBottom,
          circle, imageBackground, imageInvite, layoutText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a holder with an empty @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
