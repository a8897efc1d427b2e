/*
 * Holds typed references to the five child views of the item_profile_investor layout, whose root
 * is a ConstraintLayout, so callers need no id lookups of their own. Either inflate overload
 * builds the layout and passes its root to bind. bind finds every child and creates the instance,
 * or throws if one is absent, and it can also be called alone on a view inflated elsewhere. Once
 * built, every field is final and non-null.
 */
package br.com.taltario.feature.escolherperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.escolherperfil.R;

public final class ItemProfileInvestorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final LinearLayoutCompat fixedMatchesYouLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView iconInvestments;

  @NonNull
  public final TextView txtProfile;

  private ItemProfileInvestorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProfile, @NonNull LinearLayoutCompat fixedMatchesYouLayout,
      @NonNull ImageView icon, @NonNull AppCompatImageView iconInvestments,
      @NonNull TextView txtProfile) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.fixedMatchesYouLayout = fixedMatchesYouLayout;
    this.icon = icon;
    this.iconInvestments = iconInvestments;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so the inflater can still build the root's layout
    // params from it, and the view is added by hand only on request. attachToParent true therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInvestorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break, id names the first missing
    // view in the order cardProfile, fixed_matches_you_layout, icon, icon_investments, txtProfile.
    missingId: {
      id = R.id.cardProfile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.fixed_matches_you_layout;
      LinearLayoutCompat fixedMatchesYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedMatchesYouLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_investments;
      AppCompatImageView iconInvestments = ViewBindings.findChildViewById(rootView, id);
      if (iconInvestments == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      // The root is cast here, so bind needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new ItemProfileInvestorBinding((ConstraintLayout) rootView, cardProfile,
          fixedMatchesYouLayout, icon, iconInvestments, txtProfile);
    }
    // The numeric id is turned into its resource name, so a layout lacking txtProfile fails with
    // that entry's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
