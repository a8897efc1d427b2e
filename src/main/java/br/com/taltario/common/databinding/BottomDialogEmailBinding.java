/*
 * Declares the data-binding base type for bottom_dialog_email: seven non-null view fields plus
 * static factories. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an explicit
 * component. Inflating and binding both go through ViewDataBinding using this layout's ID, which
 * produces the concrete subclass for the layout, such as BottomDialogEmailBindingImpl, and casts
 * it back to this type.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.taltario.common.R;

public abstract class BottomDialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomDialogOkButton;

  @NonNull
  public final RecyclerView bottomDialogRecyclerView;

  @NonNull
  public final TextView bottomDialogTitleTextView;

  @NonNull
  public final FrameLayout bottomdesign;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View viewLine;

  /**
   * The subclass supplies the views already resolved. _localFieldCount is the number of observable
   * fields the subclass tracks; BottomDialogEmailBindingImpl passes 0.
   */
  protected BottomDialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomDialogOkButton, RecyclerView bottomDialogRecyclerView,
      TextView bottomDialogTitleTextView, FrameLayout bottomdesign, Barrier buttonBarrier,
      AppCompatImageView icon, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogOkButton = bottomDialogOkButton;
    this.bottomDialogRecyclerView = bottomDialogRecyclerView;
    this.bottomDialogTitleTextView = bottomDialogTitleTextView;
    this.bottomdesign = bottomdesign;
    this.buttonBarrier = buttonBarrier;
    this.icon = icon;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot is passed through
    // unchanged, so a null root with true cannot attach anywhere.
    return ViewDataBinding.<BottomDialogEmailBinding>inflateInternal(inflater, R.layout.bottom_dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, which always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogEmailBinding>inflateInternal(inflater, R.layout.bottom_dialog_email, null, false, component);
  }

  public static BottomDialogEmailBinding bind(@NonNull View view) {
    // Expects a view that was inflated from bottom_dialog_email; binding is resolved by that
    // layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from another layout does not yield a usable
    // binding of this class.
    return (BottomDialogEmailBinding)bind(component, view, R.layout.bottom_dialog_email);
  }
}
