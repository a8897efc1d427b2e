/*
 * Binds the boleto payment edit fragment layout to typed fields, including a nested
 * LayoutToolbarBinding for the toolbar. Callers either use inflate, which builds the view tree
 * detached and optionally adds it to a parent, or call bind on an existing root. bind looks up
 * eleven children in a fixed order and stops at the first absent one, throwing with its id.
 * Otherwise it returns a binding whose fields all point into one view tree under a LinearLayout
 * root.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.formapagamento.ui.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class EditPaymentBoletoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout contentExpirationDay;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final AppCompatTextView labelDate;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingPaymentMethod;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleButton toggleDay15;

  @NonNull
  public final ToggleButton toggleDay25;

  /**
   * Holds a binding of the toolbar rather than a View, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDay;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private EditPaymentBoletoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout contentExpirationDay,
      @NonNull EditText editEmail, @NonNull AppCompatTextView labelDate,
      @NonNull AppCompatTextView labelEmail,
      @NonNull ShimmerFrameLayout shimmerLoadingPaymentMethod, @NonNull TextView title,
      @NonNull ToggleButton toggleDay15, @NonNull ToggleButton toggleDay25,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View viewDay) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.contentExpirationDay = contentExpirationDay;
    this.editEmail = editEmail;
    this.labelDate = labelDate;
    this.labelEmail = labelEmail;
    this.shimmerLoadingPaymentMethod = shimmerLoadingPaymentMethod;
    this.title = title;
    this.toggleDay15 = toggleDay15;
    this.toggleDay25 = toggleDay25;
    this.toolbar = toolbar;
    this.viewDay = viewDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaymentBoletoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPaymentBoletoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView. bind
    // therefore always receives the inflated root.
    View root = inflater.inflate(R.layout.edit_payment_boleto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPaymentBoletoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. The first absent
      // one in this sequence wins, starting with button_continue.
      id = R.id.button_continue;
      Button buttonContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.contentExpirationDay;
      ConstraintLayout contentExpirationDay =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentExpirationDay == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.label_date;
      AppCompatTextView labelDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_email;
      AppCompatTextView labelEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPaymentMethod;
      ShimmerFrameLayout shimmerLoadingPaymentMethod =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_day_15;
      ToggleButton toggleDay15 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleDay15 == null) {
        break missingId;
      }

      id = R.id.toggle_day_25;
      ToggleButton toggleDay25 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleDay25 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and checked for null before wrapping, so a missing toolbar is
      // reported as R.id.toolbar by this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view so its children are reachable through a typed binding stored in the
      // toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewDay;
      // Looked up last, so a missing viewDay is reported only when every earlier view exists.
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new EditPaymentBoletoFragmentBinding((LinearLayout) rootView, buttonContinue,
          contentExpirationDay, editEmail, labelDate, labelEmail, shimmerLoadingPaymentMethod,
          title, toggleDay15, toggleDay25, binding_toolbar, viewDay);
    }
    // Reached only by a break, with id holding the first missing view's id. For example, if only
    // toggle_day_25 is absent, the message names toggle_day_25.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
