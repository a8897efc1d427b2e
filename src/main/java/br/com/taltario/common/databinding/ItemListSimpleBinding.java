/*
 * Abstract data-binding base for a list row layout of a ConstraintLayout, a text view and a
 * separator view. It exposes the three views as final fields and offers static inflate and bind
 * overloads. Every overload uses the layout id item_list_simple. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one, and these call into ViewDataBinding to create the concrete binding.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

public abstract class ItemListSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomdesign;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewSeparator;

  /**
   * The subclass supplies the views already resolved from the layout, and _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ItemListSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomdesign, AppCompatTextView tvValue, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomdesign = bottomdesign;
    this.tvValue = tvValue;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers don't pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_list_simple into root, attaching only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ItemListSimpleBinding>inflateInternal(inflater, R.layout.item_list_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the next give a detached row, with a null parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<ItemListSimpleBinding>inflateInternal(inflater, R.layout.item_list_simple, null, false, component);
  }

  public static ItemListSimpleBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_list_simple, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast is
    // unchecked here.
    return (ItemListSimpleBinding)bind(component, view, R.layout.item_list_simple);
  }
}
