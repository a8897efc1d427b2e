/*
 * Binds the green text button item layout. inflate builds the tree from
 * R.layout.item_green_text_button and passes it to bind, which resolves four child views by ID and
 * reuses the root as layoutRiskCover. An absent ID ends bind with a NullPointerException naming
 * the first one missing.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemGreenTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBackgroundPension;

  /**
   * The same object as rootView, which is also returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutRiskCover;

  @NonNull
  public final TextView textDescription;

  private ItemGreenTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAdd, @NonNull Guideline guideline,
      @NonNull ImageView imageBackgroundPension, @NonNull ConstraintLayout layoutRiskCover,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.guideline = guideline;
    this.imageBackgroundPension = imageBackgroundPension;
    this.layoutRiskCover = layoutRiskCover;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_green_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenTextButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_add;
      ImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_background_pension;
      ImageView imageBackgroundPension = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundPension == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is not among the views
      // findChildViewById searches. This runs before text_description is checked, so a wrong root
      // type surfaces as a ClassCastException even when text_description is also missing.
      ConstraintLayout layoutRiskCover = (ConstraintLayout) rootView;

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ItemGreenTextButtonBinding((ConstraintLayout) rootView, buttonAdd, guideline,
          imageBackgroundPension, layoutRiskCover, textDescription);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
