/*
 * Declares a binding type for the income_tax_bottom_sheet layout that keeps no view fields, with
 * static entry points to inflate the layout or attach to an existing view. Inflating calls
 * ViewDataBinding.inflateInternal, and attaching calls the inherited bind helper, both with
 * R.layout.income_tax_bottom_sheet. The overloads without a component use the default component.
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
 * Abstract data-binding holder for income_tax_bottom_sheet, a layout with no id-bearing views.
 */
public abstract class IncomeTaxBottomSheetBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own, because no views are exposed.
   */
  protected IncomeTaxBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncomeTaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeTaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeTaxBottomSheetBinding>inflateInternal(inflater, R.layout.income_tax_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeTaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeTaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view stays detached until the caller adds getRoot().
    return ViewDataBinding.<IncomeTaxBottomSheetBinding>inflateInternal(inflater, R.layout.income_tax_bottom_sheet, null, false, component);
  }

  public static IncomeTaxBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeTaxBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for an existing view of this layout; another binding type makes
    // the cast throw.
    return (IncomeTaxBottomSheetBinding)bind(component, view, R.layout.income_tax_bottom_sheet);
  }
}
