/*
 * Wraps the ConstraintLayout root of the activity_esqueci_senha_coordinator layout for use through
 * the ViewBinding interface. inflate creates the tree and passes it to bind, and bind is the only
 * caller of the private constructor. Nothing below the root is resolved.
 */
package com.taltario.esquecisenha.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltario.esquecisenha.ui.R;

public final class ActivityEsqueciSenhaCoordinatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEsqueciSenhaCoordinatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsqueciSenhaCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsqueciSenhaCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_esqueci_senha_coordinator, parent, false);
    // The inflater was told not to attach, so attaching happens only here. This call needs a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsqueciSenhaCoordinatorBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the parameter name. A view of
    // another class fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEsqueciSenhaCoordinatorBinding((ConstraintLayout) rootView);
  }
}
