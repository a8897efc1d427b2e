/*
 * Wraps the content_layout_init_data layout: a ConstraintLayout root holding a title text view, a
 * radio group and three radio buttons. bind looks up the five children one after another and keeps
 * the id of the current lookup, so the first absent view is the one named in the thrown exception.
 * inflate only produces the root and defers to bind.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.simulacaorapida.R;

public final class ContentLayoutInitDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioDoNotTell;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioInvest;

  @NonNull
  public final RadioButton radioRisk;

  @NonNull
  public final AppCompatTextView title;

  private ContentLayoutInitDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioDoNotTell, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioInvest, @NonNull RadioButton radioRisk,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioDoNotTell = radioDoNotTell;
    this.radioGroup = radioGroup;
    this.radioInvest = radioInvest;
    this.radioRisk = radioRisk;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutInitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutInitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root equal to the layout's own top view even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_layout_init_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutInitDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each view is searched from rootView by id alone, so the buttons are not checked to be
      // children of radioGroup; a layout with them placed elsewhere still binds.
      id = R.id.radioDoNotTell;
      RadioButton radioDoNotTell = ViewBindings.findChildViewById(rootView, id);
      if (radioDoNotTell == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioInvest;
      RadioButton radioInvest = ViewBindings.findChildViewById(rootView, id);
      if (radioInvest == null) {
        break missingId;
      }

      id = R.id.radioRisk;
      RadioButton radioRisk = ViewBindings.findChildViewById(rootView, id);
      if (radioRisk == null) {
        break missingId;
      }

      // title is searched last; if it is the only absent view, the four radio views already found
      // are dropped and the exception names title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails this cast with
      // ClassCastException.
      return new ContentLayoutInitDataBinding((ConstraintLayout) rootView, radioDoNotTell,
          radioGroup, radioInvest, radioRisk, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
