/*
 * Abstract data-binding base for a payment row layout holding a ConstraintLayout, an email
 * TextView, a RadioButton and a separator view. The views are exposed as final fields, and static
 * inflate and bind overloads use the layout id item_payment_email. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take it, and these call into ViewDataBinding.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

public abstract class ItemPaymentEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomdesign;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final RadioButton itemPaymentRadio;

  @NonNull
  public final View viewSeparator;

  /**
   * The subclass passes in the views already resolved from the layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ItemPaymentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomdesign, TextView emailTextView, RadioButton itemPaymentRadio,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomdesign = bottomdesign;
    this.emailTextView = emailTextView;
    this.itemPaymentRadio = itemPaymentRadio;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ItemPaymentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_payment_email under root, attaching only if attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ItemPaymentEmailBinding>inflateInternal(inflater, R.layout.item_payment_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Both this overload and the next return a detached row, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root has no parent-supplied layout params.
    return ViewDataBinding.<ItemPaymentEmailBinding>inflateInternal(inflater, R.layout.item_payment_email, null, false, component);
  }

  public static ItemPaymentEmailBinding bind(@NonNull View view) {
    // Binds an already-inflated item_payment_email view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding creates for the view; the cast
    // is unchecked.
    return (ItemPaymentEmailBinding)bind(component, view, R.layout.item_payment_email);
  }
}
