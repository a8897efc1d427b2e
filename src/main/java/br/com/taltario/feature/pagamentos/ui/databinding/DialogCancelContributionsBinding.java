/*
 * Binds the dialog_cancel_contributions layout, whose views include an attention image and text, a
 * description, a ConstraintLayout container and yes/no buttons. inflate builds the tree from the
 * layout and hands its root to bind. bind resolves all eight ids in a fixed order and builds an
 * immutable binding with the FrameLayout root. If any id is absent, bind builds no binding and
 * throws a NullPointerException naming that id.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.pagamentos.ui.R;

public final class DialogCancelContributionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attentionImageView;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button noButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final Button yesButton;

  private DialogCancelContributionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView attentionImageView, @NonNull TextView attentionTextView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Button noButton,
      @NonNull ConstraintLayout textContainer, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.attentionImageView = attentionImageView;
    this.attentionTextView = attentionTextView;
    this.descriptionTextView = descriptionTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noButton = noButton;
    this.textContainer = textContainer;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout root. Attaching to parent is a
    // separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_contributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelContributionsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the failing one.
    // Example: if the first five views are found but noButton is not, id ends as R.id.noButton and
    // yesButton is never searched.
    missingId: {
      id = R.id.attentionImageView;
      ImageView attentionImageView = ViewBindings.findChildViewById(rootView, id);
      if (attentionImageView == null) {
        break missingId;
      }

      id = R.id.attentionTextView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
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

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      // The lookup is generic, so a view with this id that is not a ConstraintLayout fails here
      // with ClassCastException rather than returning null.
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Only reachable after all eight lookups succeed. The root must be a FrameLayout for this
      // cast.
      return new DialogCancelContributionsBinding((FrameLayout) rootView, attentionImageView,
          attentionTextView, descriptionTextView, guidelineEnd, guidelineStart, noButton,
          textContainer, yesButton);
    }
    // Resolves the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
