/*
 * Binds the views of the beneficiary_division_fragment layout into one object of typed references.
 * Either inflate overload creates the layout and hands its root to bind. bind looks up each
 * required child by id, wraps the toolbar view in its own LayoutToolbarBinding and passes
 * everything to the private constructor. Instances come only from bind, so a returned binding
 * never holds a null view; a missing id ends in a NullPointerException instead.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.beneficiario.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which is
 * called only from bind.
 */
public final class BeneficiaryDivisionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveDivision;

  @NonNull
  public final AppCompatImageView imgBeneficiary;

  @NonNull
  public final AppCompatImageView imgInfoValue;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat lnFooter;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final RecyclerView rlvBeneficiaryDivision;

  /**
   * Kept as a nested binding rather than a raw View, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBeneficiaryBalance;

  @NonNull
  public final AppCompatTextView tvTitleBeneficiary;

  private BeneficiaryDivisionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveDivision, @NonNull AppCompatImageView imgBeneficiary,
      @NonNull AppCompatImageView imgInfoValue,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat lnFooter,
      @NonNull LinearLayoutCompat lnToolbar, @NonNull RecyclerView rlvBeneficiaryDivision,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvBeneficiaryBalance,
      @NonNull AppCompatTextView tvTitleBeneficiary) {
    this.rootView = rootView;
    this.btnSaveDivision = btnSaveDivision;
    this.imgBeneficiary = imgBeneficiary;
    this.imgInfoValue = imgInfoValue;
    this.linearLayoutCompat = linearLayoutCompat;
    this.lnFooter = lnFooter;
    this.lnToolbar = lnToolbar;
    this.rlvBeneficiaryDivision = rlvBeneficiaryDivision;
    this.toolbar = toolbar;
    this.tvBeneficiaryBalance = tvBeneficiaryBalance;
    this.tvTitleBeneficiary = tvTitleBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout type without a cast, and it is the exact
    // view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BeneficiaryDivisionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryDivisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, though a non-null parent still shapes the root's
    // layout params. Attaching, if asked, is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.beneficiary_division_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryDivisionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first null lookup breaks out with id still holding that view's id and skips every later
    // lookup. Example: if img_info_value is absent, btn_save_division and img_beneficiary were
    // already found but are dropped, and the error names img_info_value.
    missingId: {
      id = R.id.btn_save_division;
      Button btnSaveDivision = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDivision == null) {
        break missingId;
      }

      id = R.id.img_beneficiary;
      AppCompatImageView imgBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (imgBeneficiary == null) {
        break missingId;
      }

      id = R.id.img_info_value;
      AppCompatImageView imgInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoValue == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ln_footer;
      LinearLayoutCompat lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.rlv_beneficiary_division;
      RecyclerView rlvBeneficiaryDivision = ViewBindings.findChildViewById(rootView, id);
      if (rlvBeneficiaryDivision == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped, so the field type differs from the
      // looked-up type.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_beneficiary_balance;
      AppCompatTextView tvBeneficiaryBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_beneficiary;
      AppCompatTextView tvTitleBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeneficiary == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new BeneficiaryDivisionFragmentBinding((ConstraintLayout) rootView, btnSaveDivision,
          imgBeneficiary, imgInfoValue, linearLayoutCompat, lnFooter, lnToolbar,
          rlvBeneficiaryDivision, binding_toolbar, tvBeneficiaryBalance, tvTitleBeneficiary);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
