/*
 * bind resolves nine views by id and stops at the first one that is missing: six buttons, the
 * spinner, the text and the toolbar, whose view is wrapped in a LayoutToolbarBinding. The labelled
 * block returns the finished binding only when every lookup succeeds. Any break falls through to a
 * NullPointerException built from the id last tried. Both inflate overloads inflate without
 * attaching and end in bind, so every binding is created there.
 */
package br.com.taltario.feature.compararplanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.compararplanos.R;

/**
 * Holds direct references to the views of compare_plans_contact_way_fragment, found once when the
 * binding is created. Once construction succeeds, every field is non-null.
 */
public final class ComparePlansContactWayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAfternoon;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final Button buttonMobile;

  @NonNull
  public final Button buttonMorning;

  @NonNull
  public final Button buttonSendEmail;

  @NonNull
  public final Button buttonWhatsapp;

  @NonNull
  public final Spinner spinnerContact;

  @NonNull
  public final TextView textSelectContactWay;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor is private and is called only from bind, with all nine views already found
   * non-null.
   */
  private ComparePlansContactWayFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAfternoon, @NonNull Button buttonEmail, @NonNull Button buttonMobile, @NonNull Button buttonMorning, @NonNull Button buttonSendEmail, @NonNull Button buttonWhatsapp, @NonNull Spinner spinnerContact, @NonNull TextView textSelectContactWay, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonAfternoon = buttonAfternoon;
    this.buttonEmail = buttonEmail;
    this.buttonMobile = buttonMobile;
    this.buttonMorning = buttonMorning;
    this.buttonSendEmail = buttonSendEmail;
    this.buttonWhatsapp = buttonWhatsapp;
    this.spinnerContact = spinnerContact;
    this.textSelectContactWay = textSelectContactWay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePlansContactWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller adds the root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlansContactWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; adding happens on the next lines, and bind searches
    // the same root either way.
    View root = inflater.inflate(R.layout.compare_plans_contact_way_fragment, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlansContactWayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If buttonMobile is missing,
    // buttonAfternoon and buttonEmail have been found, the later six are never looked up, and the
    // message names buttonMobile's resource.
    missingId: {
      id = R.id.buttonAfternoon;
      Button buttonAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (buttonAfternoon == null) {
        break missingId;
      }

      id = R.id.buttonEmail;
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.buttonMobile;
      Button buttonMobile = ViewBindings.findChildViewById(rootView, id);
      if (buttonMobile == null) {
        break missingId;
      }

      id = R.id.buttonMorning;
      Button buttonMorning = ViewBindings.findChildViewById(rootView, id);
      if (buttonMorning == null) {
        break missingId;
      }

      id = R.id.buttonSendEmail;
      Button buttonSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEmail == null) {
        break missingId;
      }

      id = R.id.buttonWhatsapp;
      Button buttonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      id = R.id.spinnerContact;
      // The spinner is found by id like the other views. A view of another class with that id
      // fails with ClassCastException at the assignment.
      Spinner spinnerContact = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContact == null) {
        break missingId;
      }

      id = R.id.textSelectContactWay;
      TextView textSelectContactWay = ViewBindings.findChildViewById(rootView, id);
      if (textSelectContactWay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built only after every other lookup has passed, so a missing view
      // earlier in the list never reaches it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to FrameLayout, which the layout's root must be.
      return new ComparePlansContactWayFragmentBinding((FrameLayout) rootView, buttonAfternoon, buttonEmail, buttonMobile, buttonMorning, buttonSendEmail, buttonWhatsapp, spinnerContact, textSelectContactWay, binding_toolbar);
    }
    // getResourceName gives the package-qualified name of id, so the message identifies the layout
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
