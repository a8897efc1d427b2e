/*
 * Binds the bottom_dialog_payment layout. inflate builds the view tree, and bind looks up nine
 * child views by id and stores them with the FrameLayout root in public final fields, so callers
 * need no lookups of their own. Every view is required: bind returns a binding only when all nine
 * lookups succeed, and otherwise throws naming the first id it could not find. The constructor is
 * private, so instances come only from inflate or bind and never change afterwards.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.pagamentos.ui.R;

public final class BottomDialogPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Button pixButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Filled from the id view_line; the field uses the camel-case form of that id.
   */
  @NonNull
  public final View viewLine;

  private BottomDialogPaymentBinding(@NonNull FrameLayout rootView, @NonNull Button copyButton,
      @NonNull TextView descriptionTextView, @NonNull Button emailButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView icon, @NonNull Button pixButton,
      @NonNull TextView titleTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.descriptionTextView = descriptionTextView;
    this.emailButton = emailButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icon = icon;
    this.pixButton = pixButton;
    this.titleTextView = titleTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs. A
    // true attachToParent adds that root to parent afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id is set before each
    // lookup, so after a break it holds the missing id. For example, if copyButton and
    // descriptionTextView are found but emailButton is not, id is R.id.emailButton on exit.
    missingId: {
      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pixButton;
      Button pixButton = ViewBindings.findChildViewById(rootView, id);
      if (pixButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a FrameLayout.
      return new BottomDialogPaymentBinding((FrameLayout) rootView, copyButton, descriptionTextView,
          emailButton, guidelineEnd, guidelineStart, icon, pixButton, titleTextView, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example one ending in id/emailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
