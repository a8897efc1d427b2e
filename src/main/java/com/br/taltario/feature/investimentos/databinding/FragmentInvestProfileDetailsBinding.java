/*
 * Binds the investment profile details fragment layout: a LinearLayoutCompat root with seventeen
 * required child references. Among them are text views, two buttons, a composition list and an
 * included toolbar held as a LayoutToolbarBinding. Both inflate overloads end in bind, which walks
 * the ids in a fixed order inside a labeled block and records each id before its lookup, so the
 * first miss leaves the block and becomes the exception message. The constructor is reached only
 * after every lookup succeeded, so every public field is non-null on any instance returned.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.br.taltario.feature.investimentos.R;

public final class FragmentInvestProfileDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cardTop;

  @NonNull
  public final TextView compositionTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconInvestments;

  @NonNull
  public final Button laminaButton;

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

  /**
   * A nested binding rather than a View; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Typed only as View, so callers get no subclass methods without a cast; view1 and view2 share
   * that type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView volatilityTv;

  @NonNull
  public final TextView volatilityValue;

  /**
   * Private so instances come only from bind. The arguments are positional, and same-typed pairs
   * (icon and iconInvestments, laminaButton and otherOptionButton, view1 and view2, volatilityTv
   * and volatilityValue) would compile if swapped but wire the wrong views.
   */
  private FragmentInvestProfileDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardTop, @NonNull TextView compositionTv,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconInvestments,
      @NonNull Button laminaButton, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayoutCompat matchesYouLayout, @NonNull Button otherOptionButton,
      @NonNull TextView profileDescription, @NonNull CardView profileLayout,
      @NonNull TextView profileName, @NonNull RecyclerView rvComposition,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View view1, @NonNull View view2,
      @NonNull TextView volatilityTv, @NonNull TextView volatilityValue) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.compositionTv = compositionTv;
    this.icon = icon;
    this.iconInvestments = iconInvestments;
    this.laminaButton = laminaButton;
    this.mainLayout = mainLayout;
    this.matchesYouLayout = matchesYouLayout;
    this.otherOptionButton = otherOptionButton;
    this.profileDescription = profileDescription;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.rvComposition = rvComposition;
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

  @NonNull
  public static FragmentInvestProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches the root, for a
    // fragment typically by returning getRoot from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; addView below does the
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_invest_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestProfileDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.cardTop;
      ConstraintLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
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

      id = R.id.laminaButton;
      Button laminaButton = ViewBindings.findChildViewById(rootView, id);
      if (laminaButton == null) {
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

      id = R.id.toolbar;
      // Checked as a plain View for presence, then wrapped by LayoutToolbarBinding.bind. That
      // binding is built before view1 and view2 are checked, so a later miss discards it along
      // with the views found so far.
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentInvestProfileDetailsBinding((LinearLayoutCompat) rootView, cardTop,
          compositionTv, icon, iconInvestments, laminaButton, mainLayout, matchesYouLayout,
          otherOptionButton, profileDescription, profileLayout, profileName, rvComposition,
          binding_toolbar, view1, view2, volatilityTv, volatilityValue);
    }
    // Example: with cardTop through volatility_tv found but volatility_value absent, id holds
    // R.id.volatility_value, and the message reads Missing required view with ID: followed by its
    // full resource name, such as <package>:id/volatility_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
