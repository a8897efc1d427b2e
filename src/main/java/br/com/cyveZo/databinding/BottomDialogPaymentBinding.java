/*
 * Exposes the nine views of bottom_dialog_payment that carry ids as public final fields, and
 * offers static ways to get a binding: inflate the layout, or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in the inherited bind helper, both keyed by R.layout.bottom_dialog_payment. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Abstract data-binding holder for bottom_dialog_payment.
 */
public abstract class BottomDialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button copyButton;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.Button emailButton;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.Button pixButton;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.view.View viewLine;

  /**
   * A subclass must pass the views in exactly this parameter order. The three Buttons, the two
   * TextViews and the two Guidelines share types, so swapping two of them would compile and run
   * without a cast error and leave the wrong view in a field.
   */
  protected BottomDialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button copyButton,
      android.widget.TextView descriptionTextView,
      android.widget.Button emailButton,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      androidx.appcompat.widget.AppCompatImageView icon,
      android.widget.Button pixButton,
      android.widget.TextView titleTextView,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.descriptionTextView = descriptionTextView;
    this.emailButton = emailButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icon = icon;
    this.pixButton = pixButton;
    this.titleTextView = titleTextView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPaymentBinding>inflateInternal(inflater, R.layout.bottom_dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<BottomDialogPaymentBinding>inflateInternal(inflater, R.layout.bottom_dialog_payment, null, false, component);
  }

  public static BottomDialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating it again; the cast
    // fails if the binding found for that view is of another type.
    return (BottomDialogPaymentBinding)bind(component, view, R.layout.bottom_dialog_payment);
  }
}
