/*
 * Holds the views of the common_dialog layout: an icon, a title and subtitle, two further texts,
 * and the OK and cancel buttons. Both inflate overloads inflate detached and pass the root to
 * bind, which finds the seven children by id in declaration order. The first view that is absent
 * stops the search and is named in a NullPointerException, so a partly filled binding is never
 * built. getRoot returns the FrameLayout root, which bind casts rather than looks up.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

/**
 * Binds R.layout.common_dialog: icon, title, subtitle, two extra texts and the OK and cancel buttons.
 */
public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textBaseBoard;

  @NonNull
  public final TextView textTitleExplanation;

  private CommonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageTitle,
      @NonNull TextView textTitle,
      @NonNull TextView textSubtitle,
      @NonNull Button buttonOk,
      @NonNull Button buttonCancel,
      @NonNull TextView textBaseBoard,
      @NonNull TextView textTitleExplanation) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.buttonOk = buttonOk;
    this.buttonCancel = buttonCancel;
    this.textBaseBoard = textBaseBoard;
    this.textTitleExplanation = textTitleExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's own root rather than the parent; when
    // attachToParent is true, addView attaches it, and parent must then not be null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // The first missing id stops the lookup and is named in the exception.
    int id;
    missingId: {
      // The first five lookups use snake-case ids and the last two camel-case ids; renaming an id
      // in the layout without changing it here makes bind throw with that id's name.
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.button_ok;
      // findChildViewById returns the view typed by this assignment, so a view with this id that
      // is not a Button throws ClassCastException here instead of yielding null.
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textBaseBoard;
      TextView textBaseBoard = ViewBindings.findChildViewById(rootView, id);
      if (textBaseBoard == null) {
        break missingId;
      }

      id = R.id.textTitleExplanation;
      TextView textTitleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textTitleExplanation == null) {
        break missingId;
      }

      // Only reached once every lookup has produced a view, so each field is non-null as its
      // annotation states.
      return new CommonDialogBinding((FrameLayout) rootView, imageTitle, textTitle, textSubtitle, buttonOk, buttonCancel, textBaseBoard, textTitleExplanation);
    }
    // Resolves the numeric id still held in id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
