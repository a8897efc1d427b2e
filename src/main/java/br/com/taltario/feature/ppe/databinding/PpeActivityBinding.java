/*
 * Binds the ppe_activity layout. inflate builds the view tree, and bind fetches the finish button,
 * the two radio buttons, the question text and the included toolbar, failing with the id of the
 * first one it does not find.
 */
package br.com.taltario.feature.ppe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.ppe.R;

public final class PpeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PpeActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button buttonFinish, @NonNull final RadioButton radioNo,
      @NonNull final RadioButton radioYes, @NonNull final TextView textQuestion,
      @NonNull final LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.textQuestion = textQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpeActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent,
    // when given, only supplies layout params until addView attaches the view.
    final View view = inflater.inflate(R.layout.ppe_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PpeActivityBinding bind(@NonNull final View view) {
    // Holds the id of the lookup in progress; after a break, the error path reads it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.button_finish;
      final Button buttonFinish = ViewBindings.findChildViewById(view, id);
      if (buttonFinish == null) {
        break missingId;
      }
      id = R.id.radio_no;
      final RadioButton radioNo = ViewBindings.findChildViewById(view, id);
      if (radioNo == null) {
        break missingId;
      }
      id = R.id.radio_yes;
      final RadioButton radioYes = ViewBindings.findChildViewById(view, id);
      if (radioYes == null) {
        break missingId;
      }
      id = R.id.text_question;
      final TextView textQuestion = ViewBindings.findChildViewById(view, id);
      if (textQuestion == null) {
        break missingId;
      }
      // The toolbar is checked last, so a missing radio button or text view is reported before a
      // missing toolbar.
      id = R.id.toolbar;
      final View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar's root in its own binding; any exception from that call propagates
      // unchanged.
      final LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all five lookups returned non-null views; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new PpeActivityBinding((LinearLayout) view, buttonFinish, radioNo, radioYes,
          textQuestion, binding_toolbar);
    }
    // The message is built from the resource name of the failing id, for example the name of
    // R.id.text_question if only that view were absent.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
