/*
 * Declares the data-binding holder for the loading_screen_pri_animated layout, with typed
 * references to an image view, a LottieAnimationView and a title text view. Unlike the other
 * holders here, it extends ViewDataBinding and is abstract, so instances come only from
 * ViewDataBinding's inflateInternal and bind. Each entry point without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload or library call. Every
 * path ends in a library call keyed by R.layout.loading_screen_pri_animated.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingScreenPriAnimatedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPriItsOk;

  @NonNull
  public final LottieAnimationView quantaLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and the three child views are stored as final fields.
   */
  protected LoadingScreenPriAnimatedBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imgPriItsOk,
      @NonNull LottieAnimationView quantaLoading, @NonNull AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPriItsOk = imgPriItsOk;
    this.quantaLoading = quantaLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoadingScreenPriAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingScreenPriAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding holders, attachment is left to inflateInternal, which receives root
    // and attachToRoot directly.
    return ViewDataBinding.<LoadingScreenPriAnimatedBinding>inflateInternal(inflater, R.layout.loading_screen_pri_animated, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingScreenPriAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingScreenPriAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingScreenPriAnimatedBinding>inflateInternal(inflater, R.layout.loading_screen_pri_animated, null, false, component);
  }

  public static LoadingScreenPriAnimatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingScreenPriAnimatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with the layout ID, then casts the result to
    // this type.
    return (LoadingScreenPriAnimatedBinding)bind(component, view, R.layout.loading_screen_pri_animated);
  }
}
