/*
 * Binds the select_plan_bottomsheet_dialog layout to typed fields: two RecyclerViews and three
 * TextViews under a FrameLayout root. inflate builds the tree and calls bind. bind looks up the
 * five children by id in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find. getRoot returns the FrameLayout that bind casts from the passed
 * view.
 */
package br.com.cyveZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyveZo.R;

public final class SelectPlanBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerCoooprev;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final TextView textCancelIntention;

  @NonNull
  public final TextView titleCooprev;

  @NonNull
  public final TextView titlePlan;

  /**
   * Only bind calls this, once all five lookups are non-null.
   */
  private SelectPlanBottomsheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerCoooprev, @NonNull RecyclerView recyclerPlan,
      @NonNull TextView textCancelIntention, @NonNull TextView titleCooprev,
      @NonNull TextView titlePlan) {
    this.rootView = rootView;
    this.recyclerCoooprev = recyclerCoooprev;
    this.recyclerPlan = recyclerPlan;
    this.textCancelIntention = textCancelIntention;
    this.titleCooprev = titleCooprev;
    this.titlePlan = titlePlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlanBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlanBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done in the next step,
    // and only when asked.
    View root = inflater.inflate(R.layout.select_plan_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlanBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Checked first, so if recyclerCoooprev and titlePlan are both absent the error names
      // recyclerCoooprev.
      id = R.id.recyclerCoooprev;
      RecyclerView recyclerCoooprev = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoooprev == null) {
        break missingId;
      }

      id = R.id.recyclerPlan;
      RecyclerView recyclerPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlan == null) {
        break missingId;
      }

      id = R.id.textCancelIntention;
      TextView textCancelIntention = ViewBindings.findChildViewById(rootView, id);
      if (textCancelIntention == null) {
        break missingId;
      }

      id = R.id.titleCooprev;
      TextView titleCooprev = ViewBindings.findChildViewById(rootView, id);
      if (titleCooprev == null) {
        break missingId;
      }

      id = R.id.titlePlan;
      TextView titlePlan = ViewBindings.findChildViewById(rootView, id);
      if (titlePlan == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new SelectPlanBottomsheetDialogBinding((FrameLayout) rootView, recyclerCoooprev,
          recyclerPlan, textCancelIntention, titleCooprev, titlePlan);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
