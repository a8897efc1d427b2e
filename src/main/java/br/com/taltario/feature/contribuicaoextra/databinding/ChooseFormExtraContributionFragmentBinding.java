/*
 * Holds typed references to the views of the choose_form_extra_contribution_fragment layout: two
 * image buttons, a container used as a button, three images, two Lottie animation views and two
 * text views. inflate builds the view tree with LayoutInflater and hands its root to bind. bind
 * looks up each of the ten child ids in a fixed order and stops at the first one that is absent.
 * The private constructor runs only when every lookup succeeds, so every public field of an
 * instance is non-null.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ChooseFormExtraContributionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGenerateOneTimePayment;

  @NonNull
  public final AppCompatImageView btnScheduleContributions;

  /**
   * Typed as a ConstraintLayout, unlike the other two btn fields, because that is the view type
   * the lookup in bind casts to.
   */
  @NonNull
  public final ConstraintLayout btnSinglePayment;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgCircle1;

  @NonNull
  public final AppCompatImageView imgSaveBalance;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Its id is lottieAnimationView1 in camelCase, while the first animation's id is
   * lottie_animationView; both must match the layout exactly or bind throws.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final AppCompatTextView tvContribution;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ChooseFormExtraContributionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGenerateOneTimePayment,
      @NonNull AppCompatImageView btnScheduleContributions,
      @NonNull ConstraintLayout btnSinglePayment, @NonNull AppCompatImageView imgCircle,
      @NonNull AppCompatImageView imgCircle1, @NonNull AppCompatImageView imgSaveBalance,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView1, @NonNull AppCompatTextView tvContribution,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.btnGenerateOneTimePayment = btnGenerateOneTimePayment;
    this.btnScheduleContributions = btnScheduleContributions;
    this.btnSinglePayment = btnSinglePayment;
    this.imgCircle = imgCircle;
    this.imgCircle1 = imgCircle1;
    this.imgSaveBalance = imgSaveBalance;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.tvContribution = tvContribution;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFormExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFormExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, but parent still provides layout params; the manual
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.choose_form_extra_contribution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFormExtraContributionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the exact view that was
    // missing. For example, if only img_circle1 is absent, the first four lookups pass and the
    // break happens with id equal to R.id.img_circle1.
    missingId: {
      id = R.id.btn_generate_one_time_payment;
      AppCompatImageView btnGenerateOneTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOneTimePayment == null) {
        break missingId;
      }

      id = R.id.btn_schedule_contributions;
      AppCompatImageView btnScheduleContributions = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleContributions == null) {
        break missingId;
      }

      id = R.id.btn_single_payment;
      // The generic findChildViewById infers ConstraintLayout from the variable type; a view of
      // another type under this id would fail with ClassCastException, not with the missing-id
      // exception.
      ConstraintLayout btnSinglePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSinglePayment == null) {
        break missingId;
      }

      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_circle1;
      AppCompatImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.img_save_balance;
      AppCompatImageView imgSaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveBalance == null) {
        break missingId;
      }

      id = R.id.lottie_animationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      AppCompatTextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so the layout's top view must be a
      // ConstraintLayout.
      return new ChooseFormExtraContributionFragmentBinding((ConstraintLayout) rootView,
          btnGenerateOneTimePayment, btnScheduleContributions, btnSinglePayment, imgCircle,
          imgCircle1, imgSaveBalance, lottieAnimationView, lottieAnimationView1, tvContribution,
          txtDescription);
    }
    // The block falls through to this point only by break. getResourceName turns the numeric id
    // into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
