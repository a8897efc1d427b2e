/*
 * Gives typed, non-null access to the two buttons, title image, two texts and toolbar of the
 * single_risk_start_questions_activity layout. inflate inflates the layout and delegates to bind,
 * which resolves each child by ID in order, wraps the toolbar in its own binding, and builds the
 * instance. The first missing view aborts with an exception naming its ID.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

/**
 * Immutable: all references are final and set once by the private constructor, which only bind
 * calls.
 */
public final class SingleRiskStartQuestionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textTitle;

  /**
   * Nested binding over the toolbar child, giving access to the views inside that shared toolbar
   * layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskStartQuestionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull ImageView imageTitle,
      @NonNull TextView textExplanation, @NonNull TextView textTitle,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.imageTitle = imageTitle;
    this.textExplanation = textExplanation;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskStartQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskStartQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_risk_start_questions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRiskStartQuestionsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Same labeled-block scheme: a failed lookup breaks out with id holding the ID that was not
    // found, and success returns from inside the block.
    missingId: {
      // Because button_cancel is tried first, it is the ID reported when several views are missing
      // together.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Fails with ClassCastException if the given root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new SingleRiskStartQuestionsActivityBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue, imageTitle, textExplanation, textTitle, binding_toolbar);
    }
    // Turns the failing ID into its resource name for the message. The NullPointerException then
    // propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
