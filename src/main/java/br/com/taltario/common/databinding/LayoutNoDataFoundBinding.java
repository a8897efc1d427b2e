/*
 * Holds the root of the layout_no_data_found layout, a LinearLayoutCompat, with no child
 * references. The inflate overloads create the view and bind wraps it. This makes the layout
 * usable anywhere a ViewBinding is expected.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.taltario.common.R;

public final class LayoutNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutNoDataFoundBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // Unlike the other holders, bind has no children to check, so the only validation is this
    // explicit null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
    return new LayoutNoDataFoundBinding((LinearLayoutCompat) rootView);
  }
}
