/*
 * Gives typed references to the root ConstraintLayout of layout_pri_component and eight children:
 * one LottieAnimationView, a nested ConstraintLayout, three image views and three text views. The
 * inflate overloads build the tree and delegate to bind. bind resolves every child by ID in a
 * fixed order and constructs the immutable holder only when all eight are found. The first absent
 * child ends the search, and a NullPointerException names its resource ID.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutPriComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView actionAnimated;

  @NonNull
  public final AppCompatImageView buttonShowChat;

  /**
   * A ConstraintLayout nested inside the root and found by its own ID, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout contentPriHelp;

  @NonNull
  public final AppCompatImageView icPri;

  @NonNull
  public final AppCompatImageView imageChatForward;

  @NonNull
  public final AppCompatTextView textCanIHelp;

  @NonNull
  public final AppCompatTextView textHiPri;

  @NonNull
  public final AppCompatTextView titleHelp;

  private LayoutPriComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView actionAnimated, @NonNull AppCompatImageView buttonShowChat,
      @NonNull ConstraintLayout contentPriHelp, @NonNull AppCompatImageView icPri,
      @NonNull AppCompatImageView imageChatForward, @NonNull AppCompatTextView textCanIHelp,
      @NonNull AppCompatTextView textHiPri, @NonNull AppCompatTextView titleHelp) {
    this.rootView = rootView;
    this.actionAnimated = actionAnimated;
    this.buttonShowChat = buttonShowChat;
    this.contentPriHelp = contentPriHelp;
    this.icPri = icPri;
    this.imageChatForward = imageChatForward;
    this.textCanIHelp = textCanIHelp;
    this.textHiPri = textHiPri;
    this.titleHelp = titleHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and attachment is done afterwards by addView. So
    // attachToParent true with a null parent fails there, not inside inflate.
    View root = inflater.inflate(R.layout.layout_pri_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when control breaks out of this block it holds the
    // ID that failed. For example, if text_hi_pri is absent, the six earlier lookups succeed and
    // the message names text_hi_pri.
    missingId: {
      id = R.id.actionAnimated;
      // findChildViewById returns a type inferred from the assignment, so a child whose ID matches
      // but whose class differs would throw ClassCastException here, not the missing-view error.
      LottieAnimationView actionAnimated = ViewBindings.findChildViewById(rootView, id);
      if (actionAnimated == null) {
        break missingId;
      }

      id = R.id.button_show_chat;
      AppCompatImageView buttonShowChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowChat == null) {
        break missingId;
      }

      id = R.id.contentPriHelp;
      ConstraintLayout contentPriHelp = ViewBindings.findChildViewById(rootView, id);
      if (contentPriHelp == null) {
        break missingId;
      }

      id = R.id.ic_pri;
      AppCompatImageView icPri = ViewBindings.findChildViewById(rootView, id);
      if (icPri == null) {
        break missingId;
      }

      id = R.id.image_chat_forward;
      AppCompatImageView imageChatForward = ViewBindings.findChildViewById(rootView, id);
      if (imageChatForward == null) {
        break missingId;
      }

      id = R.id.text_can_i_help;
      AppCompatTextView textCanIHelp = ViewBindings.findChildViewById(rootView, id);
      if (textCanIHelp == null) {
        break missingId;
      }

      id = R.id.text_hi_pri;
      AppCompatTextView textHiPri = ViewBindings.findChildViewById(rootView, id);
      if (textHiPri == null) {
        break missingId;
      }

      id = R.id.title_help;
      AppCompatTextView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces only when all children exist.
      return new LayoutPriComponentBinding((ConstraintLayout) rootView, actionAnimated,
          buttonShowChat, contentPriHelp, icPri, imageChatForward, textCanIHelp, textHiPri,
          titleHelp);
    }
    // Reached only through one of the breaks above; getResourceName turns the failing integer ID
    // into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
