/*
 * Binds a view tree inflated from item_dashboard_compare_plans and exposes four ImageViews and a
 * LinearLayout, with the root ConstraintLayout returned by getRoot. inflate hands the new tree to
 * bind. bind looks up each child by id in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardComparePlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Whatever its name, this field is typed ImageView, so callers get ImageView methods on it, not
   * Button methods.
   */
  @NonNull
  public final ImageView buttonComparePlans;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageStartCompare;

  /**
   * This is typed LinearLayout, and bind fails with a ClassCastException if the layout_text view
   * has another type.
   */
  @NonNull
  public final LinearLayout layoutText;

  private ItemDashboardComparePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonComparePlans, @NonNull ImageView circle,
      @NonNull ImageView imageBackground, @NonNull ImageView imageStartCompare,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.buttonComparePlans = buttonComparePlans;
    this.circle = circle;
    this.imageBackground = imageBackground;
    this.imageStartCompare = imageStartCompare;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardComparePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.item_dashboard_compare_plans, parent, false);
    // addView needs parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardComparePlansBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing child can be named in the exception.
    int id;
    // A null result breaks out of this block with id still set, so the throw below can name the
    // child.
    missingId: {
      id = R.id.button_compare_plans;
      ImageView buttonComparePlans = ViewBindings.findChildViewById(rootView, id);
      if (buttonComparePlans == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_start_compare;
      ImageView imageStartCompare = ViewBindings.findChildViewById(rootView, id);
      if (imageStartCompare == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, and it requires rootView to be a
      // ConstraintLayout.
      return new ItemDashboardComparePlansBinding((ConstraintLayout) rootView, buttonComparePlans,
          circle, imageBackground, imageStartCompare, layoutText);
    }
    // The numeric id is turned into its full resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
