/*
 * Binds the profile description screen, R.layout.fragment_profile_description, whose root is a
 * LinearLayoutCompat, and exposes seventeen views inside it. One of them is an included toolbar,
 * which is exposed as its own LayoutToolbarBinding rather than as a plain View. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each view by id in turn, stops at
 * the first one that is absent and throws a NullPointerException naming it, so every field of a
 * constructed instance is set.
 */
package br.com.taltario.feature.escolherperfil.databinding;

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
import br.com.taltario.feature.escolherperfil.R;

public final class FragmentProfileDescriptionBinding implements ViewBinding {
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

  /**
   * Holds the binding built from the view found under R.id.toolbar, not that View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView volatilityTv;

  @NonNull
  public final TextView volatilityValue;

  private FragmentProfileDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardTop, @NonNull Button chooseProfileButton,
      @NonNull TextView compositionTv, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconInvestments, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayoutCompat matchesYouLayout, @NonNull Button otherOptionButton,
      @NonNull TextView profileDescription, @NonNull CardView profileLayout,
      @NonNull TextView profileName, @NonNull RecyclerView rvComposition,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View view1, @NonNull View view2,
      @NonNull TextView volatilityTv, @NonNull TextView volatilityValue) {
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
  public static FragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the layout's own
    // root. Passing true as the third argument would make inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's argument order, and id is reassigned before each one so
    // that a break leaves it naming the absent view. For example, if icon_investments is missing,
    // cardTop through icon are found, id is R.id.icon_investments at the break, and the later
    // lookups never run.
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

      id = R.id.toolbar;
      // The included toolbar is first found as a plain View and only then wrapped, so a missing
      // include is reported through the same path as the other views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before the remaining lookups. Whatever it does with the
      // toolbar view happens even if a later view such as view1 turns out to be missing and no
      // binding is returned.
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

      // The root is cast to LinearLayoutCompat, and the toolbar argument is the nested binding,
      // not the View that was found.
      return new FragmentProfileDescriptionBinding((LinearLayoutCompat) rootView, cardTop,
          chooseProfileButton, compositionTv, icon, iconInvestments, mainLayout, matchesYouLayout,
          otherOptionButton, profileDescription, profileLayout, profileName, rvComposition,
          binding_toolbar, view1, view2, volatilityTv, volatilityValue);
    }
    // getResourceName gives the full resource name for the message, for example
    // <package>:id/volatility_value when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
