/*
 * Binds the beneficiary_home_activity layout, whose LinearLayoutCompat root must contain one
 * FragmentContainerView. inflate creates the layout and passes its root to bind, which looks up
 * fragmentFastSimulator and builds the holder. If that view is absent, bind throws a
 * NullPointerException naming its id.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.beneficiario.R;

public final class BeneficiaryHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentFastSimulator;

  private BeneficiaryHomeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentFastSimulator) {
    this.rootView = rootView;
    // The container that a fragment is placed into, exposed so the activity can reach it without
    // another lookup.
    this.fragmentFastSimulator = fragmentFastSimulator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.beneficiary_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With a single lookup, the break can only carry R.id.fragmentFastSimulator to the error
    // below.
    missingId: {
      id = R.id.fragmentFastSimulator;
      FragmentContainerView fragmentFastSimulator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFastSimulator == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new BeneficiaryHomeActivityBinding((LinearLayoutCompat) rootView,
          fragmentFastSimulator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
