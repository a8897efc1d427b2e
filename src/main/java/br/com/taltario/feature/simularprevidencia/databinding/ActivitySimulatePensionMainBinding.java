/*
 * Gives typed access to the activity_simulate_pension_main layout: its ConstraintLayout root and
 * the FragmentContainerView with id nav_host_fragment. Either inflate builds the view tree and
 * passes it to bind, or a caller passes an already inflated root to bind directly; bind finds the
 * child and throws if it is absent.
 */
package br.com.taltario.feature.simularprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularprevidencia.R;

public final class ActivitySimulatePensionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySimulatePensionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatePensionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatePensionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent supplying only layout params; attaching happens
    // in the next step, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_simulate_pension_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatePensionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root; any other root type raises
      // ClassCastException here.
      return new ActivitySimulatePensionMainBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
