/*
 * Gives typed access to the loading_screen_layout layout: its root ConstraintLayout and one
 * LottieAnimationView found by ID. The inflate overloads build the tree and call bind. bind either
 * returns the holder or throws a NullPointerException naming the absent view.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView quantaLoading;

  private LoadingScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView quantaLoading) {
    this.rootView = rootView;
    this.quantaLoading = quantaLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is one possible break; the error path then always names quanta_loading.
    missingId: {
      id = R.id.quanta_loading;
      LottieAnimationView quantaLoading = ViewBindings.findChildViewById(rootView, id);
      if (quantaLoading == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new LoadingScreenLayoutBinding((ConstraintLayout) rootView, quantaLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
