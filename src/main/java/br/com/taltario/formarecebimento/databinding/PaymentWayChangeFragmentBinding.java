/*
 * Gives typed access to the two buttons and three radio buttons of the payment_way_change_fragment
 * layout, whose root is a LinearLayout. inflate creates the tree and hands it to bind. bind looks
 * each control up by ID and either returns a fully populated instance or throws, naming the first
 * ID it could not find.
 */
package br.com.taltario.formarecebimento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.formarecebimento.R;

public final class PaymentWayChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonRequestConsultant;

  /**
   * The three radio buttons are exposed separately; which one is checked is read from these
   * references by the caller.
   */
  @NonNull
  public final RadioButton radioDetermined;

  @NonNull
  public final RadioButton radioIndeterminateBalance;

  @NonNull
  public final RadioButton radioIndeterminateLife;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private PaymentWayChangeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonRequestConsultant,
      @NonNull RadioButton radioDetermined, @NonNull RadioButton radioIndeterminateBalance,
      @NonNull RadioButton radioIndeterminateLife) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonRequestConsultant = buttonRequestConsultant;
    this.radioDetermined = radioDetermined;
    this.radioIndeterminateBalance = radioIndeterminateBalance;
    this.radioIndeterminateLife = radioIndeterminateLife;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWayChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // afterwards with addView keeps the root from being added twice.
    View root = inflater.inflate(R.layout.payment_way_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWayChangeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, starting with button_continue. If several views are absent, only
    // the first one checked is reported.
    missingId: {
      id = R.id.button_continue;
      // findChildViewById is generic, so the Button cast happens on assignment. A view with this
      // ID but an unrelated class throws ClassCastException instead of the missing-view error.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_request_consultant;
      Button buttonRequestConsultant = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestConsultant == null) {
        break missingId;
      }

      id = R.id.radio_determined;
      RadioButton radioDetermined = ViewBindings.findChildViewById(rootView, id);
      if (radioDetermined == null) {
        break missingId;
      }

      id = R.id.radio_indeterminate_balance;
      RadioButton radioIndeterminateBalance = ViewBindings.findChildViewById(rootView, id);
      if (radioIndeterminateBalance == null) {
        break missingId;
      }

      id = R.id.radio_indeterminate_life;
      RadioButton radioIndeterminateLife = ViewBindings.findChildViewById(rootView, id);
      if (radioIndeterminateLife == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PaymentWayChangeFragmentBinding((LinearLayout) rootView, buttonContinue,
          buttonRequestConsultant, radioDetermined, radioIndeterminateBalance,
          radioIndeterminateLife);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing
    // radio_determined, for example, gives a message ending in "id/radio_determined".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
