/*
 * Wraps the activity_fast_simulator_main layout in a typed holder for its root and its fragment
 * container. Both inflate overloads lead into bind. bind looks the container up under the root and
 * either returns a complete binding or throws, so callers never get one with a null field.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.simulacaorapida.R;

public final class ActivityFastSimulatorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentFastSimulator;

  private ActivityFastSimulatorMainBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityFastSimulatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastSimulatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held back here, so the inflater only uses parent for layout params and returns
    // the layout's own root, which bind needs; addView below attaches it.
    View root = inflater.inflate(R.layout.activity_fast_simulator_main, parent, false);
    // A true flag with a null parent throws on addView; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSimulatorMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentFastSimulator;
      FragmentContainerView fragmentFastSimulator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFastSimulator == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityFastSimulatorMainBinding((LinearLayoutCompat) rootView,
          fragmentFastSimulator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
