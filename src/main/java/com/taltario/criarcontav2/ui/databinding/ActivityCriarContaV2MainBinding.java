/*
 * Wraps the root ConstraintLayout of the activity_criar_conta_v2_main layout and exposes it
 * through the ViewBinding interface. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. No child views are looked up, so the binding holds just the root.
 */
package com.taltario.criarcontav2.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltario.criarcontav2.ui.R;

public final class ActivityCriarContaV2MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCriarContaV2MainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriarContaV2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriarContaV2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the new root can take layout parameters from it, but attaching
    // is always left to the addView call below. If attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_criar_conta_v2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCriarContaV2MainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the given view is not a ConstraintLayout.
    return new ActivityCriarContaV2MainBinding((ConstraintLayout) rootView);
  }
}
