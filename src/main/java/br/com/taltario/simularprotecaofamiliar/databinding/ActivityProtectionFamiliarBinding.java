/*
 * Binds the activity_protection_familiar layout, a LinearLayoutCompat root that holds one required
 * FragmentContainerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the container by ID and either builds the binding or throws, naming the missing view's
 * resource.
 */
package br.com.taltario.simularprotecaofamiliar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.simularprotecaofamiliar.R;

public final class ActivityProtectionFamiliarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityProtectionFamiliarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionFamiliarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionFamiliarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params; adding to
    // parent happens below when requested.
    View root = inflater.inflate(R.layout.activity_protection_familiar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionFamiliarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // findChildViewById searches the views below rootView, so a null result means the layout has
      // no nav_host_fragment.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivityProtectionFamiliarBinding((LinearLayoutCompat) rootView, navHostFragment);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // id/nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
