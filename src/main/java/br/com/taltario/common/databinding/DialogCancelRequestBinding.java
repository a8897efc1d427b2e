/*
 * Wraps the root of the dialog_cancel_request layout. inflate inflates detached, adds the root to
 * the parent when asked, and passes it to bind, which checks for null and then wraps it.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.common.R;

/**
 * Binds R.layout.dialog_cancel_request. It exposes no child views, so only the FrameLayout root is kept.
 */
public final class DialogCancelRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogCancelRequestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_cancel_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRequestBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name before the cast, whereas a root that is not a
    // FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCancelRequestBinding((FrameLayout) rootView);
  }
}
