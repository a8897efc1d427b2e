/*
 * Binds the simulation activity's layout: a LinearLayoutCompat root holding one
 * FragmentContainerView that hosts fragments. Because there is only one required child, bind
 * checks it directly and throws if it is missing.
 */
package br.com.taltario.feature.simularperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularperfil.R;

public final class StartInvestorSimulationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentMain;

  private StartInvestorSimulationActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentMain) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StartInvestorSimulationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartInvestorSimulationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root, not parent, reaches bind; attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.start_investor_simulation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartInvestorSimulationActivityBinding bind(@NonNull View rootView) {
    // If fragmentMain is absent, the exception names its resource and no instance is built. A view
    // of another type under this id makes the assignment throw ClassCastException.
    int id = R.id.fragmentMain;
    FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
    if (fragmentMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the view is a LinearLayoutCompat.
    return new StartInvestorSimulationActivityBinding((LinearLayoutCompat) rootView, fragmentMain);
  }
}
