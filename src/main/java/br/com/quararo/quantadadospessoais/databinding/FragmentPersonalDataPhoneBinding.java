/*
 * Binds the views of the fragment_personal_data_phone layout to final, typed fields. The inflate
 * overloads create the view tree and always finish in bind. bind finds each required child by id
 * in a fixed order, wraps the included toolbar in LayoutToolbarBinding, and then calls the private
 * constructor. A binding exists only when all fourteen child references were found; otherwise bind
 * throws and names the first missing id.
 */
package br.com.quararo.quantadadospessoais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.quantadadospessoais.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class FragmentPersonalDataPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonGoBack;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorPhone;

  @NonNull
  public final ConstraintLayout footerButton;

  @NonNull
  public final AppCompatImageView imgSignPaper;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ProgressBar progressBarLoader;

  /**
   * Looked up as AppCompatTextView, unlike the other text fields, so a different view type at the
   * subTitle id fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the toolbar's own binding, built in bind from the included view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private FragmentPersonalDataPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonGoBack, @NonNull Button continueButton, @NonNull TextView errorPhone,
      @NonNull ConstraintLayout footerButton, @NonNull AppCompatImageView imgSignPaper,
      @NonNull AppCompatImageView infoIcon, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView infoText, @NonNull AppCompatEditText phoneEditText,
      @NonNull TextView phoneTextView, @NonNull ProgressBar progressBarLoader,
      @NonNull AppCompatTextView subTitle, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.continueButton = continueButton;
    this.errorPhone = errorPhone;
    this.footerButton = footerButton;
    this.imgSignPaper = imgSignPaper;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.phoneEditText = phoneEditText;
    this.phoneTextView = phoneTextView;
    this.progressBarLoader = progressBarLoader;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the object passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied against any container.
   */
  @NonNull
  public static FragmentPersonalDataPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root; parent serves only
    // to build matching layout params. The manual addView below needs a non-null parent when
    // attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_data_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed. With several
    // views missing, only the first in this order is reported; for example, if phoneEditText and
    // subTitle were both absent, the message names phoneEditText.
    missingId: {
      id = R.id.buttonGoBack;
      Button buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorPhone;
      TextView errorPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorPhone == null) {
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

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Found as a plain View because LayoutToolbarBinding.bind turns it into a typed binding
      // next; anything that call throws leaves this method unchanged.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, even though all
      // child lookups succeeded.
      return new FragmentPersonalDataPhoneBinding((LinearLayoutCompat) rootView, buttonGoBack,
          continueButton, errorPhone, footerButton, imgSignPaper, infoIcon, infoLayout, infoText,
          phoneEditText, phoneTextView, progressBarLoader, subTitle, title, binding_toolbar);
    }
    // Runs only after a break, and turns the numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
