/*
 * Wraps the inflated profile screen layout, whose root is a LinearLayoutCompat, and exposes only
 * that root because the layout has no child views to look up; callers inflate or bind it and then
 * read getRoot().
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.br.taltario.feature.investimentos.R;

public final class ActivityInvestProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityInvestProfileBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the parent only supplies layout params; attaching is done by addView
    // below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_invest_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInvestProfileBinding((LinearLayoutCompat) rootView);
  }
}
