/*
 * Binds the shimmer_beneficiary_detail_layout, rooted at a ConstraintLayout, to two guidelines and
 * eleven placeholder views typed as plain View. inflate builds the layout and delegates to bind,
 * and bind can also wrap a view that was inflated elsewhere. bind checks each id in a fixed order,
 * from the guidelines through the shimmer views, and throws a NullPointerException naming the
 * first absent id. A returned binding therefore never holds a null field.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.beneficiario.R;

public final class ShimmerBeneficiaryDetailLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmerBirthDateBeneficiary;

  @NonNull
  public final View shimmerDeleteBeneficiary;

  @NonNull
  public final View shimmerKinshipBeneficiary;

  @NonNull
  public final View shimmerNameBeneficiary;

  @NonNull
  public final View shimmerSaveBeneficiary;

  @NonNull
  public final View shimmerSexualGenderBeneficiary;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final View shimmerTitleBirthDate;

  @NonNull
  public final View shimmerTitleKinship;

  @NonNull
  public final View shimmerTitleName;

  @NonNull
  public final View shimmerTitleSexualGender;

  /**
   * Private, and bind is its only caller, after all thirteen children have been found.
   */
  private ShimmerBeneficiaryDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull View shimmerBirthDateBeneficiary, @NonNull View shimmerDeleteBeneficiary,
      @NonNull View shimmerKinshipBeneficiary, @NonNull View shimmerNameBeneficiary,
      @NonNull View shimmerSaveBeneficiary, @NonNull View shimmerSexualGenderBeneficiary,
      @NonNull View shimmerTitle, @NonNull View shimmerTitleBirthDate,
      @NonNull View shimmerTitleKinship, @NonNull View shimmerTitleName,
      @NonNull View shimmerTitleSexualGender) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.shimmerBirthDateBeneficiary = shimmerBirthDateBeneficiary;
    this.shimmerDeleteBeneficiary = shimmerDeleteBeneficiary;
    this.shimmerKinshipBeneficiary = shimmerKinshipBeneficiary;
    this.shimmerNameBeneficiary = shimmerNameBeneficiary;
    this.shimmerSaveBeneficiary = shimmerSaveBeneficiary;
    this.shimmerSexualGenderBeneficiary = shimmerSexualGenderBeneficiary;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTitleBirthDate = shimmerTitleBirthDate;
    this.shimmerTitleKinship = shimmerTitleKinship;
    this.shimmerTitleName = shimmerTitleName;
    this.shimmerTitleSexualGender = shimmerTitleSexualGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBeneficiaryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBeneficiaryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the parent but still
    // returns the layout's own root, which bind needs. Attaching through inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.shimmer_beneficiary_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBeneficiaryDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // The success path returns inside this block, so the statements after it run only through a
    // break, with id holding the first missing view's resource id.
    missingId: {
      // Each step stores the id before its lookup, so id is correct at whichever break fires. For
      // example, if shimmer_save_beneficiary is missing, id holds that value and the ids from
      // shimmer_sexual_gender_beneficiary onward are never searched.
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

      id = R.id.shimmer_birth_date_beneficiary;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when nothing matches.
      View shimmerBirthDateBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBirthDateBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_delete_beneficiary;
      View shimmerDeleteBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDeleteBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_kinship_beneficiary;
      View shimmerKinshipBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKinshipBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_name_beneficiary;
      View shimmerNameBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNameBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_save_beneficiary;
      View shimmerSaveBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSaveBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_sexual_gender_beneficiary;
      View shimmerSexualGenderBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSexualGenderBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_title_birth_date;
      View shimmerTitleBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleBirthDate == null) {
        break missingId;
      }

      id = R.id.shimmer_title_kinship;
      View shimmerTitleKinship = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleKinship == null) {
        break missingId;
      }

      id = R.id.shimmer_title_name;
      View shimmerTitleName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleName == null) {
        break missingId;
      }

      id = R.id.shimmer_title_sexual_gender;
      View shimmerTitleSexualGender = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleSexualGender == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all the lookups have succeeded.
      return new ShimmerBeneficiaryDetailLayoutBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, shimmerBirthDateBeneficiary, shimmerDeleteBeneficiary,
          shimmerKinshipBeneficiary, shimmerNameBeneficiary, shimmerSaveBeneficiary,
          shimmerSexualGenderBeneficiary, shimmerTitle, shimmerTitleBirthDate, shimmerTitleKinship,
          shimmerTitleName, shimmerTitleSexualGender);
    }
    // Resolves the id to a name such as package:id/shimmer_title, so the message points at the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
