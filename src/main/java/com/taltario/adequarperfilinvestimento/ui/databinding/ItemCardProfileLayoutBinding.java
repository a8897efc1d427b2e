/*
 * Gives typed access to the icon, iconInvestments, profile_layout and profileName views of the
 * item_card_profile_layout layout, whose root is a LinearLayoutCompat. inflate inflates the layout
 * and hands the root to bind; bind resolves the four ids in order and returns a binding only when
 * all are found, otherwise it throws naming the first missing id.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class ItemCardProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconInvestments;

  @NonNull
  public final CardView profileLayout;

  @NonNull
  public final TextView profileName;

  private ItemCardProfileLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconInvestments,
      @NonNull CardView profileLayout, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconInvestments = iconInvestments;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind then expects;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.item_card_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardProfileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Uses R.id.iconInvestments, while FragmentPlanMigrationProfileDescriptionBinding binds its
      // iconInvestments field to R.id.icon_investments, so the two layouts use different ids for
      // the same field name.
      id = R.id.iconInvestments;
      AppCompatImageView iconInvestments = ViewBindings.findChildViewById(rootView, id);
      if (iconInvestments == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      CardView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Built only after all four views were found; the cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new ItemCardProfileLayoutBinding((LinearLayoutCompat) rootView, icon, iconInvestments,
          profileLayout, profileName);
    }
    // If profileName is the only view missing, id is R.id.profileName here and the message ends
    // with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
