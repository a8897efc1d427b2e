/*
 * Holds references to the tips_tap_screen_layout views: a FrameLayout root with a Button, an
 * AppCompatImageView and an AppCompatTextView. The inflate overloads build the tree and hand its
 * root to bind. bind resolves btn_close_tutorial, img_tutorial and tv_description_tutorial in that
 * order. The holder is built only when all three exist; otherwise NullPointerException names the
 * first missing id.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class TipsTapScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCloseTutorial;

  @NonNull
  public final AppCompatImageView imgTutorial;

  @NonNull
  public final AppCompatTextView tvDescriptionTutorial;

  private TipsTapScreenLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCloseTutorial, @NonNull AppCompatImageView imgTutorial,
      @NonNull AppCompatTextView tvDescriptionTutorial) {
    this.rootView = rootView;
    this.btnCloseTutorial = btnCloseTutorial;
    this.imgTutorial = imgTutorial;
    this.tvDescriptionTutorial = tvDescriptionTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsTapScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsTapScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and passing false keeps the result the FrameLayout
    // root that bind casts.
    View root = inflater.inflate(R.layout.tips_tap_screen_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsTapScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks stop at the first absent view. With img_tutorial missing, the close button passes,
      // the second check breaks, and the message names img_tutorial even if the text view is
      // missing too.
      id = R.id.btn_close_tutorial;
      Button btnCloseTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTutorial == null) {
        break missingId;
      }

      id = R.id.img_tutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.tv_description_tutorial;
      AppCompatTextView tvDescriptionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTutorial == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a different root type
      // throws ClassCastException here.
      return new TipsTapScreenLayoutBinding((FrameLayout) rootView, btnCloseTutorial, imgTutorial,
          tvDescriptionTutorial);
    }
    // id still holds the failed lookup; getResourceName renders it as package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
