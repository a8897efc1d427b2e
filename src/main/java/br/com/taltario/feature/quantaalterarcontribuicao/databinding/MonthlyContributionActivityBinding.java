/*
 * Holds the typed reference to a layout whose root is a LinearLayoutCompat containing one
 * FragmentContainerView that hosts fragments. Both inflate methods build the layout and call bind.
 * bind checks that the container exists before creating the binding and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantaalterarcontribuicao.R;

public final class MonthlyContributionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only required child; bind fails if it is missing.
   */
  @NonNull
  public final FragmentContainerView fragmentFastSimulator;

  private MonthlyContributionActivityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MonthlyContributionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyContributionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then adds it to parent only when
    // asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.monthly_contribution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyContributionActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failure reports the container's resource name.
    int id;
    missingId: {
      id = R.id.fragmentFastSimulator;
      FragmentContainerView fragmentFastSimulator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFastSimulator == null) {
        break missingId;
      }

      // Casts the root, so the view passed to bind must be a LinearLayoutCompat.
      return new MonthlyContributionActivityBinding((LinearLayoutCompat) rootView,
          fragmentFastSimulator);
    }
    // Runs only when the container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
