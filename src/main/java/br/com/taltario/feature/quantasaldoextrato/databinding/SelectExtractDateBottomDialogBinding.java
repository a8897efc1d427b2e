/*
 * Wraps the select_extract_date_bottom_dialog layout, a FrameLayout root holding number pickers,
 * text views, two buttons, a guideline and a plain view, in one holder with a typed reference to
 * each. Callers get a holder either through inflate or by passing an already inflated root to
 * bind. bind resolves the seventeen children one at a time. The first one that is absent aborts
 * the whole bind with a NullPointerException naming its resource, so a holder exists only when
 * every reference is non-null.
 */
package br.com.taltario.feature.quantasaldoextrato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantasaldoextrato.R;

public final class SelectExtractDateBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: bind sets it to the root view itself, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final TextView editFrom;

  @NonNull
  public final TextView editTo;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final TextView monthFrom;

  @NonNull
  public final TextView monthTo;

  @NonNull
  public final NumberPicker pickerMonthFrom;

  @NonNull
  public final NumberPicker pickerMonthTo;

  @NonNull
  public final NumberPicker pickerYearFrom;

  @NonNull
  public final NumberPicker pickerYearTo;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView yearFrom;

  @NonNull
  public final TextView yearTo;

  private SelectExtractDateBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel, @NonNull Button buttonFinish,
      @NonNull TextView editFrom, @NonNull TextView editTo, @NonNull Guideline gd1,
      @NonNull TextView monthFrom, @NonNull TextView monthTo, @NonNull NumberPicker pickerMonthFrom,
      @NonNull NumberPicker pickerMonthTo, @NonNull NumberPicker pickerYearFrom,
      @NonNull NumberPicker pickerYearTo, @NonNull TextView textFrom, @NonNull TextView textTo,
      @NonNull TextView title, @NonNull View viewLine, @NonNull TextView yearFrom,
      @NonNull TextView yearTo) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonFinish = buttonFinish;
    this.editFrom = editFrom;
    this.editTo = editTo;
    this.gd1 = gd1;
    this.monthFrom = monthFrom;
    this.monthTo = monthTo;
    this.pickerMonthFrom = pickerMonthFrom;
    this.pickerMonthTo = pickerMonthTo;
    this.pickerYearFrom = pickerYearFrom;
    this.pickerYearTo = pickerYearTo;
    this.textFrom = textFrom;
    this.textTo = textTo;
    this.title = title;
    this.viewLine = viewLine;
    this.yearFrom = yearFrom;
    this.yearTo = yearTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectExtractDateBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectExtractDateBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent while still returning the layout root, which bind needs. The view is added to parent
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_extract_date_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectExtractDateBottomDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after the block names the first missing child in
    // this lookup order. For example, if both edit_to and year_to were absent, edit_to is reported
    // because it is checked earlier.
    int id;
    missingId: {
      // The cast comes first and sits outside any null check. A root that is not a FrameLayout
      // therefore fails here with ClassCastException before any child lookup.
      FrameLayout bottomDesign = (FrameLayout) rootView;

      id = R.id.button_cancel;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of reaching the null
      // check.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.edit_from;
      TextView editFrom = ViewBindings.findChildViewById(rootView, id);
      if (editFrom == null) {
        break missingId;
      }

      id = R.id.edit_to;
      TextView editTo = ViewBindings.findChildViewById(rootView, id);
      if (editTo == null) {
        break missingId;
      }

      // Checked like every other child, so a layout without this guideline cannot be bound.
      id = R.id.gd_1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.month_from;
      TextView monthFrom = ViewBindings.findChildViewById(rootView, id);
      if (monthFrom == null) {
        break missingId;
      }

      id = R.id.month_to;
      TextView monthTo = ViewBindings.findChildViewById(rootView, id);
      if (monthTo == null) {
        break missingId;
      }

      id = R.id.picker_month_from;
      NumberPicker pickerMonthFrom = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonthFrom == null) {
        break missingId;
      }

      id = R.id.picker_month_to;
      NumberPicker pickerMonthTo = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonthTo == null) {
        break missingId;
      }

      id = R.id.picker_year_from;
      NumberPicker pickerYearFrom = ViewBindings.findChildViewById(rootView, id);
      if (pickerYearFrom == null) {
        break missingId;
      }

      id = R.id.picker_year_to;
      NumberPicker pickerYearTo = ViewBindings.findChildViewById(rootView, id);
      if (pickerYearTo == null) {
        break missingId;
      }

      id = R.id.text_from;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so a view of any class with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.year_from;
      TextView yearFrom = ViewBindings.findChildViewById(rootView, id);
      if (yearFrom == null) {
        break missingId;
      }

      id = R.id.year_to;
      TextView yearTo = ViewBindings.findChildViewById(rootView, id);
      if (yearTo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root is passed twice, once as the
      // root and once as bottomDesign.
      return new SelectExtractDateBottomDialogBinding((FrameLayout) rootView, bottomDesign,
          buttonCancel, buttonFinish, editFrom, editTo, gd1, monthFrom, monthTo, pickerMonthFrom,
          pickerMonthTo, pickerYearFrom, pickerYearTo, textFrom, textTo, title, viewLine, yearFrom,
          yearTo);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
