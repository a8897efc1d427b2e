/*
 * Gives typed access to the fixedMatchesYouLayout, imgHeart and txtMatchesYou views of the
 * item_matches_profile layout, whose root is a ConstraintLayout. inflate passes the inflated root
 * to bind, and bind returns a binding only after all three lookups succeed, otherwise it throws
 * with the name of the first missing id.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class ItemMatchesProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fixedMatchesYouLayout;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final TextView txtMatchesYou;

  private ItemMatchesProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fixedMatchesYouLayout, @NonNull ImageView imgHeart,
      @NonNull TextView txtMatchesYou) {
    this.rootView = rootView;
    this.fixedMatchesYouLayout = fixedMatchesYouLayout;
    this.imgHeart = imgHeart;
    this.txtMatchesYou = txtMatchesYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the inflater returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.item_matches_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null ends the block with id left at the id just looked
    // up.
    missingId: {
      id = R.id.fixedMatchesYouLayout;
      LinearLayout fixedMatchesYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedMatchesYouLayout == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.txtMatchesYou;
      TextView txtMatchesYou = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchesYou == null) {
        break missingId;
      }

      return new ItemMatchesProfileBinding((ConstraintLayout) rootView, fixedMatchesYouLayout,
          imgHeart, txtMatchesYou);
    }
    // Example: with fixedMatchesYouLayout present and imgHeart absent, id is R.id.imgHeart and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
