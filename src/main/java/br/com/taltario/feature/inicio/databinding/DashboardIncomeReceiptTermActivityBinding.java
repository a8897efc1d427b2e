/*
 * Wraps the dashboard_income_receipt_term_activity layout, a back button and an included toolbar,
 * in typed references. The inflate methods build the tree, and bind looks up both children before
 * creating the binding. A missing child makes bind throw an exception with the view's resource
 * name.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.inicio.R;

public final class DashboardIncomeReceiptTermActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnTermGoBack;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private DashboardIncomeReceiptTermActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnTermGoBack, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnTermGoBack = btnTermGoBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardIncomeReceiptTermActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardIncomeReceiptTermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dashboard_income_receipt_term_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardIncomeReceiptTermActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No field here is filled from the root itself, so the lookups begin directly with the first
      // child ID.
      id = R.id.btn_term_go_back;
      Button btnTermGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTermGoBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in the shared toolbar binding from the common module, so its inner
      // views are resolved by that class.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Unlike the other lookups, the root cast happens only after both children are found. A root
      // of the wrong type therefore passes the lookups and then fails here with
      // ClassCastException.
      return new DashboardIncomeReceiptTermActivityBinding((LinearLayoutCompat) rootView,
          btnTermGoBack, binding_toolbar);
    }
    // id still holds the ID that failed, and that ID is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
