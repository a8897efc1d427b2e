/*
 * Gives the fragment_expired_app_version layout a binding type with no view fields, reached
 * through static inflate and bind entry points. Inflation runs through
 * ViewDataBinding.inflateInternal, and binding to an existing view runs through the inherited bind
 * helper, both keyed by R.layout.fragment_expired_app_version. The overloads without a component
 * use the default component.
 */
package br.com.cyveZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.cyveZo.R;

/**
 * Abstract data-binding holder for fragment_expired_app_version, a layout with no id-bearing views.
 */
public abstract class FragmentExpiredAppVersionBinding extends ViewDataBinding {
  /**
   * Has no views to receive, so it only forwards the component, the root and the local field
   * count.
   */
  protected FragmentExpiredAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExpiredAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters, and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredAppVersionBinding>inflateInternal(inflater, R.layout.fragment_expired_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpiredAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiredAppVersionBinding>inflateInternal(inflater, R.layout.fragment_expired_app_version, null, false, component);
  }

  public static FragmentExpiredAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpiredAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout; a binding of any other
    // type makes the cast fail.
    return (FragmentExpiredAppVersionBinding)bind(component, view, R.layout.fragment_expired_app_version);
  }
}
