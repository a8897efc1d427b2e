/*
 * Declares the data-binding base type for bottom_dialog_list_simple, a title, a divider view and a
 * RecyclerView inside a root frame. Callers get a binding through inflate or bind. Each overload
 * without a component adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload. That overload asks ViewDataBinding to inflate or bind using this layout's ID and casts
 * the result to this type.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.taltario.common.R;

public abstract class BottomDialogListSimpleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomDialogRecyclerView;

  @NonNull
  public final TextView bottomDialogTitleTextView;

  @NonNull
  public final FrameLayout bottomdesign;

  @NonNull
  public final View viewLine;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount is 0 for
   * BottomDialogListSimpleBindingImpl.
   */
  protected BottomDialogListSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bottomDialogRecyclerView,
      TextView bottomDialogTitleTextView, FrameLayout bottomdesign, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogRecyclerView = bottomDialogRecyclerView;
    this.bottomDialogTitleTextView = bottomDialogTitleTextView;
    this.bottomdesign = bottomdesign;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomDialogListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<BottomDialogListSimpleBinding>inflateInternal(inflater, R.layout.bottom_dialog_list_simple, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, since no parent is given.
    return ViewDataBinding.<BottomDialogListSimpleBinding>inflateInternal(inflater, R.layout.bottom_dialog_list_simple, null, false, component);
  }

  public static BottomDialogListSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogListSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_dialog_list_simple, because the binding is looked up by that
    // layout ID before the cast.
    return (BottomDialogListSimpleBinding)bind(component, view, R.layout.bottom_dialog_list_simple);
  }
}
