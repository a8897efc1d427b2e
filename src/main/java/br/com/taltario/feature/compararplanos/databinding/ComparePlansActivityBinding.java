/*
 * Both inflate overloads inflate the layout unattached, add the root themselves when asked, and
 * then call bind. bind does no lookups; it only casts the root to FrameLayout, so a root of
 * another type fails with ClassCastException.
 */
package br.com.taltario.feature.compararplanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.compararplanos.R;

/**
 * Holds the root of compare_plans_activity. The navigation host inside it is a fragment tag, which
 * gets no field.
 */
public final class ComparePlansActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ComparePlansActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePlansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.compare_plans_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlansActivityBinding bind(@NonNull View rootView) {
    return new ComparePlansActivityBinding((FrameLayout) rootView);
  }
}
