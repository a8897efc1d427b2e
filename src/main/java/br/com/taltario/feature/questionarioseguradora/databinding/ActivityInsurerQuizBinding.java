/*
 * Wraps the activity_insurer_quiz layout, whose root is a ConstraintLayout, in a holder that
 * exposes only that root. With no child references, bind just checks the root for null and casts
 * it, so any ConstraintLayout passes.
 */
package br.com.taltario.feature.questionarioseguradora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.feature.questionarioseguradora.R;

public final class ActivityInsurerQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInsurerQuizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurer_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurerQuizBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, and casting null does not throw.
    // Without this check, a null root would yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInsurerQuizBinding((ConstraintLayout) rootView);
  }
}
