/*
 * Binds R.layout.item_matches_profile, a ConstraintLayout with a LinearLayout, an ImageView and a
 * TextView inside it. inflate creates the view and bind locates each child by id, throwing a
 * NullPointerException that names the first one absent. A constructed binding therefore holds all
 * four views.
 */
package br.com.taltario.feature.escolherperfil.databinding;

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

import br.com.taltario.feature.escolherperfil.R;

public final class ItemMatchesProfileBinding implements ViewBinding {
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
    // Passing the eventual parent with attachToParent false lets the view take layout params from
    // that parent, while adding it is left to whoever owns the parent.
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
    // The lookup order is fixedMatchesYouLayout, imgHeart, txtMatchesYou. If only txtMatchesYou is
    // missing, both earlier lookups succeed and the message names id/txtMatchesYou.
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

      // If the root is not a ConstraintLayout, this cast fails with ClassCastException even when
      // all three children were found.
      return new ItemMatchesProfileBinding((ConstraintLayout) rootView, fixedMatchesYouLayout,
          imgHeart, txtMatchesYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
