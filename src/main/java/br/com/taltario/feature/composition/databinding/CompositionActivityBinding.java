/*
 * Gives typed access to the composition_activity layout, whose LinearLayoutCompat root holds one
 * FragmentContainerView. inflate builds the tree and bind checks that the container exists before
 * wrapping it.
 */
package br.com.taltario.feature.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.composition.R;

public final class CompositionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView compositionFragment;

  private CompositionActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView compositionFragment) {
    this.rootView = rootView;
    this.compositionFragment = compositionFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward, so the method always returns the layout
    // root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.composition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.compositionFragment;
      FragmentContainerView compositionFragment = ViewBindings.findChildViewById(rootView, id);
      if (compositionFragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with a different root type throws
      // ClassCastException here rather than a missing-view error.
      return new CompositionActivityBinding((LinearLayoutCompat) rootView, compositionFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
