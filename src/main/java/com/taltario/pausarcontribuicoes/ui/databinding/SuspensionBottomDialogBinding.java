/*
 * Gives typed access to the views of the suspension_bottom_dialog layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, and bind can also be called directly on an
 * already inflated root. bind checks ten child views in a fixed order, then passes them to the
 * private constructor, so every field of a returned instance is non-null. The root is not searched
 * for: the same object fills both rootView and bottomDesign. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.pausarcontribuicoes.ui.R;

public final class SuspensionBottomDialogBinding implements ViewBinding {
  /**
   * Refers to the same object as bottomDesign; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through
   * bottomDesign also apply to whatever getRoot returns.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final Button buttonOtherPeriod;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final TextView month;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  private SuspensionBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonFinish,
      @NonNull Button buttonOtherPeriod, @NonNull Guideline gd1, @NonNull ImageView imageWarning,
      @NonNull TextView month, @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonFinish = buttonFinish;
    this.buttonOtherPeriod = buttonOtherPeriod;
    this.gd1 = gd1;
    this.imageWarning = imageWarning;
    this.month = month;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.subtitle = subtitle;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind needs; the optional attach happens by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.suspension_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById only scans children and
      // would never return the root. A root that is not a FrameLayout throws ClassCastException
      // here, before any child is checked.
      FrameLayout bottomDesign = (FrameLayout) rootView;

      id = R.id.button_finish;
      // Each lookup writes id first, so whichever check breaks out leaves its own id for the error
      // message.
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.button_other_period;
      Button buttonOtherPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherPeriod == null) {
        break missingId;
      }

      id = R.id.gd_1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast was already done above; both the rootView and bottomDesign arguments refer
      // to the same view.
      return new SuspensionBottomDialogBinding((FrameLayout) rootView, bottomDesign, buttonFinish,
          buttonOtherPeriod, gd1, imageWarning, month, pickerMonth, pickerYear, subtitle, title,
          year);
    }
    // The label and this String local share a name; Java keeps labels in a separate namespace, so
    // they do not clash. Example: if picker_year is absent, the first six lookups succeed, id is
    // R.id.picker_year, and the message ends with the package-qualified name ending in
    // id/picker_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
