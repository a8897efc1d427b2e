/*
 * Wraps the indicar_familiar_activity layout, whose only bound view is its FrameLayout root,
 * exposed both by getRoot and as fragmentContainer. bind makes no child lookups, so it cannot fail
 * over a missing id.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.inicio.R;

public final class IndicarFamiliarActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private IndicarFamiliarActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicarFamiliarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicarFamiliarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicar_familiar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicarFamiliarActivityBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null view, so this explicit check is what
    // rejects null, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; the cast throws ClassCastException if the view is not a
    // FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new IndicarFamiliarActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
