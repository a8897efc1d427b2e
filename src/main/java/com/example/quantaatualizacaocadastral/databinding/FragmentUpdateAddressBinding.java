/*
 * Binds the fragment_update_address form, rooted at a ScrollView, to typed fields. These are back
 * and continue buttons, a progress bar, a question text, a nested top-info binding, and seven
 * groups of errorInfo TextViews, update TextViews and valueUpdate EditTexts. inflate builds the
 * view tree and passes the root to bind, which resolves every required child by id in a fixed
 * order. The binding is built only if all of them are found; the first missing id stops the
 * lookups and is named in the exception. The root itself also serves as contentContact.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quantaatualizacaocadastral.R;

public final class FragmentUpdateAddressBinding implements ViewBinding {
  /**
   * Same object as contentContact; bind uses the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

  /**
   * Looked up second, right after backButton and before the root is cast to ScrollView.
   */
  @NonNull
  public final ConstraintLayout contentAddressFields;

  /**
   * Not a child lookup: bind assigns the root ScrollView itself here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ScrollView contentContact;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorInfoAddress;

  @NonNull
  public final TextView errorInfoCep;

  @NonNull
  public final TextView errorInfoCity;

  @NonNull
  public final TextView errorInfoComplement;

  @NonNull
  public final TextView errorInfoNeighborhood;

  @NonNull
  public final TextView errorInfoNumber;

  @NonNull
  public final TextView errorInfoState;

  /**
   * A required TextView like the rest; bind reports R.id.incomeQuestion by name if it is missing.
   */
  @NonNull
  public final TextView incomeQuestion;

  /**
   * Must exist in the layout whatever its visibility, since the lookup by id ignores visibility
   * and bind fails with this id otherwise.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the included top-info layout, built in bind from the view found under
   * R.id.topInfo; its children are reached through this field.
   */
  @NonNull
  public final UpdateRegisterTopInfoBinding topInfo;

  @NonNull
  public final TextView updateAddressTextView;

  @NonNull
  public final TextView updateCepTextView;

  @NonNull
  public final TextView updateCityTextView;

  @NonNull
  public final TextView updateComplementTextView;

  @NonNull
  public final TextView updateNeighborhoodTextView;

  @NonNull
  public final TextView updateNumberTextView;

  @NonNull
  public final TextView updateStateTextView;

  /**
   * First of seven EditTexts, and bind treats each of them as required, so removing any one from
   * the layout makes bind throw.
   */
  @NonNull
  public final EditText valueUpdateAddressEditText;

  @NonNull
  public final EditText valueUpdateCepEditText;

  @NonNull
  public final EditText valueUpdateCityEditText;

  @NonNull
  public final EditText valueUpdateComplementEditText;

  @NonNull
  public final EditText valueUpdateNeighborhoodEditText;

  @NonNull
  public final EditText valueUpdateNumberEditText;

  @NonNull
  public final EditText valueUpdateStateEditText;

  /**
   * Takes the root plus all twenty-eight child references in the same order bind finds them. It
   * only stores them and checks nothing itself, so it stays private and is reached only through
   * bind.
   */
  private FragmentUpdateAddressBinding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull ConstraintLayout contentAddressFields, @NonNull ScrollView contentContact,
      @NonNull Button continueButton, @NonNull TextView errorInfoAddress,
      @NonNull TextView errorInfoCep, @NonNull TextView errorInfoCity,
      @NonNull TextView errorInfoComplement, @NonNull TextView errorInfoNeighborhood,
      @NonNull TextView errorInfoNumber, @NonNull TextView errorInfoState,
      @NonNull TextView incomeQuestion, @NonNull ProgressBar progress,
      @NonNull UpdateRegisterTopInfoBinding topInfo, @NonNull TextView updateAddressTextView,
      @NonNull TextView updateCepTextView, @NonNull TextView updateCityTextView,
      @NonNull TextView updateComplementTextView, @NonNull TextView updateNeighborhoodTextView,
      @NonNull TextView updateNumberTextView, @NonNull TextView updateStateTextView,
      @NonNull EditText valueUpdateAddressEditText, @NonNull EditText valueUpdateCepEditText,
      @NonNull EditText valueUpdateCityEditText, @NonNull EditText valueUpdateComplementEditText,
      @NonNull EditText valueUpdateNeighborhoodEditText,
      @NonNull EditText valueUpdateNumberEditText, @NonNull EditText valueUpdateStateEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentAddressFields = contentAddressFields;
    this.contentContact = contentContact;
    this.continueButton = continueButton;
    this.errorInfoAddress = errorInfoAddress;
    this.errorInfoCep = errorInfoCep;
    this.errorInfoCity = errorInfoCity;
    this.errorInfoComplement = errorInfoComplement;
    this.errorInfoNeighborhood = errorInfoNeighborhood;
    this.errorInfoNumber = errorInfoNumber;
    this.errorInfoState = errorInfoState;
    this.incomeQuestion = incomeQuestion;
    this.progress = progress;
    this.topInfo = topInfo;
    this.updateAddressTextView = updateAddressTextView;
    this.updateCepTextView = updateCepTextView;
    this.updateCityTextView = updateCityTextView;
    this.updateComplementTextView = updateComplementTextView;
    this.updateNeighborhoodTextView = updateNeighborhoodTextView;
    this.updateNumberTextView = updateNumberTextView;
    this.updateStateTextView = updateStateTextView;
    this.valueUpdateAddressEditText = valueUpdateAddressEditText;
    this.valueUpdateCepEditText = valueUpdateCepEditText;
    this.valueUpdateCityEditText = valueUpdateCityEditText;
    this.valueUpdateComplementEditText = valueUpdateComplementEditText;
    this.valueUpdateNeighborhoodEditText = valueUpdateNeighborhoodEditText;
    this.valueUpdateNumberEditText = valueUpdateNumberEditText;
    this.valueUpdateStateEditText = valueUpdateStateEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout params here. Attaching happens in the addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order and each one overwrites id before searching. So when a break
    // leaves this block, id names exactly the first view not found.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentAddressFields;
      ConstraintLayout contentAddressFields = ViewBindings.findChildViewById(rootView, id);
      if (contentAddressFields == null) {
        break missingId;
      }

      // The root doubles as contentContact without a lookup. This cast runs after the first two
      // lookups but before all later ones. A root that is not a ScrollView therefore fails here
      // with ClassCastException, even if views searched after this point are absent.
      ScrollView contentContact = (ScrollView) rootView;

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorInfoAddress;
      TextView errorInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoAddress == null) {
        break missingId;
      }

      id = R.id.errorInfoCep;
      TextView errorInfoCep = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoCep == null) {
        break missingId;
      }

      id = R.id.errorInfoCity;
      TextView errorInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoCity == null) {
        break missingId;
      }

      id = R.id.errorInfoComplement;
      TextView errorInfoComplement = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoComplement == null) {
        break missingId;
      }

      id = R.id.errorInfoNeighborhood;
      TextView errorInfoNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoNeighborhood == null) {
        break missingId;
      }

      id = R.id.errorInfoNumber;
      TextView errorInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoNumber == null) {
        break missingId;
      }

      id = R.id.errorInfoState;
      TextView errorInfoState = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoState == null) {
        break missingId;
      }

      id = R.id.incomeQuestion;
      TextView incomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (incomeQuestion == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // topInfo is first found as a plain View, so a missing include is reported by id like any
      // other view.
      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before the remaining lookups. If it
      // throws, that exception leaves this method and the later views are never searched.
      UpdateRegisterTopInfoBinding binding_topInfo = UpdateRegisterTopInfoBinding.bind(topInfo);

      id = R.id.updateAddressTextView;
      TextView updateAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressTextView == null) {
        break missingId;
      }

      id = R.id.updateCepTextView;
      TextView updateCepTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateCepTextView == null) {
        break missingId;
      }

      id = R.id.updateCityTextView;
      TextView updateCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateCityTextView == null) {
        break missingId;
      }

      id = R.id.updateComplementTextView;
      TextView updateComplementTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateComplementTextView == null) {
        break missingId;
      }

      id = R.id.updateNeighborhoodTextView;
      TextView updateNeighborhoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateNeighborhoodTextView == null) {
        break missingId;
      }

      id = R.id.updateNumberTextView;
      TextView updateNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateNumberTextView == null) {
        break missingId;
      }

      id = R.id.updateStateTextView;
      TextView updateStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateStateTextView == null) {
        break missingId;
      }

      // The seven value EditTexts are looked up last, so if one of them and an earlier view are
      // both missing, only the earlier id is reported.
      id = R.id.valueUpdateAddressEditText;
      EditText valueUpdateAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateAddressEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateCepEditText;
      EditText valueUpdateCepEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateCepEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateCityEditText;
      EditText valueUpdateCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateCityEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateComplementEditText;
      EditText valueUpdateComplementEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateComplementEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateNeighborhoodEditText;
      EditText valueUpdateNeighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateNeighborhoodEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateNumberEditText;
      EditText valueUpdateNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateNumberEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateStateEditText;
      EditText valueUpdateStateEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateStateEditText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same ScrollView already assigned to contentContact,
      // so the binding holds one view under two references.
      return new FragmentUpdateAddressBinding((ScrollView) rootView, backButton,
          contentAddressFields, contentContact, continueButton, errorInfoAddress, errorInfoCep,
          errorInfoCity, errorInfoComplement, errorInfoNeighborhood, errorInfoNumber,
          errorInfoState, incomeQuestion, progress, binding_topInfo, updateAddressTextView,
          updateCepTextView, updateCityTextView, updateComplementTextView,
          updateNeighborhoodTextView, updateNumberTextView, updateStateTextView,
          valueUpdateAddressEditText, valueUpdateCepEditText, valueUpdateCityEditText,
          valueUpdateComplementEditText, valueUpdateNeighborhoodEditText,
          valueUpdateNumberEditText, valueUpdateStateEditText);
    }
    // Worked example: with every view present except R.id.errorInfoCity, the checks pass through
    // errorInfoCep and break at errorInfoCity. id is then R.id.errorInfoCity, and the message ends
    // with its full resource name, package:id/errorInfoCity.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever partly filled: either all twenty-eight child references are set and
    // returned, or this throws and no binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
