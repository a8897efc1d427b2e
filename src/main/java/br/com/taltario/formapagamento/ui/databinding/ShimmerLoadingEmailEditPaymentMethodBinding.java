/*
 * Binds the shimmer_loading_email_edit_payment_method layout, whose root must be a
 * ConstraintLayout, to seven required child references. inflate inflates without attaching,
 * optionally adds the result to parent, and hands the root to bind. bind resolves btn, date,
 * dateToggle, email, guideline, tv_date and tv_email in that order, and either builds the binding
 * or throws naming the first missing id. All fields are final and set once.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.formapagamento.ui.R;

public final class ShimmerLoadingEmailEditPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here except guideline, this is typed as plain View, so bind accepts any view
   * class for these ids.
   */
  @NonNull
  public final View btn;

  @NonNull
  public final View date;

  @NonNull
  public final View dateToggle;

  @NonNull
  public final View email;

  /**
   * Typed as a ConstraintLayout Group; bind casts the found view to Group, so a view of another
   * class with this id throws ClassCastException.
   */
  @NonNull
  public final Group guideline;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvEmail;

  private ShimmerLoadingEmailEditPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btn, @NonNull View date, @NonNull View dateToggle, @NonNull View email,
      @NonNull Group guideline, @NonNull View tvDate, @NonNull View tvEmail) {
    this.rootView = rootView;
    this.btn = btn;
    this.date = date;
    this.dateToggle = dateToggle;
    this.email = email;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingEmailEditPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout parameters from the layout are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingEmailEditPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; the attach is left to addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.shimmer_loading_email_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingEmailEditPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Exited by break on the first null lookup; with btn and date present but dateToggle absent,
    // id stays at R.id.dateToggle and that name goes into the message.
    missingId: {
      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateToggle;
      View dateToggle = ViewBindings.findChildViewById(rootView, id);
      if (dateToggle == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.guideline;
      Group guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      View tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; all seven children are known
      // non-null at this point.
      return new ShimmerLoadingEmailEditPaymentMethodBinding((ConstraintLayout) rootView, btn, date,
          dateToggle, email, guideline, tvDate, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
