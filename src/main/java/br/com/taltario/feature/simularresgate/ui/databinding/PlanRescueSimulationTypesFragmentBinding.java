/*
 * Gives typed access to the views of the plan_rescue_simulation_types_fragment layout: a
 * FrameLayout root holding a continue button, a parcels edit field, four toggle buttons, several
 * text and layout views and an included toolbar. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind, and both paths end in bind. Bind
 * looks up every view by id and throws on the first one it cannot find. The instance only holds
 * references that never change after construction, so anything set through a field acts directly
 * on the live view tree.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueSimulationTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText editParcels;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutQuantity;

  @NonNull
  public final LinearLayout linearLayoutType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ToggleButton toggleButtonMultiplies;

  @NonNull
  public final ToggleButton toggleButtonPartial;

  @NonNull
  public final ToggleButton toggleButtonTotal;

  @NonNull
  public final ToggleButton toggleOne;

  /**
   * Nested binding for the included toolbar layout, so the views inside it are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PlanRescueSimulationTypesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueButton, @NonNull EditText editParcels, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayoutQuantity, @NonNull LinearLayout linearLayoutType,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textViewTitle,
      @NonNull ToggleButton toggleButtonMultiplies, @NonNull ToggleButton toggleButtonPartial,
      @NonNull ToggleButton toggleButtonTotal, @NonNull ToggleButton toggleOne,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.editParcels = editParcels;
    this.imageView = imageView;
    this.linearLayoutQuantity = linearLayoutQuantity;
    this.linearLayoutType = linearLayoutType;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewTitle = textViewTitle;
    this.toggleButtonMultiplies = toggleButtonMultiplies;
    this.toggleButtonPartial = toggleButtonPartial;
    this.toggleButtonTotal = toggleButtonTotal;
    this.toggleOne = toggleOne;
    this.toolbar = toolbar;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueSimulationTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueSimulationTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the explicit addView below; attachToParent true with a null parent
    // fails at that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.plan_rescue_simulation_types_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a layout missing a view still throws even though its root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, not only one made by inflate. Each id is
   * searched below rootView in the fixed order of the block, and the first lookup that returns
   * null ends the search, so a tree missing both edit_parcels and toolbar reports only
   * edit_parcels.
   */
  @NonNull
  public static PlanRescueSimulationTypesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edit_parcels;
      EditText editParcels = ViewBindings.findChildViewById(rootView, id);
      if (editParcels == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutQuantity;
      LinearLayout linearLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.linearLayoutType;
      LinearLayout linearLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutType == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toggleButtonMultiplies;
      ToggleButton toggleButtonMultiplies = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonMultiplies == null) {
        break missingId;
      }

      id = R.id.toggleButtonPartial;
      ToggleButton toggleButtonPartial = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonPartial == null) {
        break missingId;
      }

      id = R.id.toggleButtonTotal;
      ToggleButton toggleButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonTotal == null) {
        break missingId;
      }

      id = R.id.toggleOne;
      ToggleButton toggleOne = ViewBindings.findChildViewById(rootView, id);
      if (toggleOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View and handed to LayoutToolbarBinding.bind, which resolves the views
      // inside the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before warningText is looked up, so any exception raised while binding the toolbar
      // comes out ahead of a missing warningText.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; a root of another type gives a
      // ClassCastException here, only after every lookup has succeeded.
      return new PlanRescueSimulationTypesFragmentBinding((FrameLayout) rootView, continueButton,
          editParcels, imageView, linearLayoutQuantity, linearLayoutType, textView3, textView4,
          textViewTitle, toggleButtonMultiplies, toggleButtonPartial, toggleButtonTotal, toggleOne,
          binding_toolbar, warningText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing continue button gives a message ending in the package name followed by
    // ":id/continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
