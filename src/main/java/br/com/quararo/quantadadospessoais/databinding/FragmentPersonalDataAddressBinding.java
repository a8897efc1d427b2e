/*
 * Binds the fragment_personal_data_address layout to typed final fields. The layout has a
 * LinearLayoutCompat root holding paired TextView and EditText views, two buttons, a footer, an
 * image, a progress bar, title texts and an included toolbar. The inflate overloads build the view
 * tree and pass its root to bind, which resolves every id in a fixed order and wraps the toolbar
 * include in its own binding before calling the private constructor. A binding is therefore either
 * built with every looked-up view found or never created, because the first id that cannot be
 * found ends bind with an exception naming it.
 */
package br.com.quararo.quantadadospessoais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.quantadadospessoais.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class FragmentPersonalDataAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText addressEdittext;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final Button buttonGoBack;

  @NonNull
  public final EditText cepEdittext;

  @NonNull
  public final TextView cepTextview;

  @NonNull
  public final EditText cityEdittext;

  @NonNull
  public final TextView cityTextview;

  @NonNull
  public final EditText complementEdittext;

  @NonNull
  public final TextView complementTextview;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorInfoState;

  @NonNull
  public final ConstraintLayout footerButton;

  @NonNull
  public final AppCompatImageView imgSignPaper;

  @NonNull
  public final EditText neighborhoodEdittext;

  @NonNull
  public final TextView neighborhoodTextview;

  @NonNull
  public final EditText numberEdittext;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final EditText stateEdittext;

  @NonNull
  public final TextView stateTextview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the nested binding for the included toolbar layout rather than the include's root view,
   * so the toolbar's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, the one place that checks every view before
   * construction. The argument order must match the call at the end of bind.
   */
  private FragmentPersonalDataAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText addressEdittext, @NonNull TextView addressTextview,
      @NonNull Button buttonGoBack, @NonNull EditText cepEdittext, @NonNull TextView cepTextview,
      @NonNull EditText cityEdittext, @NonNull TextView cityTextview,
      @NonNull EditText complementEdittext, @NonNull TextView complementTextview,
      @NonNull Button continueButton, @NonNull TextView errorInfoState,
      @NonNull ConstraintLayout footerButton, @NonNull AppCompatImageView imgSignPaper,
      @NonNull EditText neighborhoodEdittext, @NonNull TextView neighborhoodTextview,
      @NonNull EditText numberEdittext, @NonNull TextView numberTextview,
      @NonNull ProgressBar progressBarLoader, @NonNull EditText stateEdittext,
      @NonNull TextView stateTextview, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressEdittext = addressEdittext;
    this.addressTextview = addressTextview;
    this.buttonGoBack = buttonGoBack;
    this.cepEdittext = cepEdittext;
    this.cepTextview = cepTextview;
    this.cityEdittext = cityEdittext;
    this.cityTextview = cityTextview;
    this.complementEdittext = complementEdittext;
    this.complementTextview = complementTextview;
    this.continueButton = continueButton;
    this.errorInfoState = errorInfoState;
    this.footerButton = footerButton;
    this.imgSignPaper = imgSignPaper;
    this.neighborhoodEdittext = neighborhoodEdittext;
    this.neighborhoodTextview = neighborhoodTextview;
    this.numberEdittext = numberEdittext;
    this.numberTextview = numberTextview;
    this.progressBarLoader = progressBarLoader;
    this.stateEdittext = stateEdittext;
    this.stateTextview = stateTextview;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from it
    // without adding the view. The add happens explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_data_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a required id is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the exception message then names.
    int id;
    // Each lookup below sets id first and breaks out of this block on null, skipping the return.
    // Ids are checked in the listed order. For example, if both cepTextview and title were absent,
    // the lookups of addressEdittext through cepEdittext succeed, cepTextview breaks, and only
    // cepTextview is reported.
    missingId: {
      id = R.id.addressEdittext;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class fails with ClassCastException here instead of returning null.
      EditText addressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressEdittext == null) {
        break missingId;
      }

      id = R.id.addressTextview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.buttonGoBack;
      Button buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.cepEdittext;
      EditText cepEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cepEdittext == null) {
        break missingId;
      }

      id = R.id.cepTextview;
      TextView cepTextview = ViewBindings.findChildViewById(rootView, id);
      if (cepTextview == null) {
        break missingId;
      }

      id = R.id.cityEdittext;
      EditText cityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cityEdittext == null) {
        break missingId;
      }

      id = R.id.cityTextview;
      TextView cityTextview = ViewBindings.findChildViewById(rootView, id);
      if (cityTextview == null) {
        break missingId;
      }

      id = R.id.complementEdittext;
      EditText complementEdittext = ViewBindings.findChildViewById(rootView, id);
      if (complementEdittext == null) {
        break missingId;
      }

      id = R.id.complementTextview;
      TextView complementTextview = ViewBindings.findChildViewById(rootView, id);
      if (complementTextview == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorInfoState;
      TextView errorInfoState = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoState == null) {
        break missingId;
      }

      id = R.id.footerButton;
      ConstraintLayout footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.imgSignPaper;
      AppCompatImageView imgSignPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgSignPaper == null) {
        break missingId;
      }

      id = R.id.neighborhoodEdittext;
      EditText neighborhoodEdittext = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodEdittext == null) {
        break missingId;
      }

      id = R.id.neighborhoodTextview;
      TextView neighborhoodTextview = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodTextview == null) {
        break missingId;
      }

      id = R.id.numberEdittext;
      EditText numberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (numberEdittext == null) {
        break missingId;
      }

      id = R.id.numberTextview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.stateEdittext;
      EditText stateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (stateEdittext == null) {
        break missingId;
      }

      id = R.id.stateTextview;
      TextView stateTextview = ViewBindings.findChildViewById(rootView, id);
      if (stateTextview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is first found as a plain View, since only its root needs to exist
      // here; its own children are resolved by LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the constructor, so anything LayoutToolbarBinding.bind throws for the included
      // layout propagates out of this bind as well.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all lookups succeed. The cast requires the inflated root to be a
      // LinearLayoutCompat; any other root class throws ClassCastException even though every child
      // was found.
      return new FragmentPersonalDataAddressBinding((LinearLayoutCompat) rootView, addressEdittext,
          addressTextview, buttonGoBack, cepEdittext, cepTextview, cityEdittext, cityTextview,
          complementEdittext, complementTextview, continueButton, errorInfoState, footerButton,
          imgSignPaper, neighborhoodEdittext, neighborhoodTextview, numberEdittext, numberTextview,
          progressBarLoader, stateEdittext, stateTextview, subtitle, title, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows which id is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a value returned, so callers never see a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
