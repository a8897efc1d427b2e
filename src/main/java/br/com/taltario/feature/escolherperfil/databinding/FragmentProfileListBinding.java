/*
 * Binds R.layout.fragment_profile_list, whose root is a ConstraintLayout. It keeps references to a
 * RecyclerView, a ShimmerFrameLayout and the other named children, plus an included toolbar
 * wrapped in its own LayoutToolbarBinding. Both inflate overloads create the tree and end in bind.
 * bind resolves the six children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding never has an unset field.
 */
package br.com.taltario.feature.escolherperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.escolherperfil.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentProfileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  @NonNull
  public final RecyclerView rlvProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerProfile;

  @NonNull
  public final TextView title;

  /**
   * This is a nested binding, so the toolbar's views are reached through LayoutToolbarBinding
   * instead of through a raw View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentProfileListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat lnShimmer, @NonNull RecyclerView rlvProfile,
      @NonNull ShimmerFrameLayout shimmerProfile, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.lnShimmer = lnShimmer;
    this.rlvProfile = rlvProfile;
    this.shimmerProfile = shimmerProfile;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the inflated view as the value returned here.
    View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if icon and lnShimmer are found but rlvProfile is not, id is R.id.rlvProfile at
    // the break and the message ends in id/rlvProfile. In that case shimmerProfile, title and
    // toolbar are never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lnShimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.rlvProfile;
      RecyclerView rlvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlvProfile == null) {
        break missingId;
      }

      id = R.id.shimmerProfile;
      ShimmerFrameLayout shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built from the found include root before construction, which is why
      // this class stores a LayoutToolbarBinding and not the View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentProfileListBinding((ConstraintLayout) rootView, icon, lnShimmer,
          rlvProfile, shimmerProfile, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
