/*
 * Wraps the home start screen's inflated layout so callers reach a start-simulation button and an
 * included toolbar as typed fields under a LinearLayout root. Both inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind finds each required child and only
 * then calls the private constructor, so either every field is set or no instance exists. Fields
 * are final, and getRoot returns the same view that bind received.
 */
package br.com.taltario.feature.simularperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularperfil.R;

public final class HomeStartInvestorSimulationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStartSimulation;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private HomeStartInvestorSimulationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStartSimulation, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonStartSimulation = buttonStartSimulation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent layout parameters and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static HomeStartInvestorSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStartInvestorSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters suited to that parent.
    // Attach stays false because LayoutInflater would otherwise return parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_start_investor_simulation_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStartInvestorSimulationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.button_start_simulation;
      Button buttonStartSimulation = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartSimulation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to LayoutToolbarBinding.bind, so the field
      // holds a nested binding rather than a view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new HomeStartInvestorSimulationFragmentBinding((LinearLayout) rootView,
          buttonStartSimulation, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
