/*
 * Declares the typed view fields for the item_income_tax layout and the static ways to obtain a
 * binding for it. The inflate forms pass R.layout.item_income_tax to
 * ViewDataBinding.inflateInternal, and the bind forms pass it to ViewDataBinding.bind. The data
 * binding library then builds the concrete subclass, which hands the views it found to the
 * protected constructor. The forms that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated forms that take it explicitly.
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
 * Abstract data-binding holder for item_income_tax.
 */
public abstract class ItemIncomeTaxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline gd25;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline gd50;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline gd75;

  @NonNull
  public final android.widget.ImageView imageBackgroundRescue;

  @NonNull
  public final android.widget.TextView tvAliquot;

  @NonNull
  public final android.widget.TextView tvGrossValue;

  @NonNull
  public final android.widget.TextView tvNet;

  @NonNull
  public final android.widget.TextView tvTax;

  /**
   * Only subclasses call this, passing each view already found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemIncomeTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline gd25,
      androidx.constraintlayout.widget.Guideline gd50,
      androidx.constraintlayout.widget.Guideline gd75,
      android.widget.ImageView imageBackgroundRescue,
      android.widget.TextView tvAliquot,
      android.widget.TextView tvGrossValue,
      android.widget.TextView tvNet,
      android.widget.TextView tvTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gd25 = gd25;
    this.gd50 = gd50;
    this.gd75 = gd75;
    this.imageBackgroundRescue = imageBackgroundRescue;
    this.tvAliquot = tvAliquot;
    this.tvGrossValue = tvGrossValue;
    this.tvNet = tvNet;
    this.tvTax = tvTax;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeTaxBinding>inflateInternal(inflater, R.layout.item_income_tax, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeTaxBinding>inflateInternal(inflater, R.layout.item_income_tax, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_income_tax tree; the cast in the component form
   * expects the library to return this type for that layout id.
   */
  public static ItemIncomeTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeTaxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomeTaxBinding)bind(component, view, R.layout.item_income_tax);
  }
}
