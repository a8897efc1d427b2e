/*
 * Gives the contact_fragment layout one typed field per required view: four ConstraintLayouts,
 * eight ImageViews, ten TextViews and a nested toolbar binding. inflate creates the tree and
 * delegates to bind. bind fetches every view by id in a fixed order and builds the binding only
 * once all of them are found. If any is absent, it throws with the first absent id. Every field is
 * final and set once in the private constructor, so a binding comes only from inflate or bind.
 */
package br.com.taltario.feature.contato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.contato.R;

public final class ContactFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCall;

  @NonNull
  public final ConstraintLayout buttonChat;

  @NonNull
  public final ConstraintLayout buttonMessage;

  @NonNull
  public final ConstraintLayout buttonOmbudsman;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgOmbudsman;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView textCall1;

  @NonNull
  public final TextView textCall2;

  @NonNull
  public final TextView textCall3;

  @NonNull
  public final TextView textCanIHelp;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textHiPri;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  @NonNull
  public final TextView textOmbudsman1;

  @NonNull
  public final TextView textOmbudsman2;

  /**
   * Holds the result of LayoutToolbarBinding.bind on the view found under id toolbar, not that
   * view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCall, @NonNull ConstraintLayout buttonChat,
      @NonNull ConstraintLayout buttonMessage, @NonNull ConstraintLayout buttonOmbudsman,
      @NonNull ImageView imgCall, @NonNull ImageView imgMessage, @NonNull ImageView imgOmbudsman,
      @NonNull ImageView imgPri, @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivLinkedin, @NonNull ImageView ivYoutube, @NonNull TextView textCall1,
      @NonNull TextView textCall2, @NonNull TextView textCall3, @NonNull TextView textCanIHelp,
      @NonNull TextView textHelp, @NonNull TextView textHiPri, @NonNull TextView textMessage1,
      @NonNull TextView textMessage2, @NonNull TextView textOmbudsman1,
      @NonNull TextView textOmbudsman2, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonChat = buttonChat;
    this.buttonMessage = buttonMessage;
    this.buttonOmbudsman = buttonOmbudsman;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.imgOmbudsman = imgOmbudsman;
    this.imgPri = imgPri;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivYoutube = ivYoutube;
    this.textCall1 = textCall1;
    this.textCall2 = textCall2;
    this.textCall3 = textCall3;
    this.textCanIHelp = textCanIHelp;
    this.textHelp = textHelp;
    this.textHiPri = textHiPri;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
    this.textOmbudsman1 = textOmbudsman1;
    this.textOmbudsman2 = textOmbudsman2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent provide layout parameters without the inflater attaching the
    // view. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id first and then breaks on null. So when control falls out of
    // the block, id names exactly the missing view, and the lookups after it are skipped. For
    // example, if button_call exists but button_chat does not, id ends as R.id.button_chat, and
    // the message ends with id/button_chat.
    missingId: {
      id = R.id.button_call;
      // findChildViewById is generic, and its result is cast to the assigned type. A view with
      // this id but of another class fails here with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_chat;
      ConstraintLayout buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_message;
      ConstraintLayout buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.button_ombudsman;
      ConstraintLayout buttonOmbudsman = ViewBindings.findChildViewById(rootView, id);
      if (buttonOmbudsman == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_ombudsman;
      ImageView imgOmbudsman = ViewBindings.findChildViewById(rootView, id);
      if (imgOmbudsman == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_linkedin;
      ImageView ivLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedin == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.text_call1;
      TextView textCall1 = ViewBindings.findChildViewById(rootView, id);
      if (textCall1 == null) {
        break missingId;
      }

      id = R.id.text_call2;
      TextView textCall2 = ViewBindings.findChildViewById(rootView, id);
      if (textCall2 == null) {
        break missingId;
      }

      id = R.id.text_call3;
      TextView textCall3 = ViewBindings.findChildViewById(rootView, id);
      if (textCall3 == null) {
        break missingId;
      }

      id = R.id.text_can_i_help;
      TextView textCanIHelp = ViewBindings.findChildViewById(rootView, id);
      if (textCanIHelp == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_hi_pri;
      TextView textHiPri = ViewBindings.findChildViewById(rootView, id);
      if (textHiPri == null) {
        break missingId;
      }

      id = R.id.text_message1;
      TextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message2;
      TextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      id = R.id.text_ombudsman1;
      TextView textOmbudsman1 = ViewBindings.findChildViewById(rootView, id);
      if (textOmbudsman1 == null) {
        break missingId;
      }

      id = R.id.text_ombudsman2;
      TextView textOmbudsman2 = ViewBindings.findChildViewById(rootView, id);
      if (textOmbudsman2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to LayoutToolbarBinding.bind. It is
      // checked last, so any other missing view is reported before the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check above, so LayoutToolbarBinding.bind never receives
      // null from here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ContactFragmentBinding((ConstraintLayout) rootView, buttonCall, buttonChat,
          buttonMessage, buttonOmbudsman, imgCall, imgMessage, imgOmbudsman, imgPri, ivFacebook,
          ivInstagram, ivLinkedin, ivYoutube, textCall1, textCall2, textCall3, textCanIHelp,
          textHelp, textHiPri, textMessage1, textMessage2, textOmbudsman1, textOmbudsman2,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message names the
    // view's resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this, so callers of either inflate overload receive this exception
    // unchanged when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
