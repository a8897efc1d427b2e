/*
 * Gives typed access to the simulate_retirement_main_activity layout, whose root is a
 * LinearLayoutCompat holding a FragmentContainerView. The inflate overloads end in bind, which
 * requires the fragmentFastSimulator child and throws if it is absent.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Classe de acesso às views do layout simulate_retirement_main_activity, buscadas por id XML
 *
 */
public final class SimulateRetirementMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Container view found by id fragmentFastSimulator; it is the only child this binding looks up.
   */
  @NonNull
  public final FragmentContainerView fragmentFastSimulator;

  private SimulateRetirementMainActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentFastSimulator) {
    this.rootView = rootView;
    this.fragmentFastSimulator = fragmentFastSimulator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is true, the root is added to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.simulate_retirement_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementMainActivityBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.fragmentFastSimulator;
      FragmentContainerView fragmentFastSimulator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFastSimulator == null) {
        break missingId;
      }

      // The root is cast only after the lookup has succeeded, so a root of another type fails here
      // with ClassCastException.
      return new SimulateRetirementMainActivityBinding((LinearLayoutCompat) rootView,
          fragmentFastSimulator);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
