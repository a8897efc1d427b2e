/*
 * Exposes the eight views of dialog_default_payment_done that carry ids as public final fields,
 * among them an ok button, a go-to button, a warning text and an icon, and supplies static ways to
 * get a binding. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_default_payment_done, and the bind overloads reach the inherited bind helper
 * with the same layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Abstract data-binding holder for dialog_default_payment_done.
 */
public abstract class DialogDefaultPaymentDoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.Button goToButton;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.Button okButton;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView warningTextView;

  /**
   * Subclasses must keep this argument order. goToButton and okButton share a type, as do the
   * three TextViews and the two Guidelines, so a swap would still pass the casts but store the
   * wrong view.
   */
  protected DialogDefaultPaymentDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionTextView,
      android.widget.Button goToButton,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      android.widget.ImageView iconImageView,
      android.widget.Button okButton,
      android.widget.TextView titleTextView,
      android.widget.TextView warningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.goToButton = goToButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconImageView = iconImageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
  }

  @NonNull
  public static DialogDefaultPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only gives the inflated view its layout
    // parameters; when true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultPaymentDoneBinding>inflateInternal(inflater, R.layout.dialog_default_payment_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultPaymentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultPaymentDoneBinding>inflateInternal(inflater, R.layout.dialog_default_payment_done, null, false, component);
  }

  public static DialogDefaultPaymentDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultPaymentDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout; the cast throws if that
    // binding belongs to another type.
    return (DialogDefaultPaymentDoneBinding)bind(component, view, R.layout.dialog_default_payment_done);
  }
}
