/*
 * Wraps the new_payment_method_fragment layout, exposing its boleto and debit options and its
 * toolbar as typed non-null fields. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up each id under the root, wraps the toolbar in
 * LayoutToolbarBinding, and only then calls the private constructor. The first missing view ends
 * binding with a NullPointerException carrying its resource name.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.formapagamento.ui.R;

/** The type New payment method fragment binding. */
@SuppressWarnings("all")
public final class NewPaymentMethodFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /** The Button boleto. */
  @NonNull public final AppCompatImageView buttonBoleto;

  /** The Button debit. */
  @NonNull public final ImageView buttonDebit;

  /** The Circle. */
  @NonNull public final ImageView circle;

  /** The Circle payment method. */
  @NonNull public final ImageView circlePaymentMethod;

  /** The Image debit. */
  @NonNull public final ImageView imageDebit;

  /** The Image go debit. */
  @NonNull public final AppCompatImageView imageGoDebit;

  /** The Image go payment method. */
  @NonNull public final AppCompatImageView imageGoPaymentMethod;

  /** The Image payment method. */
  @NonNull public final ImageView imagePaymentMethod;

  /** The Layout payment method boleto. */
  @NonNull public final ConstraintLayout layoutPaymentMethodBoleto;

  /** The Layout payment method debit. */
  @NonNull public final ConstraintLayout layoutPaymentMethodDebit;

  /** The Toolbar. */
  @NonNull public final LayoutToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after all eleven lookups succeed.
   */
  private NewPaymentMethodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonBoleto, @NonNull ImageView buttonDebit,
      @NonNull ImageView circle, @NonNull ImageView circlePaymentMethod,
      @NonNull ImageView imageDebit, @NonNull AppCompatImageView imageGoDebit,
      @NonNull AppCompatImageView imageGoPaymentMethod, @NonNull ImageView imagePaymentMethod,
      @NonNull ConstraintLayout layoutPaymentMethodBoleto,
      @NonNull ConstraintLayout layoutPaymentMethodDebit, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonBoleto = buttonBoleto;
    this.buttonDebit = buttonDebit;
    this.circle = circle;
    this.circlePaymentMethod = circlePaymentMethod;
    this.imageDebit = imageDebit;
    this.imageGoDebit = imageGoDebit;
    this.imageGoPaymentMethod = imageGoPaymentMethod;
    this.imagePaymentMethod = imagePaymentMethod;
    this.layoutPaymentMethodBoleto = layoutPaymentMethodBoleto;
    this.layoutPaymentMethodDebit = layoutPaymentMethodDebit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflate binding instance. */
  @NonNull
  public static NewPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  /** Inflate binding instance. */
  @NonNull
  public static NewPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.new_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind binding instance. */
  @NonNull
  public static NewPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The order of lookups decides which missing id is reported; if both circle and image_debit
    // are absent, the message names circle because it is checked first.
    missingId: {
      id = R.id.button_boleto;
      // Widget types differ between lookups (AppCompatImageView here, ImageView for button_debit),
      // and the assignment casts each result, so the layout must use a compatible class for each
      // id.
      AppCompatImageView buttonBoleto = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoleto == null) {
        break missingId;
      }

      id = R.id.button_debit;
      ImageView buttonDebit = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebit == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_payment_method;
      ImageView circlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (circlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.image_debit;
      ImageView imageDebit = ViewBindings.findChildViewById(rootView, id);
      if (imageDebit == null) {
        break missingId;
      }

      id = R.id.image_go_debit;
      AppCompatImageView imageGoDebit = ViewBindings.findChildViewById(rootView, id);
      if (imageGoDebit == null) {
        break missingId;
      }

      id = R.id.image_go_payment_method;
      AppCompatImageView imageGoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageGoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.image_payment_method;
      ImageView imagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_payment_method_boleto;
      ConstraintLayout layoutPaymentMethodBoleto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodBoleto == null) {
        break missingId;
      }

      id = R.id.layout_payment_method_debit;
      ConstraintLayout layoutPaymentMethodDebit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodDebit == null) {
        break missingId;
      }

      // The toolbar is held as its nested LayoutToolbarBinding rather than as a View, so callers
      // go through that binding to reach its children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only if no break occurred; the positional arguments must match the constructor
      // order, since several ImageView parameters would accept a swapped value without a compile
      // error.
      return new NewPaymentMethodFragmentBinding((LinearLayout) rootView, buttonBoleto, buttonDebit,
          circle, circlePaymentMethod, imageDebit, imageGoDebit, imageGoPaymentMethod,
          imagePaymentMethod, layoutPaymentMethodBoleto, layoutPaymentMethodDebit, binding_toolbar);
    }
    // id still holds the id that failed, so the message names exactly that view, for example one
    // ending in id/toolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
