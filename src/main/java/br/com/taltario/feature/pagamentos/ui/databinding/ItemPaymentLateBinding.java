/*
 * Binds one item_payment_late entry, a CardView with text views for titles, a late due date, a
 * warning and a description, plus a RadioButton. bind looks up its six views by id and builds the
 * binding only when all are present; otherwise it throws naming the first absent id. It shares the
 * ids item_payment_due_title and txt_description with the item_payment_due layout, but its other
 * views use ids ending in or containing late.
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

public final class ItemPaymentLateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemPaymentDueDateLate;

  @NonNull
  public final TextView itemPaymentDueTitle;

  @NonNull
  public final TextView itemPaymentLateWarning;

  @NonNull
  public final RadioButton itemPaymentRadioLate;

  @NonNull
  public final TextView itemPaymentTitleLate;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ItemPaymentLateBinding(@NonNull CardView rootView,
      @NonNull TextView itemPaymentDueDateLate, @NonNull TextView itemPaymentDueTitle,
      @NonNull TextView itemPaymentLateWarning, @NonNull RadioButton itemPaymentRadioLate,
      @NonNull TextView itemPaymentTitleLate, @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.itemPaymentDueDateLate = itemPaymentDueDateLate;
    this.itemPaymentDueTitle = itemPaymentDueTitle;
    this.itemPaymentLateWarning = itemPaymentLateWarning;
    this.itemPaymentRadioLate = itemPaymentRadioLate;
    this.itemPaymentTitleLate = itemPaymentTitleLate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the CardView root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_payment_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentLateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the missing view. Example: if
    // item_payment_due_date_late and item_payment_due_title are found but
    // item_payment_late_warning is not, id ends as R.id.item_payment_late_warning.
    missingId: {
      id = R.id.item_payment_due_date_late;
      TextView itemPaymentDueDateLate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDueDateLate == null) {
        break missingId;
      }

      // This id is the same one the due-item binding uses for its itemPaymentDueTitle. The lookup
      // is scoped to this layout's rootView, so the two do not clash.
      id = R.id.item_payment_due_title;
      TextView itemPaymentDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDueTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_late_warning;
      TextView itemPaymentLateWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLateWarning == null) {
        break missingId;
      }

      id = R.id.item_payment_radio_late;
      RadioButton itemPaymentRadioLate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentRadioLate == null) {
        break missingId;
      }

      id = R.id.item_payment_title_late;
      TextView itemPaymentTitleLate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTitleLate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a CardView for the cast.
      return new ItemPaymentLateBinding((CardView) rootView, itemPaymentDueDateLate,
          itemPaymentDueTitle, itemPaymentLateWarning, itemPaymentRadioLate, itemPaymentTitleLate,
          txtDescription);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
