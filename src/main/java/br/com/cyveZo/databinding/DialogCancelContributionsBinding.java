/*
 * Exposes the eight views of dialog_cancel_contributions that carry ids, among them a yes button,
 * a no button and a text container, as public final fields, plus static ways to get a binding.
 * Inflating goes through ViewDataBinding.inflateInternal, and attaching to an existing view goes
 * through the inherited bind helper, both keyed by R.layout.dialog_cancel_contributions. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Abstract data-binding holder for dialog_cancel_contributions.
 */
public abstract class DialogCancelContributionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView attentionImageView;

  @NonNull
  public final android.widget.TextView attentionTextView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final android.widget.Button noButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout textContainer;

  @NonNull
  public final android.widget.Button yesButton;

  /**
   * The parameter order is binding for subclasses. noButton and yesButton are both Buttons, and
   * the TextViews and Guidelines also come in same-typed pairs, so a subclass that swaps
   * neighbours gets the wrong view in a field with no cast error.
   */
  protected DialogCancelContributionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView attentionImageView,
      android.widget.TextView attentionTextView,
      android.widget.TextView descriptionTextView,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      android.widget.Button noButton,
      androidx.constraintlayout.widget.ConstraintLayout textContainer,
      android.widget.Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionImageView = attentionImageView;
    this.attentionTextView = attentionTextView;
    this.descriptionTextView = descriptionTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noButton = noButton;
    this.textContainer = textContainer;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false and a non-null
    // root, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelContributionsBinding>inflateInternal(inflater, R.layout.dialog_cancel_contributions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater) {
    // In the form with no parent, the result is detached and carries no parent layout parameters,
    // so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelContributionsBinding>inflateInternal(inflater, R.layout.dialog_cancel_contributions, null, false, component);
  }

  public static DialogCancelContributionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelContributionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it; a binding of
    // an unrelated type makes the cast throw.
    return (DialogCancelContributionsBinding)bind(component, view, R.layout.dialog_cancel_contributions);
  }
}
