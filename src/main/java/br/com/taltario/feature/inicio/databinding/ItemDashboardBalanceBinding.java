/*
 * Holds typed references to the eight required views of the item_dashboard_balance layout, which
 * has a ConstraintLayout root. The inflate overloads inflate that layout, optionally attach it,
 * and pass the root to bind; bind also accepts a view already inflated from the layout. bind
 * checks each id in turn and builds the object only when all are present. Otherwise it throws with
 * the resource name of the first missing id, so a returned instance never has a null field.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonStatement;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView hideCurrentBalance;

  @NonNull
  public final AppCompatImageView hideFutureBalance;

  @NonNull
  public final AppCompatTextView textCurrentBalance;

  @NonNull
  public final AppCompatTextView textFutureBalance;

  @NonNull
  public final AppCompatTextView textValueCurrentBalance;

  @NonNull
  public final AppCompatTextView textValueFutureBalance;

  /**
   * Called only from bind after all eight lookups have succeeded, so each argument is non-null.
   */
  private ItemDashboardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonStatement, @NonNull CardView cardView,
      @NonNull AppCompatImageView hideCurrentBalance, @NonNull AppCompatImageView hideFutureBalance,
      @NonNull AppCompatTextView textCurrentBalance, @NonNull AppCompatTextView textFutureBalance,
      @NonNull AppCompatTextView textValueCurrentBalance,
      @NonNull AppCompatTextView textValueFutureBalance) {
    this.rootView = rootView;
    this.buttonStatement = buttonStatement;
    this.cardView = cardView;
    this.hideCurrentBalance = hideCurrentBalance;
    this.hideFutureBalance = hideFutureBalance;
    this.textCurrentBalance = textCurrentBalance;
    this.textFutureBalance = textFutureBalance;
    this.textValueCurrentBalance = textValueCurrentBalance;
    this.textValueFutureBalance = textValueFutureBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; the optional
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order button_statement, cardView, hide_current_balance,
    // hide_future_balance, text_current_balance, text_future_balance, text_value_current_balance,
    // text_value_future_balance, and the first null stops the rest.
    missingId: {
      id = R.id.button_statement;
      AppCompatButton buttonStatement = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatement == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hide_current_balance;
      AppCompatImageView hideCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (hideCurrentBalance == null) {
        break missingId;
      }

      id = R.id.hide_future_balance;
      AppCompatImageView hideFutureBalance = ViewBindings.findChildViewById(rootView, id);
      if (hideFutureBalance == null) {
        break missingId;
      }

      id = R.id.text_current_balance;
      AppCompatTextView textCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBalance == null) {
        break missingId;
      }

      id = R.id.text_future_balance;
      AppCompatTextView textFutureBalance = ViewBindings.findChildViewById(rootView, id);
      if (textFutureBalance == null) {
        break missingId;
      }

      id = R.id.text_value_current_balance;
      AppCompatTextView textValueCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textValueCurrentBalance == null) {
        break missingId;
      }

      id = R.id.text_value_future_balance;
      AppCompatTextView textValueFutureBalance = ViewBindings.findChildViewById(rootView, id);
      if (textValueFutureBalance == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout, even when all eight children exist.
      return new ItemDashboardBalanceBinding((ConstraintLayout) rootView, buttonStatement, cardView,
          hideCurrentBalance, hideFutureBalance, textCurrentBalance, textFutureBalance,
          textValueCurrentBalance, textValueFutureBalance);
    }
    // id holds the last value assigned before the break: if cardView and text_future_balance are
    // both absent, the lookup stops at cardView, so only R.id.cardView's resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
