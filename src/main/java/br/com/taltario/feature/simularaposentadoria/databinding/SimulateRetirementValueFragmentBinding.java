/*
 * Gives typed access to the simulate_retirement_value_fragment layout, either by inflating it or
 * by binding an existing LinearLayoutCompat root. Both inflate overloads end in bind, which looks
 * up six children by id in order and stops with an exception at the first absent one. Two of them
 * are wrapped in nested bindings: toolbar in LayoutToolbarBinding and topInfo in
 * SimulateRetirementTopInfoBinding. The bind of SimulateRetirementTopInfoBinding in turn requires
 * appCompatImageView and appCompatTextView under the topInfo view, and a LinearLayoutCompat as
 * that view.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Classe de acesso às views do layout simulate_retirement_value_fragment, buscadas por id XML
 *
 */
public final class SimulateRetirementValueFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AppCompatEditText edtSimulateValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Nested binding over the topInfo child; its image and text views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final SimulateRetirementTopInfoBinding topInfo;

  private SimulateRetirementValueFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull Button continueButton,
      @NonNull AppCompatEditText edtSimulateValue, @NonNull ProgressBar progress,
      @NonNull LayoutToolbarBinding toolbar, @NonNull SimulateRetirementTopInfoBinding topInfo) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.continueButton = continueButton;
    this.edtSimulateValue = edtSimulateValue;
    this.progress = progress;
    this.toolbar = toolbar;
    this.topInfo = topInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementValueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementValueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root comes back; when the flag is
    // true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simulate_retirement_value_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementValueFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // id tracks the current lookup, so on a break it names the failing view. For example, with
    // progress missing, the first three views are found and the message names progress.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_simulate_value;
      AppCompatEditText edtSimulateValue = ViewBindings.findChildViewById(rootView, id);
      if (edtSimulateValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      // A failure inside this nested bind is thrown by SimulateRetirementTopInfoBinding itself and
      // names an id from the top info layout, such as appCompatTextView, not topInfo.
      SimulateRetirementTopInfoBinding topInfoBinding = SimulateRetirementTopInfoBinding.bind(topInfo);

      // The root is cast only here, after all six lookups, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point.
      return new SimulateRetirementValueFragmentBinding((LinearLayoutCompat) rootView,
          appCompatTextView2, continueButton, edtSimulateValue, progress, toolbarBinding,
          topInfoBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
