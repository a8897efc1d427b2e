/*
 * Declares the typed views of the dialog_default_icon layout and the static ways to get a binding
 * for it. The inflate forms pass R.layout.dialog_default_icon to ViewDataBinding.inflateInternal,
 * and the bind forms pass it to ViewDataBinding.bind. The data binding library then creates the
 * concrete subclass, which supplies the views it found through the protected constructor. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

/**
 * Abstract data-binding holder for dialog_default_icon: icon, title, description, OK button and
 * the bottom text.
 */
public abstract class DialogDefaultIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView txtBottom;

  @NonNull
  public final View view;

  /**
   * Called only from subclasses, with views the library has already found; the parameter order
   * decides which view goes into which field.
   */
  protected DialogDefaultIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView iconImageView, Button okButton, TextView titleTextView, AppCompatTextView txtBottom,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconImageView = iconImageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.txtBottom = txtBottom;
    this.view = view;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogDefaultIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultIconBinding>inflateInternal(inflater, R.layout.dialog_default_icon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static DialogDefaultIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultIconBinding>inflateInternal(inflater, R.layout.dialog_default_icon, null, false, component);
  }

  public static DialogDefaultIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the library to return this class's subclass for this layout id, so view
   * should be the root of an inflated dialog_default_icon tree.
   */
  @Deprecated
  public static DialogDefaultIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDefaultIconBinding)bind(component, view, R.layout.dialog_default_icon);
  }
}
