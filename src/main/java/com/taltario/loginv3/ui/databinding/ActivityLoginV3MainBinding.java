/*
 * Wraps the root ConstraintLayout of the activity_login_v3_main layout and exposes it through
 * getRoot. The inflate overloads build the view tree and delegate to bind, which is the only
 * caller of the private constructor. No child views are bound.
 */
package com.taltario.loginv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltario.loginv3.ui.R;

public final class ActivityLoginV3MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginV3MainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV3MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV3MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent flag is honoured by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_v3_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV3MainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root of the given tree is not a
    // ConstraintLayout.
    return new ActivityLoginV3MainBinding((ConstraintLayout) rootView);
  }
}
