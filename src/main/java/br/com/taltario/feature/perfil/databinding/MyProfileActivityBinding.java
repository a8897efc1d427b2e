/*
 * Binds the my_profile_activity layout. inflate builds the view tree, and bind checks that the
 * root holds a FragmentContainerView with id compositionFragment, then keeps both in a holder
 * whose getRoot returns the root.
 */
package br.com.taltario.feature.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.perfil.R;

public final class MyProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView compositionFragment;

  private MyProfileActivityBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final FragmentContainerView compositionFragment) {
    this.rootView = rootView;
    this.compositionFragment = compositionFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // gets the view it expects; parent, when given, still supplies layout params, and addView does
    // the attaching.
    final View view = inflater.inflate(R.layout.my_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MyProfileActivityBinding bind(@NonNull final View view) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found.
    missingId: {
      final FragmentContainerView compositionFragment = ViewBindings.findChildViewById(view, id = R.id.compositionFragment);
      if (compositionFragment == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayoutCompat, as the layout root is; any
      // other root class throws ClassCastException.
      return new MyProfileActivityBinding((LinearLayoutCompat) view, compositionFragment);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
