/*
 * Wraps the activity_new_update_register layout, whose root is a LinearLayoutCompat with no child
 * views exposed, so the binding holds only the root. inflate creates the layout and bind checks
 * and wraps its root; getRoot returns that same view.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.quantaatualizacaocadastral.R;

public final class ActivityNewUpdateRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityNewUpdateRegisterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUpdateRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUpdateRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The view is added to it below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_update_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUpdateRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other view type fails here with ClassCastException rather than at the
    // null check above.
    return new ActivityNewUpdateRegisterBinding((LinearLayoutCompat) rootView);
  }
}
