/*
 * Inflates or binds the beneficiary_detail_fragment layout and keeps twenty children of its
 * ConstraintLayout root in final fields. These include two buttons, two edit texts, nine text
 * views, two guidelines, three LinearLayoutCompat containers, a ShimmerFrameLayout and a nested
 * toolbar binding. Both inflate overloads pass the root to bind, which looks up every id in
 * constructor order, stops at the first one missing and names it, and only then constructs the
 * object. The toolbar child is wrapped in its own LayoutToolbarBinding.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.beneficiario.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class BeneficiaryDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteBeneficiary;

  @NonNull
  public final AppCompatButton btnSaveBeneficiary;

  @NonNull
  public final AppCompatEditText edtBirthDateBeneficiary;

  @NonNull
  public final AppCompatEditText edtNameBeneficiary;

  @NonNull
  public final AppCompatTextView errorDate;

  @NonNull
  public final AppCompatTextView errorName;

  /**
   * Guidelines are bound like ordinary children, so a layout without either guideline id fails
   * bind just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat lnBeneficiaryDetail;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerBeneficiaryDetail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleBirthDate;

  @NonNull
  public final AppCompatTextView titleKinship;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleSexualGender;

  /**
   * Holds a LayoutToolbarBinding built from the view found under R.id.toolbar, not that view
   * itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvSexualGenderBeneficiary;

  @NonNull
  public final AppCompatTextView tvtKinshipBeneficiary;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private BeneficiaryDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteBeneficiary, @NonNull AppCompatButton btnSaveBeneficiary,
      @NonNull AppCompatEditText edtBirthDateBeneficiary,
      @NonNull AppCompatEditText edtNameBeneficiary, @NonNull AppCompatTextView errorDate,
      @NonNull AppCompatTextView errorName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayoutCompat lnBeneficiaryDetail,
      @NonNull LinearLayoutCompat lnShimmer, @NonNull LinearLayoutCompat lnToolbar,
      @NonNull ShimmerFrameLayout shimmerBeneficiaryDetail, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleBirthDate, @NonNull AppCompatTextView titleKinship,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView titleSexualGender,
      @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvSexualGenderBeneficiary,
      @NonNull AppCompatTextView tvtKinshipBeneficiary) {
    this.rootView = rootView;
    this.btnDeleteBeneficiary = btnDeleteBeneficiary;
    this.btnSaveBeneficiary = btnSaveBeneficiary;
    this.edtBirthDateBeneficiary = edtBirthDateBeneficiary;
    this.edtNameBeneficiary = edtNameBeneficiary;
    this.errorDate = errorDate;
    this.errorName = errorName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lnBeneficiaryDetail = lnBeneficiaryDetail;
    this.lnShimmer = lnShimmer;
    this.lnToolbar = lnToolbar;
    this.shimmerBeneficiaryDetail = shimmerBeneficiaryDetail;
    this.title = title;
    this.titleBirthDate = titleBirthDate;
    this.titleKinship = titleKinship;
    this.titleName = titleName;
    this.titleSexualGender = titleSexualGender;
    this.toolbar = toolbar;
    this.tvSexualGenderBeneficiary = tvSexualGenderBeneficiary;
    this.tvtKinshipBeneficiary = tvtKinshipBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attachToRoot stays false. Attaching
    // happens in addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.beneficiary_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already inside parent when its children are
    // checked. If bind throws, that root stays attached.
    return bind(root);
  }

  @NonNull
  public static BeneficiaryDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor to the throw below. For example, if the two
    // buttons and two edit texts exist but error_date does not, id equals R.id.error_date at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.btn_delete_beneficiary;
      // findChildViewById returns the type of the variable it is assigned to. A view of another
      // class under this id therefore raises ClassCastException instead of taking the null path.
      AppCompatButton btnDeleteBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBeneficiary == null) {
        break missingId;
      }

      id = R.id.btn_save_beneficiary;
      AppCompatButton btnSaveBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBeneficiary == null) {
        break missingId;
      }

      id = R.id.edt_birth_date_beneficiary;
      AppCompatEditText edtBirthDateBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDateBeneficiary == null) {
        break missingId;
      }

      id = R.id.edt_name_beneficiary;
      AppCompatEditText edtNameBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (edtNameBeneficiary == null) {
        break missingId;
      }

      id = R.id.error_date;
      AppCompatTextView errorDate = ViewBindings.findChildViewById(rootView, id);
      if (errorDate == null) {
        break missingId;
      }

      id = R.id.error_name;
      AppCompatTextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ln_beneficiary_detail;
      LinearLayoutCompat lnBeneficiaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnBeneficiaryDetail == null) {
        break missingId;
      }

      id = R.id.ln_shimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_beneficiary_detail;
      ShimmerFrameLayout shimmerBeneficiaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeneficiaryDetail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_birth_date;
      AppCompatTextView titleBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthDate == null) {
        break missingId;
      }

      id = R.id.title_kinship;
      AppCompatTextView titleKinship = ViewBindings.findChildViewById(rootView, id);
      if (titleKinship == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_sexual_gender;
      AppCompatTextView titleSexualGender = ViewBindings.findChildViewById(rootView, id);
      if (titleSexualGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is needed only as the root handed to
      // LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups. If it throws,
      // tv_sexual_gender_beneficiary and tvt_kinship_beneficiary are never checked, and the
      // exception comes from that call rather than from the throw below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_sexual_gender_beneficiary;
      AppCompatTextView tvSexualGenderBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualGenderBeneficiary == null) {
        break missingId;
      }

      id = R.id.tvt_kinship_beneficiary;
      AppCompatTextView tvtKinshipBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvtKinshipBeneficiary == null) {
        break missingId;
      }

      // The constructor receives binding_toolbar, not the raw toolbar view. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new BeneficiaryDetailFragmentBinding((ConstraintLayout) rootView, btnDeleteBeneficiary,
          btnSaveBeneficiary, edtBirthDateBeneficiary, edtNameBeneficiary, errorDate, errorName,
          guidelineEnd, guidelineStart, lnBeneficiaryDetail, lnShimmer, lnToolbar,
          shimmerBeneficiaryDetail, title, titleBirthDate, titleKinship, titleName,
          titleSexualGender, binding_toolbar, tvSexualGenderBeneficiary, tvtKinshipBeneficiary);
    }
    // getResourceName maps the failing id to its package:type/entry form, so the message names the
    // missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
