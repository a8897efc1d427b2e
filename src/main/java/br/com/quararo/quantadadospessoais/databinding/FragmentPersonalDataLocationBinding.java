/*
 * Binds the fragment_personal_data_location layout to typed final fields. The layout has a
 * LinearLayoutCompat root with three label and EditText pairs, three error TextViews, buttons, a
 * footer, an image, a progress bar, a title and an included toolbar. It also has three shimmer
 * containers, each paired with an included layout bound through ShimmerPersonalDataInputBinding.
 * The inflate overloads create the tree and pass its root to bind, which resolves every id in a
 * fixed order and turns each include into its own nested binding as soon as it is found. The
 * result is either complete or never built, because the first id that cannot be resolved ends bind
 * with an exception naming it.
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

public final class FragmentPersonalDataLocationBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot, typed as LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonGoBack;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final EditText civilStateEditText;

  @NonNull
  public final TextView civilStateTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView errorCityMessage;

  @NonNull
  public final TextView errorCivilMessage;

  @NonNull
  public final TextView errorCountryMessage;

  @NonNull
  public final ConstraintLayout footerButton;

  @NonNull
  public final AppCompatImageView imgSignPaper;

  @NonNull
  public final ProgressBar progressBarLoader;

  /**
   * shimmerCity, shimmerCivilState and shimmerCountry are plain LinearLayoutCompat views. Each
   * matching Layout field holds a nested binding for an included layout found under its own id.
   */
  @NonNull
  public final LinearLayoutCompat shimmerCity;

  /**
   * Stores the nested binding, not the include's root view, so the include's children are reached
   * through this object; the same holds for the other two Layout fields.
   */
  @NonNull
  public final ShimmerPersonalDataInputBinding shimmerCityLayout;

  @NonNull
  public final LinearLayoutCompat shimmerCivilState;

  @NonNull
  public final ShimmerPersonalDataInputBinding shimmerCivilStateLayout;

  @NonNull
  public final LinearLayoutCompat shimmerCountry;

  @NonNull
  public final ShimmerPersonalDataInputBinding shimmerCountryLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that only bind, after checking every view, can build an instance. The argument
   * order must match the call at the end of bind.
   */
  private FragmentPersonalDataLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonGoBack, @NonNull EditText cityEditText, @NonNull TextView cityTextView,
      @NonNull EditText civilStateEditText, @NonNull TextView civilStateTextView,
      @NonNull Button continueButton, @NonNull EditText countryEditText,
      @NonNull TextView countryTextView, @NonNull TextView errorCityMessage,
      @NonNull TextView errorCivilMessage, @NonNull TextView errorCountryMessage,
      @NonNull ConstraintLayout footerButton, @NonNull AppCompatImageView imgSignPaper,
      @NonNull ProgressBar progressBarLoader, @NonNull LinearLayoutCompat shimmerCity,
      @NonNull ShimmerPersonalDataInputBinding shimmerCityLayout,
      @NonNull LinearLayoutCompat shimmerCivilState,
      @NonNull ShimmerPersonalDataInputBinding shimmerCivilStateLayout,
      @NonNull LinearLayoutCompat shimmerCountry,
      @NonNull ShimmerPersonalDataInputBinding shimmerCountryLayout, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.cityEditText = cityEditText;
    this.cityTextView = cityTextView;
    this.civilStateEditText = civilStateEditText;
    this.civilStateTextView = civilStateTextView;
    this.continueButton = continueButton;
    this.countryEditText = countryEditText;
    this.countryTextView = countryTextView;
    this.errorCityMessage = errorCityMessage;
    this.errorCivilMessage = errorCivilMessage;
    this.errorCountryMessage = errorCountryMessage;
    this.footerButton = footerButton;
    this.imgSignPaper = imgSignPaper;
    this.progressBarLoader = progressBarLoader;
    this.shimmerCity = shimmerCity;
    this.shimmerCityLayout = shimmerCityLayout;
    this.shimmerCivilState = shimmerCivilState;
    this.shimmerCivilStateLayout = shimmerCivilStateLayout;
    this.shimmerCountry = shimmerCountry;
    this.shimmerCountryLayout = shimmerCountryLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from it
    // without adding the view. The explicit add below then requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_data_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataLocationBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the exception message.
    int id;
    // Each lookup sets id first and breaks out of this block on null, skipping the return. Lookups
    // follow the listed order. For example, with both errorCivilMessage and title absent,
    // buttonGoBack through errorCityMessage resolve, errorCivilMessage breaks, and only
    // errorCivilMessage is named.
    missingId: {
      id = R.id.buttonGoBack;
      // The result type is inferred from the variable, so a view under this id but of another
      // class throws ClassCastException instead of yielding null.
      Button buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.civilStateEditText;
      EditText civilStateEditText = ViewBindings.findChildViewById(rootView, id);
      if (civilStateEditText == null) {
        break missingId;
      }

      id = R.id.civilStateTextView;
      TextView civilStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (civilStateTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.errorCityMessage;
      TextView errorCityMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorCityMessage == null) {
        break missingId;
      }

      id = R.id.errorCivilMessage;
      TextView errorCivilMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorCivilMessage == null) {
        break missingId;
      }

      id = R.id.errorCountryMessage;
      TextView errorCountryMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorCountryMessage == null) {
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

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.shimmerCity;
      LinearLayoutCompat shimmerCity = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCity == null) {
        break missingId;
      }

      id = R.id.shimmerCityLayout;
      // The include is first found as a plain View, since only its root must exist here;
      // ShimmerPersonalDataInputBinding.bind then resolves its children.
      View shimmerCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCityLayout == null) {
        break missingId;
      }
      // Nested binds run in the middle of the lookup sequence. If a later id such as
      // shimmerCountry is missing, this binding and the one for shimmerCivilStateLayout have
      // already been built and are dropped when the exception is thrown.
      ShimmerPersonalDataInputBinding binding_shimmerCityLayout = ShimmerPersonalDataInputBinding.bind(shimmerCityLayout);

      id = R.id.shimmerCivilState;
      LinearLayoutCompat shimmerCivilState = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCivilState == null) {
        break missingId;
      }

      id = R.id.shimmerCivilStateLayout;
      View shimmerCivilStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCivilStateLayout == null) {
        break missingId;
      }
      ShimmerPersonalDataInputBinding binding_shimmerCivilStateLayout = ShimmerPersonalDataInputBinding.bind(shimmerCivilStateLayout);

      id = R.id.shimmerCountry;
      LinearLayoutCompat shimmerCountry = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCountry == null) {
        break missingId;
      }

      id = R.id.shimmerCountryLayout;
      View shimmerCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCountryLayout == null) {
        break missingId;
      }
      ShimmerPersonalDataInputBinding binding_shimmerCountryLayout = ShimmerPersonalDataInputBinding.bind(shimmerCountryLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the shimmer includes, the toolbar is bound before the constructor runs, so anything
      // LayoutToolbarBinding.bind throws propagates from this bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeds. The cast demands a LinearLayoutCompat root, so
      // any other root class throws ClassCastException even with all children present.
      return new FragmentPersonalDataLocationBinding((LinearLayoutCompat) rootView, buttonGoBack,
          cityEditText, cityTextView, civilStateEditText, civilStateTextView, continueButton,
          countryEditText, countryTextView, errorCityMessage, errorCivilMessage, errorCountryMessage,
          footerButton, imgSignPaper, progressBarLoader, shimmerCity, binding_shimmerCityLayout,
          shimmerCivilState, binding_shimmerCivilStateLayout, shimmerCountry,
          binding_shimmerCountryLayout, title, binding_toolbar);
    }
    // getResourceName converts the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
