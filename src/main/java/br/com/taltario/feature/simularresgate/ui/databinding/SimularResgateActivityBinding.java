/*
 * Wraps the simular_resgate_activity layout, whose ConstraintLayout root has no child views
 * exposed as fields, so the binding holds only the root. Both inflate methods end in bind, which
 * looks up no child ids at all.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.simularresgate.ui.R;

public final class SimularResgateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SimularResgateActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimularResgateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimularResgateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simular_resgate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checks for null and casts, so any ConstraintLayout passes and a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  public static SimularResgateActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimularResgateActivityBinding((ConstraintLayout) rootView);
  }
}
