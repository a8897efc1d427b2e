/*
 * Wraps the edit_retirement_age_bottom_dialog layout, whose root is a FrameLayout. inflate builds
 * it and calls bind, which resolves two buttons, the age input, the error text, the title image
 * and the title text by id. bind passes them, with the root, to the private constructor. The
 * fields are final, so the binding stays tied to the tree it was made from.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class EditRetirementAgeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the private root and getRoot; bind takes it from a cast of rootView.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textTitle;

  private EditRetirementAgeBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull EditText editAge, @NonNull TextView errorInfo, @NonNull ImageView imageTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editAge = editAge;
    this.errorInfo = errorInfo;
    this.imageTitle = imageTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRetirementAgeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRetirementAgeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; attachToParent is honoured by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_retirement_age_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRetirementAgeBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child is searched.
      FrameLayout bottomDesign = (FrameLayout) rootView;

      // Each lookup searches the root's children and their subtrees. On a null result the break
      // leaves id set to this view's id for the message below.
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

      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new EditRetirementAgeBottomDialogBinding((FrameLayout) rootView, bottomDesign,
          buttonCancel, buttonOk, editAge, errorInfo, imageTitle, textTitle);
    }
    // Throws with the resource name of the first missing view, in the order cancel button, ok
    // button, age input, error text, title image, title text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
