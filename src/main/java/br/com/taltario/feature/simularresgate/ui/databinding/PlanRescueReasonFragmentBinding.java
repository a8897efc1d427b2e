/*
 * Wraps the plan_rescue_reason_fragment layout: a continue button, the RecyclerView that lists
 * reasons and an included toolbar. The inflate overloads produce the view tree and hand it to
 * bind. bind resolves btnContinue, then listReasons, then toolbar, and throws a
 * NullPointerException naming the first id it cannot find. The RecyclerView is handed over as
 * found; no adapter or layout manager is set here.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueReasonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView listReasons;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PlanRescueReasonFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue, @NonNull RecyclerView listReasons, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.listReasons = listReasons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent but not attached by the inflater; it joins the parent
    // through addView only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_rescue_reason_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRescueReasonFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // listReasons is only looked up after btnContinue was found, so a missing button hides
      // whether the list exists.
      id = R.id.listReasons;
      RecyclerView listReasons = ViewBindings.findChildViewById(rootView, id);
      if (listReasons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new PlanRescueReasonFragmentBinding((LinearLayout) rootView, btnContinue, listReasons, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
