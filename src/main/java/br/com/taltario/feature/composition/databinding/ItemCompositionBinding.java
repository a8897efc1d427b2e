/*
 * Gives typed access to the views of the item_composition layout, whose ConstraintLayout root
 * holds two images, two divider views and three texts. inflate creates the tree, optionally adds
 * it to a parent, then hands it to bind. bind finds each required child in a fixed order and
 * builds the binding, or throws naming the first view it could not find.
 */
package br.com.taltario.feature.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.composition.R;

public final class ItemCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrowComposition;

  @NonNull
  public final ImageView imageCircle;

  /**
   * This is the root itself, the same object that getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutBackgroundComposition;

  /**
   * Both line fields are typed as plain View, so the layout may use any view class for them.
   */
  @NonNull
  public final View lineDescription;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPercentValue;

  @NonNull
  public final TextView textTitle;

  private ItemCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrowComposition, @NonNull ImageView imageCircle,
      @NonNull ConstraintLayout layoutBackgroundComposition, @NonNull View lineDescription,
      @NonNull View lineSeparator, @NonNull TextView textDescription,
      @NonNull TextView textPercentValue, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArrowComposition = imageArrowComposition;
    this.imageCircle = imageCircle;
    this.layoutBackgroundComposition = layoutBackgroundComposition;
    this.lineDescription = lineDescription;
    this.lineSeparator = lineSeparator;
    this.textDescription = textDescription;
    this.textPercentValue = textPercentValue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // that parent without adding it; the method then returns this root, not the parent.
    View root = inflater.inflate(R.layout.item_composition, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's resource id.
    missingId: {
      id = R.id.image_arrow_composition;
      ImageView imageArrowComposition = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowComposition == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      // The background layout is not looked up but cast from the root, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutBackgroundComposition = (ConstraintLayout) rootView;

      id = R.id.line_description;
      View lineDescription = ViewBindings.findChildViewById(rootView, id);
      if (lineDescription == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_percent_value;
      TextView textPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (textPercentValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only after all seven child lookups have returned non-null views.
      return new ItemCompositionBinding((ConstraintLayout) rootView, imageArrowComposition,
          imageCircle, layoutBackgroundComposition, lineDescription, lineSeparator, textDescription,
          textPercentValue, textTitle);
    }
    // The numeric id is converted to its resource name, so the exception text shows which declared
    // view, such as line_separator, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
