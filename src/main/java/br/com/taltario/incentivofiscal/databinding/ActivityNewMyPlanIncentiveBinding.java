/*
 * Binds the activity_new_my_plan_incentive layout, whose LinearLayoutCompat root contains an
 * included toolbar. inflate builds the view tree and passes it to bind. bind finds the toolbar,
 * wraps it in its own binding and returns an instance, or throws with the ID's resource name if
 * the toolbar is absent.
 */
package br.com.taltario.incentivofiscal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.incentivofiscal.R;

public final class ActivityNewMyPlanIncentiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityNewMyPlanIncentiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMyPlanIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMyPlanIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_new_my_plan_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMyPlanIncentiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The search covers only views below the root, so a toolbar ID set on the root itself would
      // not be found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from LayoutToolbarBinding.bind propagates uncaught, so nothing is built when
      // the toolbar's contents do not match.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a LinearLayoutCompat; any other class throws ClassCastException here.
      return new ActivityNewMyPlanIncentiveBinding((LinearLayoutCompat) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
