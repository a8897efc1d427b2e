/*
 * Gives typed access to the cardProfile, fixed_matches_you_layout, icon, icon_investments and
 * txtProfile views of the item_profile_investor layout, whose root is a ConstraintLayout. inflate
 * passes the inflated root to bind; bind looks up the five ids in order, builds the binding only
 * when every one is found and otherwise throws with the name of the first missing id.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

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

import com.taltario.adequarperfilinvestimento.ui.R;

public final class ItemProfileInvestorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProfile;

  /**
   * Bound to R.id.fixed_matches_you_layout as a LinearLayoutCompat, whereas
   * ItemMatchesProfileBinding binds a field of the same name to R.id.fixedMatchesYouLayout as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat fixedMatchesYouLayout;

  /**
   * Declared as ImageView, not AppCompatImageView like iconInvestments, so the lookup returns it
   * under the wider type.
   */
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
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_profile_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInvestorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are ordered; the first null ends the block with id still holding that lookup's id.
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

      // Reached only when all five views were found; the cast assumes a ConstraintLayout root.
      return new ItemProfileInvestorBinding((ConstraintLayout) rootView, cardProfile,
          fixedMatchesYouLayout, icon, iconInvestments, txtProfile);
    }
    // If only txtProfile is absent, the four earlier lookups pass and the message names
    // R.id.txtProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
