/*
 * Binds the content_bank_data_extra_contribution layout to its six text views and three plain View
 * children. The root itself is exposed as ctlInfoBank. bind takes ctlInfoBank by casting the root,
 * then looks up the nine children in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find. The class can be used on its own through inflate.
 * FragmentNewScheduleExtraContributionBinding.bind also uses it, creating it for the view found
 * under its ct_bank_data_extra_contribution id.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

public final class ContentBankDataExtraContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it comes from a cast of the root in bind, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout ctlInfoBank;

  @NonNull
  public final AppCompatTextView tvAgency;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvCheckingAccount;

  @NonNull
  public final AppCompatTextView tvCodeAgency;

  @NonNull
  public final AppCompatTextView tvCodeBank;

  @NonNull
  public final AppCompatTextView tvCodeCheckingAccount;

  /**
   * The three viewLine fields are plain View references, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ContentBankDataExtraContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlInfoBank, @NonNull AppCompatTextView tvAgency,
      @NonNull AppCompatTextView tvBank, @NonNull AppCompatTextView tvCheckingAccount,
      @NonNull AppCompatTextView tvCodeAgency, @NonNull AppCompatTextView tvCodeBank,
      @NonNull AppCompatTextView tvCodeCheckingAccount, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ctlInfoBank = ctlInfoBank;
    this.tvAgency = tvAgency;
    this.tvBank = tvBank;
    this.tvCheckingAccount = tvCheckingAccount;
    this.tvCodeAgency = tvCodeAgency;
    this.tvCodeBank = tvCodeBank;
    this.tvCodeCheckingAccount = tvCodeCheckingAccount;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBankDataExtraContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBankDataExtraContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent used for layout params; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_bank_data_extra_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBankDataExtraContributionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all nine children exist.
      ConstraintLayout ctlInfoBank = (ConstraintLayout) rootView;

      // The children are checked in the order tv_agency, tv_bank, tv_checking_account, then the
      // three tv_code ids, then view_line1 to view_line3. The first absent one decides the error
      // message.
      id = R.id.tv_agency;
      AppCompatTextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_checking_account;
      AppCompatTextView tvCheckingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingAccount == null) {
        break missingId;
      }

      id = R.id.tv_code_agency;
      AppCompatTextView tvCodeAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAgency == null) {
        break missingId;
      }

      id = R.id.tv_code_bank;
      AppCompatTextView tvCodeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBank == null) {
        break missingId;
      }

      id = R.id.tv_code_checking_account;
      AppCompatTextView tvCodeCheckingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCheckingAccount == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // rootView and ctlInfoBank receive the same instance, so getRoot() and ctlInfoBank always
      // point to one view.
      return new ContentBankDataExtraContributionBinding((ConstraintLayout) rootView, ctlInfoBank,
          tvAgency, tvBank, tvCheckingAccount, tvCodeAgency, tvCodeBank, tvCodeCheckingAccount,
          viewLine1, viewLine2, viewLine3);
    }
    // Reached only by break. For example, if view_line2 is the first missing child, id equals
    // R.id.view_line2, and getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
