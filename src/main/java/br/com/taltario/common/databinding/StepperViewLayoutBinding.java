/*
 * Holds references to the views of stepper_view_layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an AppCompatEditText, two AppCompatTextViews, two AppCompatImageViews and two
 * LinearLayoutCompat views. The inflate overloads produce the tree and pass its root to bind. bind
 * resolves the eight children by id in a fixed order and builds the holder only when every one is
 * present; otherwise it throws naming the first missing id. All fields are final, so the holder
 * stays tied to the one tree it was bound to.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class StepperViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addMinus;

  @NonNull
  public final LinearLayoutCompat addMost;

  /**
   * Looked up under the constraintLayout id beneath the root, not taken from the root cast, so it
   * is a separate view from rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatTextView label;

  private StepperViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addMinus, @NonNull LinearLayoutCompat addMost,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView imgMinus,
      @NonNull AppCompatImageView imgPlus, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.addMinus = addMinus;
    this.addMost = addMost;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.hint = hint;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Passing false keeps the returned view the layout
    // root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.stepper_view_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The eight lookups run in field order and stop at the first miss. If editText and label
      // were both absent, the fourth check breaks first and only editText is named.
      id = R.id.addMinus;
      LinearLayoutCompat addMinus = ViewBindings.findChildViewById(rootView, id);
      if (addMinus == null) {
        break missingId;
      }

      id = R.id.addMost;
      LinearLayoutCompat addMost = ViewBindings.findChildViewById(rootView, id);
      if (addMost == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new StepperViewLayoutBinding((ConstraintLayout) rootView, addMinus, addMost,
          constraintLayout, editText, hint, imgMinus, imgPlus, label);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
