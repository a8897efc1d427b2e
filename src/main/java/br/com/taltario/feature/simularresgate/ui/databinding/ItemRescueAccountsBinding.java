/*
 * Binds one item_rescue_accounts row: name, balance, rescue value and status texts, a checkbox,
 * two images and a divider. inflate produces the row and hands it to bind, which must find all
 * eight children before the instance exists. Code using the fields therefore never needs null
 * checks. getRoot exposes the row root as a ConstraintLayout, which matches the cast in bind.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularresgate.ui.R;

public final class ItemRescueAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountRescueValue;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound as a plain View, so the layout may use any view type under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView editValue;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView statusAccount;

  private ItemRescueAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountName,
      @NonNull TextView accountRescueValue, @NonNull CheckBox checkBox, @NonNull View divider3,
      @NonNull ImageView editValue, @NonNull ImageView infoImage, @NonNull TextView statusAccount) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountName = accountName;
    this.accountRescueValue = accountRescueValue;
    this.checkBox = checkBox;
    this.divider3 = divider3;
    this.editValue = editValue;
    this.infoImage = infoImage;
    this.statusAccount = statusAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRescueAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescueAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, since attach true would return the parent instead of the
    // row root that bind expects.
    View root = inflater.inflate(R.layout.item_rescue_accounts, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescueAccountsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_rescue_value;
      TextView accountRescueValue = ViewBindings.findChildViewById(rootView, id);
      if (accountRescueValue == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.edit_value;
      ImageView editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.status_account;
      TextView statusAccount = ViewBindings.findChildViewById(rootView, id);
      if (statusAccount == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups pass; the ConstraintLayout cast here
      // throws ClassCastException for any other root type.
      return new ItemRescueAccountsBinding((ConstraintLayout) rootView, accountBalance, accountName,
          accountRescueValue, checkBox, divider3, editValue, infoImage, statusAccount);
    }
    // If checkBox and status_account are both missing, the break at checkBox comes first, so the
    // message names checkBox and the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
