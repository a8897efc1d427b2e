/*
 * Binds the item_dashboard_plan layout, whose root is a single ImageView with no children to look
 * up. inflate builds and optionally attaches the view, then bind wraps it.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardPlanBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePlan;

  private ItemDashboardPlanBinding(@NonNull ImageView rootView, @NonNull ImageView imagePlan) {
    this.rootView = rootView;
    this.imagePlan = imagePlan;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPlanBinding bind(@NonNull View rootView) {
    // The only validation. A null argument throws NullPointerException with the message rootView,
    // instead of producing a holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imagePlan is the root itself, so both fields refer to one ImageView; a root of another type
    // throws ClassCastException here.
    ImageView imagePlan = (ImageView) rootView;

    return new ItemDashboardPlanBinding((ImageView) rootView, imagePlan);
  }
}
