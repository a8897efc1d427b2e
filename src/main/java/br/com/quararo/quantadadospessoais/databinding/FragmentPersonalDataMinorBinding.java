/*
 * Gives typed, final references to the views of the fragment_personal_data_minor layout, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id, wraps the included toolbar in
 * LayoutToolbarBinding, and only then calls the private constructor. A binding object therefore
 * exists only when every child reference was found; otherwise bind throws and names the first
 * missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.quantadadospessoais.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class FragmentPersonalDataMinorBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayoutCompat; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText birthDateEditText;

  @NonNull
  public final TextView birthDateTextView;

  @NonNull
  public final Button buttonGoBack;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AppCompatEditText cpfEditText;

  @NonNull
  public final TextView cpfTextView;

  /**
   * errorCpf and errorName are plain TextViews kept apart from the cpf and name inputs; nothing in
   * this class sets their text or visibility.
   */
  @NonNull
  public final TextView errorCpf;

  @NonNull
  public final TextView errorName;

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
  public final TextView legalRepresentativeTextView;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPersonalDataMinorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText birthDateEditText, @NonNull TextView birthDateTextView,
      @NonNull Button buttonGoBack, @NonNull Button continueButton,
      @NonNull AppCompatEditText cpfEditText, @NonNull TextView cpfTextView,
      @NonNull TextView errorCpf, @NonNull TextView errorName,
      @NonNull ConstraintLayout footerButton, @NonNull AppCompatImageView imgSignPaper,
      @NonNull AppCompatImageView infoIcon, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView infoText, @NonNull TextView legalRepresentativeTextView,
      @NonNull AppCompatEditText nameEditText, @NonNull TextView nameTextView,
      @NonNull ProgressBar progressBarLoader, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.birthDateEditText = birthDateEditText;
    this.birthDateTextView = birthDateTextView;
    this.buttonGoBack = buttonGoBack;
    this.continueButton = continueButton;
    this.cpfEditText = cpfEditText;
    this.cpfTextView = cpfTextView;
    this.errorCpf = errorCpf;
    this.errorName = errorName;
    this.footerButton = footerButton;
    this.imgSignPaper = imgSignPaper;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.legalRepresentativeTextView = legalRepresentativeTextView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.progressBarLoader = progressBarLoader;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind received, typed as LinearLayoutCompat rather than View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not resolve the layout's root layout_ attributes
   * against any container, so callers that need those params should use the three-argument
   * overload.
   */
  @NonNull
  public static FragmentPersonalDataMinorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; passing parent still gives the root layout params that fit it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_data_minor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataMinorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // came back null. The order of checks decides which view is reported: if infoLayout and title
    // were both absent, the message would name infoLayout, because it is looked up first.
    missingId: {
      id = R.id.birthDateEditText;
      AppCompatEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      id = R.id.birthDateTextView;
      TextView birthDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTextView == null) {
        break missingId;
      }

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

      id = R.id.cpfEditText;
      AppCompatEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfEditText == null) {
        break missingId;
      }

      id = R.id.cpfTextView;
      TextView cpfTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpfTextView == null) {
        break missingId;
      }

      id = R.id.errorCpf;
      TextView errorCpf = ViewBindings.findChildViewById(rootView, id);
      if (errorCpf == null) {
        break missingId;
      }

      id = R.id.errorName;
      TextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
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

      id = R.id.legalRepresentativeTextView;
      TextView legalRepresentativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalRepresentativeTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is wrapped in its own binding on the
      // next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from LayoutToolbarBinding.bind propagates out of this method unchanged, and
      // no binding is built.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentPersonalDataMinorBinding((LinearLayoutCompat) rootView, birthDateEditText,
          birthDateTextView, buttonGoBack, continueButton, cpfEditText, cpfTextView, errorCpf,
          errorName, footerButton, imgSignPaper, infoIcon, infoLayout, infoText,
          legalRepresentativeTextView, nameEditText, nameTextView, progressBarLoader, title,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable; a missing title, for example, gives a
    // name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, and the caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
