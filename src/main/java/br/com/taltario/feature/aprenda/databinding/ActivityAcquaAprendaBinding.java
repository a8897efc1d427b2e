/*
 * Wraps the activity_acqua_aprenda layout and exposes only its root ConstraintLayout through
 * getRoot. The inflate overloads create the view tree and hand it to bind, which does no child
 * lookups.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.aprenda.R;

public final class ActivityAcquaAprendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAcquaAprendaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcquaAprendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcquaAprendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acqua_aprenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcquaAprendaBinding bind(@NonNull View rootView) {
    // This binding has no ids to look up, so its only check is an explicit null test on the root.
    // A non-null root that is not a ConstraintLayout fails at the cast instead, with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAcquaAprendaBinding((ConstraintLayout) rootView);
  }
}
