/*
 * Binds the notification_dialog layout, rooted in a LinearLayout, to a close Button, an inner
 * LinearLayout named container and four TextViews. Callers either inflate it or wrap an already
 * inflated root through bind. Either way bind checks the six ids in turn and stops with a
 * NullPointerException carrying the resource name of the first one that is absent. Once built, the
 * instance keeps no state beyond these references.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleExplanation;

  private NotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull LinearLayout container, @NonNull TextView textDate, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull TextView textTitleExplanation) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.container = container;
    this.textDate = textDate;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTitleExplanation = textTitleExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned binding's root is the
    // layout root and not the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result jumps to the error path with id still set to that lookup, e.g. a missing
    // text_date leaves id equal to R.id.text_date and skips the remaining three lookups.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container;
      // container is a child LinearLayout found by id, separate from rootView, which getRoot
      // returns.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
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

      id = R.id.text_title_explanation;
      TextView textTitleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textTitleExplanation == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new NotificationDialogBinding((LinearLayout) rootView, buttonClose, container, textDate,
          textSubtitle, textTitle, textTitleExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
