/*
 * Gives typed access to the edit_rescue_value_bottom_dialog layout: cancel and OK buttons, a
 * contribution input, title and subtitle texts, and the FrameLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child once and then calls the
 * private constructor. That constructor only stores references, so an instance exists only when
 * every required view was found.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularresgate.ui.R;

public final class EditRescueValueBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind casts the root view itself into this field, so bottomDesign and getRoot()
   * return the same object.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editContribution;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private EditRescueValueBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull EditText editContribution, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editContribution = editContribution;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRescueValueBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from the XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRescueValueBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the layout root. The explicit addView below keeps bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.edit_rescue_value_bottom_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRescueValueBottomDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      FrameLayout bottomDesign = (FrameLayout) rootView;

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_contribution;
      EditText editContribution = ViewBindings.findChildViewById(rootView, id);
      if (editContribution == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new EditRescueValueBottomDialogBinding((FrameLayout) rootView, bottomDesign,
          buttonCancel, buttonOk, editContribution, textSubtitle, textTitle);
    }
    // id holds the first lookup that failed. If both button_ok and text_title are missing, the
    // break after button_ok fires first, so the message names button_ok. getResourceName gives the
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
