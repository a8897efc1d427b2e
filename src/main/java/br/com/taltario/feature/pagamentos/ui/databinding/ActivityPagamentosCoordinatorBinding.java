/*
 * Wraps the root of the activity_pagamentos_coordinator layout as a typed ConstraintLayout, and
 * exposes no other views. Both inflate overloads build the view tree and pass it to bind, which
 * only checks for null and casts the root.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.pagamentos.ui.R;

public final class ActivityPagamentosCoordinatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPagamentosCoordinatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagamentosCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagamentosCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pagamentos_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagamentosCoordinatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a ConstraintLayout, or this cast throws
    // ClassCastException.
    return new ActivityPagamentosCoordinatorBinding((ConstraintLayout) rootView);
  }
}
