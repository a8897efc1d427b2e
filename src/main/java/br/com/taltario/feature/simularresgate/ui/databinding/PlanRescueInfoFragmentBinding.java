/*
 * Wraps the views of the plan_rescue_info_fragment layout: a confirm button, a switch, three image
 * views and an included toolbar. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only after all
 * of them are found. The first missing view stops the lookup and throws a NullPointerException
 * that names that view's resource.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SwitchCompat switchAware;

  @NonNull
  public final AppCompatImageView textInfo1;

  @NonNull
  public final AppCompatImageView textInfo2;

  @NonNull
  public final AppCompatImageView textInfo3;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PlanRescueInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm, @NonNull SwitchCompat switchAware, @NonNull AppCompatImageView textInfo1, @NonNull AppCompatImageView textInfo2, @NonNull AppCompatImageView textInfo3, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.switchAware = switchAware;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply, but attaching is done separately
    // by addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.plan_rescue_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRescueInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the id that was not found.
    // For example, if textInfo2 is missing, the block exits with id equal to R.id.textInfo2.
    // textInfo3 and the toolbar are then never looked up, and the message names textInfo2's
    // resource.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.switchAware;
      SwitchCompat switchAware = ViewBindings.findChildViewById(rootView, id);
      if (switchAware == null) {
        break missingId;
      }

      id = R.id.textInfo1;
      AppCompatImageView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.textInfo2;
      AppCompatImageView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.textInfo3;
      AppCompatImageView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own children are bound through
      // LayoutToolbarBinding rather than held here directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PlanRescueInfoFragmentBinding((LinearLayout) rootView, buttonConfirm, switchAware, textInfo1, textInfo2, textInfo3, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
