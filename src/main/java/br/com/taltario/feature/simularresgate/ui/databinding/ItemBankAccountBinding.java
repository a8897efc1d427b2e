/*
 * Gives typed access to the views of one item_bank_account row: a divider, a radio button and four
 * text views. inflate creates the row and passes it to bind. bind looks up each child by id and
 * stops at the first missing one with a NullPointerException naming it. Otherwise it casts the
 * root to ConstraintLayout and keeps every reference in final fields.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularresgate.ui.R;

public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvName;

  private ItemBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadioButton radioButton, @NonNull TextView tvAccount, @NonNull TextView tvAgency,
      @NonNull TextView tvBank, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioButton = radioButton;
    this.tvAccount = tvAccount;
    this.tvAgency = tvAgency;
    this.tvBank = tvBank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below because inflating with attach true would return the
    // parent rather than the row root that bind needs.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed. A root of another
      // type therefore surfaces as ClassCastException, not as the missing-view error.
      return new ItemBankAccountBinding((ConstraintLayout) rootView, divider, radioButton,
          tvAccount, tvAgency, tvBank, tvName);
    }
    // id still holds the id whose lookup failed. For example, with tv_agency absent the message
    // names tv_agency, and tv_bank and tv_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
