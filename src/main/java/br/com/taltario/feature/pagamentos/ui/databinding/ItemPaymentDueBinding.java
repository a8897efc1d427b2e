/*
 * Binds one item_payment_due entry whose root is a CardView. It holds text views for titles, a due
 * date, a warning and a description, plus a RadioButton. inflate builds the layout and passes its
 * root to bind, which looks up all six views by id in a fixed order. bind returns the binding only
 * when every view exists, and otherwise throws naming the first absent id.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.pagamentos.ui.R;

public final class ItemPaymentDueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemPaymentDueDate;

  @NonNull
  public final TextView itemPaymentDueTitle;

  @NonNull
  public final TextView itemPaymentDueWarning;

  @NonNull
  public final RadioButton itemPaymentRadio;

  @NonNull
  public final TextView itemPaymentTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ItemPaymentDueBinding(@NonNull CardView rootView, @NonNull TextView itemPaymentDueDate,
      @NonNull TextView itemPaymentDueTitle, @NonNull TextView itemPaymentDueWarning,
      @NonNull RadioButton itemPaymentRadio, @NonNull TextView itemPaymentTitle,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.itemPaymentDueDate = itemPaymentDueDate;
    this.itemPaymentDueTitle = itemPaymentDueTitle;
    this.itemPaymentDueWarning = itemPaymentDueWarning;
    this.itemPaymentRadio = itemPaymentRadio;
    this.itemPaymentTitle = itemPaymentTitle;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind sees the CardView root. Pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDueBinding bind(@NonNull View rootView) {
    int id;
    // Layout ids are snake case (item_payment_due_date) while fields are camel case
    // (itemPaymentDueDate). id tracks the current lookup, so a break reports the right one.
    // Example: if item_payment_radio is absent, id ends as R.id.item_payment_radio.
    missingId: {
      id = R.id.item_payment_due_date;
      TextView itemPaymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDueDate == null) {
        break missingId;
      }

      id = R.id.item_payment_due_title;
      TextView itemPaymentDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDueTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_due_warning;
      TextView itemPaymentDueWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDueWarning == null) {
        break missingId;
      }

      id = R.id.item_payment_radio;
      RadioButton itemPaymentRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentRadio == null) {
        break missingId;
      }

      id = R.id.item_payment_title;
      TextView itemPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      // The generic lookup casts to AppCompatTextView, so a plain view of another type under
      // txt_description causes ClassCastException.
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The root must be a CardView for the cast.
      return new ItemPaymentDueBinding((CardView) rootView, itemPaymentDueDate, itemPaymentDueTitle,
          itemPaymentDueWarning, itemPaymentRadio, itemPaymentTitle, txtDescription);
    }
    // Builds the error message from the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
