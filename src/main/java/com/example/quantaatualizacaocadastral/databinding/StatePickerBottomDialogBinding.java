/*
 * Gives typed references to the views of the state_picker_bottom_dialog layout: a FrameLayout
 * root, two buttons, a NumberPicker and a title. The inflate methods build the tree and pass its
 * root to bind, which resolves the children by id and creates the object through the private
 * constructor. All fields are final and set once. A missing child ends binding with a
 * NullPointerException naming that resource.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quantaatualizacaocadastral.R;

public final class StatePickerBottomDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The layout's root must be a FrameLayout, or
   * bind's casts fail.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, since bind assigns the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonFinish;

  /**
   * NumberPicker found by the picker_state id. Its values and listeners are set by code outside
   * this class, not here.
   */
  @NonNull
  public final NumberPicker pickerState;

  @NonNull
  public final TextView title;

  private StatePickerBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel, @NonNull Button buttonFinish,
      @NonNull NumberPicker pickerState, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonFinish = buttonFinish;
    this.pickerState = pickerState;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePickerBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePickerBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root. Attaching is left to
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.state_picker_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup returning null breaks out of the labeled block. Because id is updated before
   * each search, it then names the first missing view in order: button_cancel, button_finish,
   * picker_state, title.
   */
  @NonNull
  public static StatePickerBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taking the root needs no lookup, so this step cannot fail. id is also not yet assigned
      // here, and the first break can only happen after it is.
      FrameLayout bottomDesign = (FrameLayout) rootView;

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.picker_state;
      NumberPicker pickerState = ViewBindings.findChildViewById(rootView, id);
      if (pickerState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatePickerBottomDialogBinding((FrameLayout) rootView, bottomDesign, buttonCancel,
          buttonFinish, pickerState, title);
    }
    // Example: if picker_state is absent, both buttons were already found, id equals
    // R.id.picker_state, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
