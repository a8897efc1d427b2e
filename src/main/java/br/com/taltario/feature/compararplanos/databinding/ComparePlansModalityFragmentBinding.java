/*
 * Gives typed access to the views of the compare_plans_modality_fragment layout, with a
 * ConstraintLayout root. The root holds an app bar, a continue button, an image, title texts, a
 * radio group with four radio buttons and an included toolbar. The inflate overloads create the
 * view tree and pass it to bind. bind finds each required child by id, wraps the toolbar in its
 * own binding and calls the private constructor. If any view is missing, bind throws instead of
 * returning a binding with a gap in it.
 */
package br.com.taltario.feature.compararplanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.compararplanos.R;

public final class ComparePlansModalityFragmentBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in layoutPri, so getRoot() and layoutPri always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutPri;

  @NonNull
  public final RadioButton radioDoNotKnow;

  @NonNull
  public final RadioGroup radioGroupModality;

  @NonNull
  public final RadioButton radioPension;

  @NonNull
  public final RadioButton radioPgbl;

  @NonNull
  public final RadioButton radioVgbl;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * This is a nested binding rather than a View, so the toolbar's own children are reached through
   * its fields and the toolbar root through its getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, and each field has already
   * passed the null check there.
   */
  private ComparePlansModalityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull AppCompatButton btnContinue,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull ConstraintLayout layoutPri,
      @NonNull RadioButton radioDoNotKnow, @NonNull RadioGroup radioGroupModality,
      @NonNull RadioButton radioPension, @NonNull RadioButton radioPgbl,
      @NonNull RadioButton radioVgbl, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.guideline = guideline;
    this.image = image;
    this.layoutPri = layoutPri;
    this.radioDoNotKnow = radioDoNotKnow;
    this.radioGroupModality = radioGroupModality;
    this.radioPension = radioPension;
    this.radioPgbl = radioPgbl;
    this.radioVgbl = radioVgbl;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePlansModalityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlansModalityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.compare_plans_modality_fragment, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlansModalityFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The views are checked in a fixed order, so when several are absent only the first one,
    // starting from appBar, is named in the exception.
    missingId: {
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layoutPri is not looked up: the root itself is cast, which throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout layoutPri = (ConstraintLayout) rootView;

      id = R.id.radio_do_not_know;
      RadioButton radioDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (radioDoNotKnow == null) {
        break missingId;
      }

      id = R.id.radio_group_modality;
      RadioGroup radioGroupModality = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupModality == null) {
        break missingId;
      }

      id = R.id.radio_pension;
      RadioButton radioPension = ViewBindings.findChildViewById(rootView, id);
      if (radioPension == null) {
        break missingId;
      }

      id = R.id.radio_pgbl;
      RadioButton radioPgbl = ViewBindings.findChildViewById(rootView, id);
      if (radioPgbl == null) {
        break missingId;
      }

      id = R.id.radio_vgbl;
      RadioButton radioVgbl = ViewBindings.findChildViewById(rootView, id);
      if (radioVgbl == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is fetched as a plain View because the next line wraps it in
      // LayoutToolbarBinding rather than keeping it typed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // This is reached only when every lookup above found its view; the root is cast a second
      // time for the rootView field.
      return new ComparePlansModalityFragmentBinding((ConstraintLayout) rootView, appBar,
          btnContinue, guideline, image, layoutPri, radioDoNotKnow, radioGroupModality,
          radioPension, radioPgbl, radioVgbl, subTitle, title, binding_toolbar);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/name
    // form, so the message names the view, for example the radio_pgbl id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
