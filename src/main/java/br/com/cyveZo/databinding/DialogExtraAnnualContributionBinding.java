/*
 * Wraps the dialog_extra_annual_contribution layout in a binding that holds no view fields, so
 * callers reach its views only through getRoot(). The inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call the inherited bind helper, both
 * keyed by R.layout.dialog_extra_annual_contribution. The overloads without a component pass the
 * default component.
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
 * Abstract data-binding holder for dialog_extra_annual_contribution, a layout with no id-bearing views.
 */
public abstract class DialogExtraAnnualContributionBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the field count, since there are no views to store.
   */
  protected DialogExtraAnnualContributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogExtraAnnualContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtraAnnualContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtraAnnualContributionBinding>inflateInternal(inflater, R.layout.dialog_extra_annual_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExtraAnnualContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtraAnnualContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<DialogExtraAnnualContributionBinding>inflateInternal(inflater, R.layout.dialog_extra_annual_contribution, null, false, component);
  }

  public static DialogExtraAnnualContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtraAnnualContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of this layout; a binding of another type makes
    // the cast throw.
    return (DialogExtraAnnualContributionBinding)bind(component, view, R.layout.dialog_extra_annual_contribution);
  }
}
