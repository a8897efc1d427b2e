/*
 * Gives typed access to the views of the fragment_plan_migration_profile_description layout. A
 * caller either calls inflate, which inflates the layout and passes the new root to bind, or calls
 * bind on a root it already has. bind looks up each required id in a fixed order, stops at the
 * first id it cannot find and throws, so any returned instance has every field set. The toolbar
 * field is not a view but a LayoutToolbarBinding built from the included toolbar layout, and
 * getRoot returns the same root that was bound.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.adequarperfilinvestimento.ui.R;

/**
 * Instances exist only through bind because the constructor is private, and every field is final,
 * so a binding always points at the views of one inflated root.
 */
public final class FragmentPlanMigrationProfileDescriptionBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given root to LinearLayoutCompat, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cardTop;

  @NonNull
  public final Button chooseProfileButton;

  @NonNull
  public final TextView compositionTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconInvestments;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayoutCompat matchesYouLayout;

  @NonNull
  public final Button otherOptionButton;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final CardView profileLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RecyclerView rvComposition;

  @NonNull
  public final AppCompatTextView textSameProfileWarning;

  /**
   * Holds a nested binding, so the toolbar's own children are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView volatilityTv;

  @NonNull
  public final TextView volatilityValue;

  private FragmentPlanMigrationProfileDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardTop, @NonNull Button chooseProfileButton,
      @NonNull TextView compositionTv, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconInvestments, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayoutCompat matchesYouLayout, @NonNull Button otherOptionButton,
      @NonNull TextView profileDescription, @NonNull CardView profileLayout,
      @NonNull TextView profileName, @NonNull RecyclerView rvComposition,
      @NonNull AppCompatTextView textSameProfileWarning, @NonNull LayoutToolbarBinding toolbar,
      @NonNull View view1, @NonNull View view2, @NonNull TextView volatilityTv,
      @NonNull TextView volatilityValue) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.chooseProfileButton = chooseProfileButton;
    this.compositionTv = compositionTv;
    this.icon = icon;
    this.iconInvestments = iconInvestments;
    this.mainLayout = mainLayout;
    this.matchesYouLayout = matchesYouLayout;
    this.otherOptionButton = otherOptionButton;
    this.profileDescription = profileDescription;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.rvComposition = rvComposition;
    this.textSameProfileWarning = textSameProfileWarning;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.volatilityTv = volatilityTv;
    this.volatilityValue = volatilityValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent the inflater cannot build layout params
   * for the root, so root layout attributes that need a parent are not applied.
   */
  @NonNull
  public static FragmentPlanMigrationProfileDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMigrationProfileDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed on, so the inflater uses parent only to
    // build layout params and returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_plan_migration_profile_description, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMigrationProfileDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this labeled block only through a break, as the success path returns from
    // inside it.
    missingId: {
      id = R.id.cardTop;
      ConstraintLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.choose_profile_button;
      Button chooseProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfileButton == null) {
        break missingId;
      }

      id = R.id.composition_tv;
      TextView compositionTv = ViewBindings.findChildViewById(rootView, id);
      if (compositionTv == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_investments;
      AppCompatImageView iconInvestments = ViewBindings.findChildViewById(rootView, id);
      if (iconInvestments == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.matches_you_layout;
      LinearLayoutCompat matchesYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesYouLayout == null) {
        break missingId;
      }

      id = R.id.other_option_button;
      Button otherOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionButton == null) {
        break missingId;
      }

      id = R.id.profile_description;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      CardView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.rvComposition;
      RecyclerView rvComposition = ViewBindings.findChildViewById(rootView, id);
      if (rvComposition == null) {
        break missingId;
      }

      id = R.id.textSameProfileWarning;
      AppCompatTextView textSameProfileWarning = ViewBindings.findChildViewById(rootView, id);
      if (textSameProfileWarning == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and handed to LayoutToolbarBinding.bind, so the
      // lookups in that binding run before view1, view2 and the volatility views are checked here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.volatility_tv;
      TextView volatilityTv = ViewBindings.findChildViewById(rootView, id);
      if (volatilityTv == null) {
        break missingId;
      }

      id = R.id.volatility_value;
      TextView volatilityValue = ViewBindings.findChildViewById(rootView, id);
      if (volatilityValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast relies on the layout's
      // root being a LinearLayoutCompat.
      return new FragmentPlanMigrationProfileDescriptionBinding((LinearLayoutCompat) rootView,
          cardTop, chooseProfileButton, compositionTv, icon, iconInvestments, mainLayout,
          matchesYouLayout, otherOptionButton, profileDescription, profileLayout, profileName,
          rvComposition, textSameProfileWarning, binding_toolbar, view1, view2, volatilityTv,
          volatilityValue);
    }
    // For example, if cardTop is found but choose_profile_button is not, id equals
    // R.id.choose_profile_button here, getResourceName returns a name of the form
    // package:id/choose_profile_button, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
