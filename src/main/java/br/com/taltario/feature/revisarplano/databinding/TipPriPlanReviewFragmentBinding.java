/*
 * Gives typed access to the views of the plan-review tip screen: an OK button, three text views,
 * an image and the shared toolbar. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each child by id in a fixed order, binds the
 * toolbar as a nested LayoutToolbarBinding, and builds the instance only when all six are present;
 * otherwise it throws, naming the first id it could not find.
 */
package br.com.taltario.feature.revisarplano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.revisarplano.R;

public final class TipPriPlanReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final TextView helloNameTextView;

  @NonNull
  public final AppCompatImageView imgHomePri;

  @NonNull
  public final TextView textHomeDesc;

  @NonNull
  public final TextView textHomeSubDesc;

  /**
   * Nested binding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private TipPriPlanReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull TextView helloNameTextView,
      @NonNull AppCompatImageView imgHomePri, @NonNull TextView textHomeDesc,
      @NonNull TextView textHomeSubDesc, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.helloNameTextView = helloNameTextView;
    this.imgHomePri = imgHomePri;
    this.textHomeDesc = textHomeDesc;
    this.textHomeSubDesc = textHomeSubDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipPriPlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipPriPlanReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below with addView, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.tip_pri_plan_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipPriPlanReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order button_ok, helloNameTextView, img_home_pri, textHomeDesc,
    // textHomeSubDesc, toolbar; if both img_home_pri and textHomeDesc are missing, the error names
    // img_home_pri because it is checked first.
    missingId: {
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.helloNameTextView;
      TextView helloNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloNameTextView == null) {
        break missingId;
      }

      id = R.id.img_home_pri;
      AppCompatImageView imgHomePri = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePri == null) {
        break missingId;
      }

      id = R.id.textHomeDesc;
      TextView textHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHomeDesc == null) {
        break missingId;
      }

      id = R.id.textHomeSubDesc;
      TextView textHomeSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHomeSubDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding so its children are reachable through the
      // toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root requires it to be a ConstraintLayout.
      return new TipPriPlanReviewFragmentBinding((ConstraintLayout) rootView, buttonOk,
          helloNameTextView, imgHomePri, textHomeDesc, textHomeSubDesc, binding_toolbar);
    }
    // Turns the failed numeric id into its resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
