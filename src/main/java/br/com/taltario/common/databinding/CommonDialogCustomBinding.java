/*
 * Holds the views of the common_dialog_custom layout: a title, a subtitle, and confirm and cancel
 * buttons. inflate creates the tree detached under the given parent, attaches it when asked, and
 * passes the root to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one absent. getRoot returns the FrameLayout root.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

/**
 * Binds R.layout.common_dialog_custom: title, subtitle and the confirm and cancel buttons.
 */
public final class CommonDialogCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonCancel;

  private CommonDialogCustomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textTitle,
      @NonNull TextView textSubtitle,
      @NonNull Button buttonConfirm,
      @NonNull Button buttonCancel) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.buttonConfirm = buttonConfirm;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is left to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_custom, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCustomBinding bind(@NonNull View rootView) {
    // The first missing id stops the lookup and is named in the exception.
    int id;
    missingId: {
      // Setting id before each search lets the exception name the view that failed; the lookups
      // stop at the first null.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type throws ClassCastException
      // even when every child was found.
      return new CommonDialogCustomBinding((FrameLayout) rootView, textTitle, textSubtitle, buttonConfirm, buttonCancel);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
