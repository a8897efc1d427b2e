/*
 * Gives typed access to the quanta_loading_fragment layout: a FrameLayout root and three children
 * found by ID, namely an image view, a LottieAnimationView and a text view. The inflate overloads
 * create the view tree and pass it to bind. bind resolves the children in a fixed order and builds
 * the immutable holder only when all three exist. The first absent one is reported in a
 * NullPointerException carrying its resource name.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

import com.airbnb.lottie.LottieAnimationView;

public final class QuantaLoadingFragmentBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, not a ConstraintLayout, so getRoot() returns that narrower
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgPriItsOk;

  @NonNull
  public final LottieAnimationView quantaLoading;

  @NonNull
  public final AppCompatTextView tvHomeNameUser;

  private QuantaLoadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgPriItsOk, @NonNull LottieAnimationView quantaLoading,
      @NonNull AppCompatTextView tvHomeNameUser) {
    this.rootView = rootView;
    this.imgPriItsOk = imgPriItsOk;
    this.quantaLoading = quantaLoading;
    this.tvHomeNameUser = tvHomeNameUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantaLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantaLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.quanta_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantaLoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: img_pri_its_ok is checked first, then quanta_loading, then
    // tv_home_name_user. If, say, only the last is absent, the first two pass and the message
    // names tv_home_name_user.
    missingId: {
      id = R.id.img_pri_its_ok;
      AppCompatImageView imgPriItsOk = ViewBindings.findChildViewById(rootView, id);
      if (imgPriItsOk == null) {
        break missingId;
      }

      id = R.id.quanta_loading;
      LottieAnimationView quantaLoading = ViewBindings.findChildViewById(rootView, id);
      if (quantaLoading == null) {
        break missingId;
      }

      id = R.id.tv_home_name_user;
      AppCompatTextView tvHomeNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameUser == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all three
      // children have been found.
      return new QuantaLoadingFragmentBinding((FrameLayout) rootView, imgPriItsOk, quantaLoading,
          tvHomeNameUser);
    }
    // Reached only through a break; getResourceName turns the last ID tried into the
    // "package:id/name" text used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
