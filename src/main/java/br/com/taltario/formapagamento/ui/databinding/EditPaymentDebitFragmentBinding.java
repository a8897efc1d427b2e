/*
 * Wraps the edit_payment_debit_fragment layout so callers get every required child view as a
 * typed, non-null field instead of looking each one up by id. Callers reach it through either
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind
 * directly on an already-inflated root. bind resolves each id under the root and wraps the toolbar
 * in its own LayoutToolbarBinding. Only then does it call the private constructor, so a built
 * instance never has a missing field. A missing view stops binding with a NullPointerException
 * that names that view's resource id.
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

/** The type Edit payment debit fragment binding. */
@SuppressWarnings("all")
public final class EditPaymentDebitFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull private final LinearLayout rootView;

  /** The Agency warning. */
  @NonNull public final TextView agencyWarning;

  /** The Ailos. */
  @NonNull public final ToggleButton ailos;

  /** The Button continue. */
  @NonNull public final Button buttonContinue;

  /** The Content account type. */
  @NonNull public final ConstraintLayout contentAccountType;

  /** The Content bank. */
  @NonNull public final ConstraintLayout contentBank;

  /** The Content expiration day. */
  @NonNull public final ConstraintLayout contentExpirationDay;

  /** The Edit account. */
  @NonNull public final EditText editAccount;

  /** The Edit account digit. */
  @NonNull public final EditText editAccountDigit;

  /** The Edit agency. */
  @NonNull public final EditText editAgency;

  /** The Edit document id. */
  @NonNull public final EditText editDocumentId;

  /** The Edit full name. */
  @NonNull public final EditText editFullName;

  /** The Label account. */
  @NonNull public final AppCompatTextView labelAccount;

  /** The Label account digit. */
  @NonNull public final AppCompatTextView labelAccountDigit;

  /** The Label account type. */
  @NonNull public final AppCompatTextView labelAccountType;

  /** The Label agency. */
  @NonNull public final AppCompatTextView labelAgency;

  /** The Label bank. */
  @NonNull public final AppCompatTextView labelBank;

  /** The Label document id. */
  @NonNull public final AppCompatTextView labelDocumentId;

  /** The Label expiration day. */
  @NonNull public final AppCompatTextView labelExpirationDay;

  /** The Label full name. */
  @NonNull public final AppCompatTextView labelFullName;

  /** The Shimmer loading payment method. */
  @NonNull public final ShimmerFrameLayout shimmerLoadingPaymentMethod;

  /** The Title. */
  @NonNull public final TextView title;

  /** The Toggle current. */
  @NonNull public final ToggleButton toggleCurrent;

  /** The Toggle day 15. */
  @NonNull public final ToggleButton toggleDay15;

  /** The Toggle day 25. */
  @NonNull public final ToggleButton toggleDay25;

  /** The Toggle saved. */
  @NonNull public final ToggleButton toggleSaved;

  /** The Toolbar. */
  @NonNull public final LayoutToolbarBinding toolbar;

  /** The Unicred. */
  @NonNull public final ToggleButton unicred;

  /** The View 7. */
  @NonNull public final View view7;

  /** The View bank. */
  @NonNull public final View viewBank;

  /** The View day. */
  @NonNull public final View viewDay;

  private EditPaymentDebitFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView agencyWarning,
      @NonNull ToggleButton ailos,
      @NonNull Button buttonContinue,
      @NonNull ConstraintLayout contentAccountType,
      @NonNull ConstraintLayout contentBank,
      @NonNull ConstraintLayout contentExpirationDay,
      @NonNull EditText editAccount,
      @NonNull EditText editAccountDigit,
      @NonNull EditText editAgency,
      @NonNull EditText editDocumentId,
      @NonNull EditText editFullName,
      @NonNull AppCompatTextView labelAccount,
      @NonNull AppCompatTextView labelAccountDigit,
      @NonNull AppCompatTextView labelAccountType,
      @NonNull AppCompatTextView labelAgency,
      @NonNull AppCompatTextView labelBank,
      @NonNull AppCompatTextView labelDocumentId,
      @NonNull AppCompatTextView labelExpirationDay,
      @NonNull AppCompatTextView labelFullName,
      @NonNull ShimmerFrameLayout shimmerLoadingPaymentMethod,
      @NonNull TextView title,
      @NonNull ToggleButton toggleCurrent,
      @NonNull ToggleButton toggleDay15,
      @NonNull ToggleButton toggleDay25,
      @NonNull ToggleButton toggleSaved,
      @NonNull LayoutToolbarBinding toolbar,
      @NonNull ToggleButton unicred,
      @NonNull View view7,
      @NonNull View viewBank,
      @NonNull View viewDay) {
    // Plain assignments with no checks, because bind has already verified every argument before
    // calling.
    this.rootView = rootView;
    this.agencyWarning = agencyWarning;
    this.ailos = ailos;
    this.buttonContinue = buttonContinue;
    this.contentAccountType = contentAccountType;
    this.contentBank = contentBank;
    this.contentExpirationDay = contentExpirationDay;
    this.editAccount = editAccount;
    this.editAccountDigit = editAccountDigit;
    this.editAgency = editAgency;
    this.editDocumentId = editDocumentId;
    this.editFullName = editFullName;
    this.labelAccount = labelAccount;
    this.labelAccountDigit = labelAccountDigit;
    this.labelAccountType = labelAccountType;
    this.labelAgency = labelAgency;
    this.labelBank = labelBank;
    this.labelDocumentId = labelDocumentId;
    this.labelExpirationDay = labelExpirationDay;
    this.labelFullName = labelFullName;
    this.shimmerLoadingPaymentMethod = shimmerLoadingPaymentMethod;
    this.title = title;
    this.toggleCurrent = toggleCurrent;
    this.toggleDay15 = toggleDay15;
    this.toggleDay25 = toggleDay25;
    this.toggleSaved = toggleSaved;
    this.toolbar = toolbar;
    this.unicred = unicred;
    this.view7 = view7;
    this.viewBank = viewBank;
    this.viewDay = viewDay;
  }

  /**
   * Returns the same view bind was given, as the ViewBinding contract requires; when inflate ran
   * with attachToParent true, this is the view already added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflate binding payment debit fragment binding. */
  @NonNull
  public static EditPaymentDebitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is not attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /** Inflate binding payment debit fragment binding. */
  @NonNull
  public static EditPaymentDebitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so that LayoutInflater can build
    // layout params for the root from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.edit_payment_debit_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the inflated tree, so an inflate that succeeds can still throw if a
    // required id is absent from the layout.
    return bind(root);
  }

  /** Bind payment debit fragment binding. */
  @NonNull
  public static EditPaymentDebitFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break while id
    // still holds the id that failed; reaching the return inside means all thirty views were
    // found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is reported; for example, if both ailos and title are absent, the exception names
      // ailos.
      id = R.id.agency_warning;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent; its generic result is assigned straight to the declared widget type, so a
      // view of an incompatible class under this id fails with a ClassCastException.
      TextView agencyWarning = ViewBindings.findChildViewById(rootView, id);
      if (agencyWarning == null) {
        break missingId;
      }

      id = R.id.ailos;
      ToggleButton ailos = ViewBindings.findChildViewById(rootView, id);
      if (ailos == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.contentAccountType;
      ConstraintLayout contentAccountType = ViewBindings.findChildViewById(rootView, id);
      if (contentAccountType == null) {
        break missingId;
      }

      id = R.id.contentBank;
      ConstraintLayout contentBank = ViewBindings.findChildViewById(rootView, id);
      if (contentBank == null) {
        break missingId;
      }

      id = R.id.contentExpirationDay;
      ConstraintLayout contentExpirationDay = ViewBindings.findChildViewById(rootView, id);
      if (contentExpirationDay == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_account_digit;
      EditText editAccountDigit = ViewBindings.findChildViewById(rootView, id);
      if (editAccountDigit == null) {
        break missingId;
      }

      id = R.id.edit_agency;
      EditText editAgency = ViewBindings.findChildViewById(rootView, id);
      if (editAgency == null) {
        break missingId;
      }

      id = R.id.edit_document_id;
      EditText editDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentId == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.label_account;
      AppCompatTextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_account_digit;
      AppCompatTextView labelAccountDigit = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountDigit == null) {
        break missingId;
      }

      id = R.id.label_account_type;
      AppCompatTextView labelAccountType = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountType == null) {
        break missingId;
      }

      id = R.id.label_agency;
      AppCompatTextView labelAgency = ViewBindings.findChildViewById(rootView, id);
      if (labelAgency == null) {
        break missingId;
      }

      id = R.id.label_bank;
      AppCompatTextView labelBank = ViewBindings.findChildViewById(rootView, id);
      if (labelBank == null) {
        break missingId;
      }

      id = R.id.label_document_id;
      AppCompatTextView labelDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentId == null) {
        break missingId;
      }

      id = R.id.label_expiration_day;
      AppCompatTextView labelExpirationDay = ViewBindings.findChildViewById(rootView, id);
      if (labelExpirationDay == null) {
        break missingId;
      }

      id = R.id.label_fullName;
      AppCompatTextView labelFullName = ViewBindings.findChildViewById(rootView, id);
      if (labelFullName == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPaymentMethod;
      ShimmerFrameLayout shimmerLoadingPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_current;
      ToggleButton toggleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (toggleCurrent == null) {
        break missingId;
      }

      id = R.id.toggle_day_15;
      ToggleButton toggleDay15 = ViewBindings.findChildViewById(rootView, id);
      if (toggleDay15 == null) {
        break missingId;
      }

      id = R.id.toggle_day_25;
      ToggleButton toggleDay25 = ViewBindings.findChildViewById(rootView, id);
      if (toggleDay25 == null) {
        break missingId;
      }

      id = R.id.toggle_saved;
      ToggleButton toggleSaved = ViewBindings.findChildViewById(rootView, id);
      if (toggleSaved == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, then wrapped by LayoutToolbarBinding.bind so
      // callers reach its children through that nested binding; the field holds the binding, not
      // the view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.unicred;
      ToggleButton unicred = ViewBindings.findChildViewById(rootView, id);
      if (unicred == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewBank;
      View viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.viewDay;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the root is
      // not a LinearLayout. The arguments must stay in the constructor's parameter order, because
      // several share a type and a swap would still compile.
      return new EditPaymentDebitFragmentBinding((LinearLayout) rootView, agencyWarning, ailos,
          buttonContinue, contentAccountType, contentBank, contentExpirationDay, editAccount,
          editAccountDigit, editAgency, editDocumentId, editFullName, labelAccount,
          labelAccountDigit, labelAccountType, labelAgency, labelBank, labelDocumentId,
          labelExpirationDay, labelFullName, shimmerLoadingPaymentMethod, title, toggleCurrent,
          toggleDay15, toggleDay25, toggleSaved, binding_toolbar, unicred, view7, viewBank,
          viewDay);
    }
    // Runs only after a break, so id holds the last id tried, which is the missing one.
    // getResourceName turns it into a package:type/entry name, such as one ending in
    // id/agency_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: bind never returns null and fails at bind
    // time instead of later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
