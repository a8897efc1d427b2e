/*
 * Binds the warning bottom dialog layout to typed view fields. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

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

import br.com.taltario.feature.simularresgate.ui.R;

public final class WarningBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleExplanation;

  /**
   * Only bind calls this, so every field is set from a view already checked to be non-null.
   */
  private WarningBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull ImageView imageTitle, @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull TextView textTitleExplanation) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.imageTitle = imageTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTitleExplanation = textTitleExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters come from it.
    // Attaching is done separately by addView, so bind receives the layout root whether or not it
    // is attached.
    View root = inflater.inflate(R.layout.warning_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    missingId: {
      // bottomDesign is the root view itself, not a looked-up child, so it is never reported
      // missing. The cast requires the layout root to be a FrameLayout.
      FrameLayout bottomDesign = (FrameLayout) rootView;

      // Each lookup stores its id in id first, so a break leaves the id of the missing view. For
      // example, if button_ok is absent, id still holds R.id.button_ok when the block exits.
      id = R.id.button_cancel;
      Button buttonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_explanation;
      TextView textTitleExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleExplanation == null) {
        break missingId;
      }

      return new WarningBottomDialogBinding((FrameLayout) rootView, bottomDesign, buttonCancel,
          buttonOk, imageTitle, textSubtitle, textTitle, textTitleExplanation);
    }
    // Reached only through a break, and turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
