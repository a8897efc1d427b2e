/*
 * bind resolves bankSelected, btnContinue and toolbar by id, in that order, and stops at the first
 * missing one with a NullPointerException naming it. Only when all three are found does it build
 * the binding, with the toolbar wrapped in its own LayoutToolbarBinding. Both inflate overloads
 * inflate unattached and finish in bind.
 */
package br.com.taltario.feature.compararplanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.compararplanos.R;

/**
 * Holds direct references to the views of compare_plans_bank_list_fragment, found once when the
 * binding is created. Once construction succeeds, every field is non-null.
 */
public final class ComparePlansBankListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bankSelected;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor is private, so bind is the only place instances are made.
   */
  private ComparePlansBankListFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView bankSelected, @NonNull Button btnContinue, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bankSelected = bankSelected;
    this.btnContinue = btnContinue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePlansBankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlansBankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_plans_bank_list_fragment, parent, false);
    // The root is added here rather than by the inflater; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlansBankListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the return and reaches the error below, with id set to the
    // view that was missing.
    missingId: {
      id = R.id.bankSelected;
      TextView bankSelected = ViewBindings.findChildViewById(rootView, id);
      if (bankSelected == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // For example, a layout lacking the toolbar id gets past bankSelected and btnContinue,
      // breaks here, and the message names R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException.
      return new ComparePlansBankListFragmentBinding((FrameLayout) rootView, bankSelected, btnContinue, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
