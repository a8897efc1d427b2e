/*
 * Wraps one view tree inflated from item_dashboard_beneficiary and exposes its seventeen child
 * views as final fields, with the root ConstraintLayout returned by getRoot. Callers either
 * inflate a new tree, which hands off to bind, or call bind on a tree that is already inflated.
 * bind looks up each child by id in a fixed order and builds the object only when every one is
 * found. The first missing id aborts the bind with an exception that names it, and since the
 * fields are final, an instance stays tied to the tree it was bound to.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and an instance keeps
 * references to all of the bound children for as long as it is held.
 */
public final class ItemDashboardBeneficiaryBinding implements ViewBinding {
  /**
   * This is the root of the bound tree; it is private and reached through getRoot, which fulfils
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleBeneficiaryHasPlan;

  @NonNull
  public final AppCompatImageView circleWarningBeneficiary;

  /**
   * This field is declared as a plain View, so bind accepts any view type under this id, and
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView hideTextBeneficiaryName;

  @NonNull
  public final AppCompatImageView hideTextPercentBeneficiary;

  @NonNull
  public final AppCompatImageView imageBackgroundBeneficiary;

  @NonNull
  public final AppCompatImageView imageCongrats;

  @NonNull
  public final AppCompatImageView imageWarning;

  @NonNull
  public final AppCompatImageView imgAvatarBeneficiary;

  @NonNull
  public final ConstraintLayout layoutBeneficiaryHasNoPlan;

  @NonNull
  public final ConstraintLayout layoutBeneficiaryHasPlan;

  /**
   * Whatever its name, this field is typed ConstraintLayout, and bind assigns it as one; any other
   * view type under this id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat2;

  @NonNull
  public final AppCompatTextView textBeneficiaryKinship;

  @NonNull
  public final AppCompatTextView textBeneficiaryName;

  @NonNull
  public final AppCompatTextView textPercentBeneficiary;

  /**
   * This only stores references, because bind has already null-checked every argument before
   * calling it.
   */
  private ItemDashboardBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleBeneficiaryHasPlan,
      @NonNull AppCompatImageView circleWarningBeneficiary, @NonNull View divisor,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHorizontal,
      @NonNull AppCompatImageView hideTextBeneficiaryName,
      @NonNull AppCompatImageView hideTextPercentBeneficiary,
      @NonNull AppCompatImageView imageBackgroundBeneficiary,
      @NonNull AppCompatImageView imageCongrats, @NonNull AppCompatImageView imageWarning,
      @NonNull AppCompatImageView imgAvatarBeneficiary,
      @NonNull ConstraintLayout layoutBeneficiaryHasNoPlan,
      @NonNull ConstraintLayout layoutBeneficiaryHasPlan,
      @NonNull ConstraintLayout linearLayoutCompat2, @NonNull AppCompatTextView textBeneficiaryKinship,
      @NonNull AppCompatTextView textBeneficiaryName,
      @NonNull AppCompatTextView textPercentBeneficiary) {
    this.rootView = rootView;
    this.circleBeneficiaryHasPlan = circleBeneficiaryHasPlan;
    this.circleWarningBeneficiary = circleWarningBeneficiary;
    this.divisor = divisor;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.hideTextBeneficiaryName = hideTextBeneficiaryName;
    this.hideTextPercentBeneficiary = hideTextPercentBeneficiary;
    this.imageBackgroundBeneficiary = imageBackgroundBeneficiary;
    this.imageCongrats = imageCongrats;
    this.imageWarning = imageWarning;
    this.imgAvatarBeneficiary = imgAvatarBeneficiary;
    this.layoutBeneficiaryHasNoPlan = layoutBeneficiaryHasNoPlan;
    this.layoutBeneficiaryHasPlan = layoutBeneficiaryHasPlan;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.textBeneficiaryKinship = textBeneficiaryKinship;
    this.textBeneficiaryName = textBeneficiaryName;
    this.textPercentBeneficiary = textPercentBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params can be derived from one and nothing can be attached, so
    // false is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // parent for the root while leaving it unattached, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_dashboard_beneficiary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every id looked up below.
   */
  @NonNull
  public static ItemDashboardBeneficiaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing child can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the failing lookup.
    missingId: {
      // Because the order is fixed, only the first missing child is reported: if both divisor and
      // guideline are absent, the message names divisor, since its break comes before guideline is
      // searched.
      id = R.id.circle_beneficiary_has_plan;
      // findChildViewById searches the views under rootView and returns the declared local type,
      // so a view of another type under this id fails the assignment with a ClassCastException
      // instead of reaching the null check.
      AppCompatImageView circleBeneficiaryHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (circleBeneficiaryHasPlan == null) {
        break missingId;
      }

      id = R.id.circle_warning_beneficiary;
      AppCompatImageView circleWarningBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (circleWarningBeneficiary == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.hide_text_beneficiary_name;
      AppCompatImageView hideTextBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (hideTextBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.hide_text_percent_beneficiary;
      AppCompatImageView hideTextPercentBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (hideTextPercentBeneficiary == null) {
        break missingId;
      }

      id = R.id.image_background_beneficiary;
      AppCompatImageView imageBackgroundBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundBeneficiary == null) {
        break missingId;
      }

      id = R.id.image_congrats;
      AppCompatImageView imageCongrats = ViewBindings.findChildViewById(rootView, id);
      if (imageCongrats == null) {
        break missingId;
      }

      id = R.id.image_warning;
      AppCompatImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.img_avatar_beneficiary;
      AppCompatImageView imgAvatarBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBeneficiary == null) {
        break missingId;
      }

      id = R.id.layout_beneficiary_has_no_plan;
      ConstraintLayout layoutBeneficiaryHasNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeneficiaryHasNoPlan == null) {
        break missingId;
      }

      id = R.id.layout_beneficiary_has_plan;
      ConstraintLayout layoutBeneficiaryHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeneficiaryHasPlan == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      ConstraintLayout linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.text_beneficiary_kinship;
      AppCompatTextView textBeneficiaryKinship = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryKinship == null) {
        break missingId;
      }

      id = R.id.text_beneficiary_name;
      AppCompatTextView textBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.text_percent_beneficiary;
      AppCompatTextView textPercentBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textPercentBeneficiary == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed, and the cast requires the root
      // itself to be a ConstraintLayout.
      return new ItemDashboardBeneficiaryBinding((ConstraintLayout) rootView,
          circleBeneficiaryHasPlan, circleWarningBeneficiary, divisor, guideline,
          guidelineHorizontal, hideTextBeneficiaryName, hideTextPercentBeneficiary,
          imageBackgroundBeneficiary, imageCongrats, imageWarning, imgAvatarBeneficiary,
          layoutBeneficiaryHasNoPlan, layoutBeneficiaryHasPlan, linearLayoutCompat2,
          textBeneficiaryKinship, textBeneficiaryName, textPercentBeneficiary);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // message reads as something like id/divisor rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
