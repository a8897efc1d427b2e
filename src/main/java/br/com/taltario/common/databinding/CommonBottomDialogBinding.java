/*
 * Declares the data-binding base type for common_bottom_dialog: a frame holding a title, a
 * divider, an edit field, an error text and OK and Cancel buttons. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take a component. Those overloads, like bind, hand this layout's ID to ViewDataBinding, which
 * produces the concrete binding for the layout and casts it to this type.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

public abstract class CommonBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatEditText editValue;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * A concrete subclass supplies the views already resolved from the tree; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected CommonBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomDesign, AppCompatButton buttonCancel, AppCompatButton buttonOk,
      AppCompatEditText editValue, TextView errorInfo, AppCompatTextView textTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDesign = bottomDesign;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editValue = editValue;
    this.errorInfo = errorInfo;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<CommonBottomDialogBinding>inflateInternal(inflater, R.layout.common_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because no parent is passed.
    return ViewDataBinding.<CommonBottomDialogBinding>inflateInternal(inflater, R.layout.common_bottom_dialog, null, false, component);
  }

  public static CommonBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_bottom_dialog, since the binding is resolved by
    // that layout ID and cast to this type.
    return (CommonBottomDialogBinding)bind(component, view, R.layout.common_bottom_dialog);
  }
}
