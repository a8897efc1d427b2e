/*
 * Gives typed access to a retirement-age form screen whose root is a LinearLayoutCompat: its
 * buttons, text input, error text, progress bar and title. Two included layouts, a toolbar and a
 * top info block, are exposed as their own binding objects rather than as raw views. Inflate
 * creates the layout and defers to bind, which resolves every id and throws on the first absent
 * one.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularaposentadoria.R;

public final class SimulateRetirementAgeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AppCompatEditText edtSimulateRetirementAge;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * A nested binding wrapping the view found under R.id.toolbar, so its inner views are reached as
   * toolbar.<field>.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SimulateRetirementTopInfoBinding topInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private SimulateRetirementAgeFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button continueButton, @NonNull AppCompatEditText edtSimulateRetirementAge,
      @NonNull TextView errorInfo, @NonNull Button goBackButton, @NonNull ProgressBar progress,
      @NonNull LayoutToolbarBinding toolbar, @NonNull SimulateRetirementTopInfoBinding topInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.edtSimulateRetirementAge = edtSimulateRetirementAge;
    this.errorInfo = errorInfo;
    this.goBackButton = goBackButton;
    this.progress = progress;
    this.toolbar = toolbar;
    this.topInfo = topInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementAgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementAgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root even when a parent is given; attaching
    // is done by hand just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.simulate_retirement_age_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementAgeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first null one decides which id appears in the
    // exception.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_simulate_retirement_age;
      AppCompatEditText edtSimulateRetirementAge = ViewBindings.findChildViewById(rootView, id);
      if (edtSimulateRetirementAge == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout is found as a plain View by the include's id, because its type is
      // decided by the included layout's own root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may itself throw, naming one
      // of the toolbar layout's ids rather than one from this layout.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      SimulateRetirementTopInfoBinding binding_topInfo = SimulateRetirementTopInfoBinding.bind(topInfo);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup. If it is not a LinearLayoutCompat, a ClassCastException
      // is thrown here, after all the id lookups have already passed.
      return new SimulateRetirementAgeFragmentBinding((LinearLayoutCompat) rootView, continueButton,
          edtSimulateRetirementAge, errorInfo, goBackButton, progress, binding_toolbar,
          binding_topInfo, tvTitle);
    }
    // The resource name of the first missing id is placed in the exception message. No binding
    // object is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
