/*
 * Binds the activity_register_update layout, a ConstraintLayout holding a continue button, two
 * text views, an image and an included toolbar, to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * toolbar's view in its own LayoutToolbarBinding. It then either returns the filled binding or
 * throws naming the first id not found. Callers reach the toolbar's inner views through the
 * toolbar field rather than through this class.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.example.quantaatualizacaocadastral.R;

public final class ActivityRegisterUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView helloNameTextView;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView textHelloNameTextView;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar rather
   * than kept as a plain view reference.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityRegisterUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView helloNameTextView,
      @NonNull ImageView imgPri, @NonNull TextView textHelloNameTextView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.helloNameTextView = helloNameTextView;
    this.imgPri = imgPri;
    this.textHelloNameTextView = textHelloNameTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.helloNameTextView;
      TextView helloNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloNameTextView == null) {
        break missingId;
      }

      // The field is named imgPri but the layout id is img_pri, so img_pri is the id looked up
      // here and the name reported if it is missing.
      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.textHelloNameTextView;
      TextView textHelloNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (textHelloNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found. Any exception thrown inside
      // LayoutToolbarBinding.bind propagates out of this method instead of reaching the missing-id
      // message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityRegisterUpdateBinding((ConstraintLayout) rootView, continueButton,
          helloNameTextView, imgPri, textHelloNameTextView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
