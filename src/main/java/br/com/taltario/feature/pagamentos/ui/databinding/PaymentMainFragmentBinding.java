/*
 * Wraps the view tree of the payment_main_fragment layout, whose root must be a LinearLayout, and
 * exposes its required child views as final, non-null fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an already built tree to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. A missing
 * child stops construction with a NullPointerException naming the first absent id, so a returned
 * instance has every field set.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.pagamentos.ui.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PaymentMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardDuePaymentsImageView;

  @NonNull
  public final ConstraintLayout cardLatePaymentsImageView;

  @NonNull
  public final AppCompatImageView duePaymentsImageView;

  @NonNull
  public final View fillerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgCircleLatePaymentsImageView;

  @NonNull
  public final AppCompatImageView latePaymentsImageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewLatePaymentsImageView;

  @NonNull
  public final AppCompatImageView paymentImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerPayment;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view, and the
   * toolbar's own child views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after each view has been found, so no argument here is null.
   */
  private PaymentMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardDuePaymentsImageView,
      @NonNull ConstraintLayout cardLatePaymentsImageView,
      @NonNull AppCompatImageView duePaymentsImageView, @NonNull View fillerView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatImageView imgCircleLatePaymentsImageView,
      @NonNull AppCompatImageView latePaymentsImageView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationViewLatePaymentsImageView,
      @NonNull AppCompatImageView paymentImageView, @NonNull ShimmerFrameLayout shimmerPayment,
      @NonNull TextView titleTextView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardDuePaymentsImageView = cardDuePaymentsImageView;
    this.cardLatePaymentsImageView = cardLatePaymentsImageView;
    this.duePaymentsImageView = duePaymentsImageView;
    this.fillerView = fillerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCircle = imgCircle;
    this.imgCircleLatePaymentsImageView = imgCircleLatePaymentsImageView;
    this.latePaymentsImageView = latePaymentsImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewLatePaymentsImageView = lottieAnimationViewLatePaymentsImageView;
    this.paymentImageView = paymentImageView;
    this.shimmerPayment = shimmerPayment;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, with no lookup on each call.
    return rootView;
  }

  @NonNull
  public static PaymentMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because with true LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.payment_main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves this labeled block by break with id still holding the id just
    // tried. Reaching the end of the block without a break means every view was found, and the
    // method returns.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both card views are absent
      // only card_duePaymentsImageView is reported.
      id = R.id.card_duePaymentsImageView;
      // findChildViewById searches the children of rootView, not rootView itself. The result takes
      // the type of the variable it is assigned to, so a view of the wrong class fails here with
      // ClassCastException rather than coming back null.
      ConstraintLayout cardDuePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardDuePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.card_latePaymentsImageView;
      ConstraintLayout cardLatePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardLatePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.duePaymentsImageView;
      AppCompatImageView duePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (duePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.fillerView;
      View fillerView = ViewBindings.findChildViewById(rootView, id);
      if (fillerView == null) {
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

      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_circle_latePaymentsImageView;
      AppCompatImageView imgCircleLatePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleLatePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.latePaymentsImageView;
      AppCompatImageView latePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.lottie_animationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottie_animationView_latePaymentsImageView;
      LottieAnimationView lottieAnimationViewLatePaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewLatePaymentsImageView == null) {
        break missingId;
      }

      id = R.id.paymentImageView;
      AppCompatImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_payment;
      ShimmerFrameLayout shimmerPayment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPayment == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar comes from an included layout, and that view
      // is then handed to the toolbar layout's own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here even when every child was found.
      return new PaymentMainFragmentBinding((LinearLayout) rootView, cardDuePaymentsImageView,
          cardLatePaymentsImageView, duePaymentsImageView, fillerView, guidelineEnd,
          guidelineStart, imgCircle, imgCircleLatePaymentsImageView, latePaymentsImageView,
          lottieAnimationView, lottieAnimationViewLatePaymentsImageView, paymentImageView,
          shimmerPayment, titleTextView, binding_toolbar);
    }
    // Reached only through a break, where getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
