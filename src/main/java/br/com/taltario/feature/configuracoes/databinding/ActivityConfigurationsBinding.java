/*
 * Wraps the configurations activity layout, a LinearLayoutCompat root holding one
 * FragmentContainerView with id configurationFragment. Callers get an instance only through
 * inflate or bind. bind throws NullPointerException naming the id if that child is absent.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.configuracoes.R;

public final class ActivityConfigurationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView configurationFragment;

  private ActivityConfigurationsBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull FragmentContainerView configurationFragment) {
    this.rootView = rootView;
    this.configurationFragment = configurationFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent separately. This lets
    // the parent supply layout params while the returned view is still the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_configurations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.configurationFragment;
      FragmentContainerView configurationFragment = ViewBindings.findChildViewById(rootView, id);
      if (configurationFragment == null) {
        break missingId;
      }

      // This cast works only if the layout root is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityConfigurationsBinding((LinearLayoutCompat) rootView, configurationFragment
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
