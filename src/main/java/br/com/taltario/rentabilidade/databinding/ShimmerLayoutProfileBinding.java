/*
 * Wraps the shimmer_layout_profile layout, whose root is a ConstraintLayout with a single required
 * child, shimmerProfile, found by id. inflate creates the layout and calls bind. bind either
 * returns an instance holding both views or throws naming the missing id. Unlike the
 * shimmer-rooted layouts, the bound child here is a separate view from the root.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ShimmerLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerProfile;

  private ShimmerLayoutProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerProfile) {
    this.rootView = rootView;
    this.shimmerProfile = shimmerProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root rather than parent; parent then only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // This block has one lookup, so the only way to reach the throw below is a missing
    // shimmer_profile, and id then holds R.id.shimmer_profile.
    missingId: {
      id = R.id.shimmer_profile;
      View shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      // The child lookup has already succeeded, but this cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ShimmerLayoutProfileBinding((ConstraintLayout) rootView, shimmerProfile);
    }
    // The id is resolved to its package:type/name string so the error names shimmer_profile rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
