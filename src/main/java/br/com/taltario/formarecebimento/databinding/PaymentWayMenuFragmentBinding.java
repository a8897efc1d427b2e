/*
 * Binds the payment_way_menu_fragment layout: a LinearLayout root with two buttons and an
 * explanation text. inflate builds the tree and delegates to bind. bind checks the three views in
 * declaration order and either returns an instance with every field set or throws, naming the
 * first absent ID.
 */
package br.com.taltario.formarecebimento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.formarecebimento.R;

public final class PaymentWayMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final Button buttonOtherWayPayment;

  /**
   * Holds the explanatory text view; its content is set through this reference by the caller.
   */
  @NonNull
  public final TextView textExplanation;

  private PaymentWayMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGotIt, @NonNull Button buttonOtherWayPayment,
      @NonNull TextView textExplanation) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.buttonOtherWayPayment = buttonOtherWayPayment;
    this.textExplanation = textExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from a container; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_way_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWayMenuFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run button_got_it, then button_other_way_payment, then text_explanation. If the last
    // two are both missing, only button_other_way_payment is reported.
    missingId: {
      id = R.id.button_got_it;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.button_other_way_payment;
      Button buttonOtherWayPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherWayPayment == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      // The TextView cast happens on this assignment, so a view of an unrelated class under this
      // ID throws ClassCastException rather than the missing-view error.
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      // The root cast is the last step, after all three children are found.
      return new PaymentWayMenuFragmentBinding((LinearLayout) rootView, buttonGotIt,
          buttonOtherWayPayment, textExplanation);
    }
    // The message carries the resource name rather than the raw integer, so it stays readable
    // across builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
