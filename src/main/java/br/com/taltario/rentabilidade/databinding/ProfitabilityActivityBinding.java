/*
 * Gives typed access to the profitability_activity layout, whose LinearLayoutCompat root holds one
 * required child: the FragmentContainerView with id profitabilityFragment. inflate builds the tree
 * and passes its root to bind. bind returns an instance only if that child is found and throws
 * otherwise.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ProfitabilityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView profitabilityFragment;

  /**
   * Private, so bind is the only path to an instance, and profitabilityFragment is never null once
   * it exists.
   */
  private ProfitabilityActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView profitabilityFragment) {
    this.rootView = rootView;
    this.profitabilityFragment = profitabilityFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitabilityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitabilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout root. Attaching happens afterwards via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profitability_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitabilityActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.profitabilityFragment;
      FragmentContainerView profitabilityFragment = ViewBindings.findChildViewById(rootView, id);
      if (profitabilityFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ProfitabilityActivityBinding((LinearLayoutCompat) rootView,
          profitabilityFragment);
    }
    // With a single lookup, reaching here always means profitabilityFragment was missing, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
