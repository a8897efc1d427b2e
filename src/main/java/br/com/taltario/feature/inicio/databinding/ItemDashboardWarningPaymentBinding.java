/*
 * Binds the payment-warning dashboard item layout, which includes a LottieAnimationView from the
 * Lottie library. inflate builds the tree from R.layout.item_dashboard_warning_payment and hands
 * it to bind. bind resolves ten child views by ID in field order and reuses the root as
 * moreRiskCoverCardLayout. The first missing ID stops bind with a NullPointerException naming it;
 * otherwise the instance exposes the views through final fields and getRoot.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemDashboardWarningPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundDashPayment;

  @NonNull
  public final AppCompatImageView buttonDashWarningPayments;

  @NonNull
  public final ImageView circle;

  /**
   * Typed as LottieAnimationView, so bind's assignment throws a ClassCastException if the view
   * with this ID has another class. This class never starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView circleAnimationPayments;

  @NonNull
  public final AppCompatImageView hideTextPaymentDescriptionDash;

  @NonNull
  public final AppCompatImageView imageStartWarningPayments;

  @NonNull
  public final AppCompatImageView imageWarningPayment;

  /**
   * A nested ConstraintLayout found by ID, unlike moreRiskCoverCardLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * Refers to the same object as rootView and getRoot(), so a change made through any of these
   * references affects the one view.
   */
  @NonNull
  public final ConstraintLayout moreRiskCoverCardLayout;

  @NonNull
  public final TextView textPaymentDescriptionDash;

  @NonNull
  public final TextView title;

  private ItemDashboardWarningPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundDashPayment,
      @NonNull AppCompatImageView buttonDashWarningPayments, @NonNull ImageView circle,
      @NonNull LottieAnimationView circleAnimationPayments,
      @NonNull AppCompatImageView hideTextPaymentDescriptionDash,
      @NonNull AppCompatImageView imageStartWarningPayments,
      @NonNull AppCompatImageView imageWarningPayment, @NonNull ConstraintLayout layoutText,
      @NonNull ConstraintLayout moreRiskCoverCardLayout,
      @NonNull TextView textPaymentDescriptionDash, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundDashPayment = backgroundDashPayment;
    this.buttonDashWarningPayments = buttonDashWarningPayments;
    this.circle = circle;
    this.circleAnimationPayments = circleAnimationPayments;
    this.hideTextPaymentDescriptionDash = hideTextPaymentDescriptionDash;
    this.imageStartWarningPayments = imageStartWarningPayments;
    this.imageWarningPayment = imageWarningPayment;
    this.layoutText = layoutText;
    this.moreRiskCoverCardLayout = moreRiskCoverCardLayout;
    this.textPaymentDescriptionDash = textPaymentDescriptionDash;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardWarningPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardWarningPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_warning_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardWarningPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_dash_payment;
      CardView backgroundDashPayment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDashPayment == null) {
        break missingId;
      }

      id = R.id.button_dash_warning_payments;
      AppCompatImageView buttonDashWarningPayments = ViewBindings.findChildViewById(rootView, id);
      if (buttonDashWarningPayments == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_animation_payments;
      LottieAnimationView circleAnimationPayments = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimationPayments == null) {
        break missingId;
      }

      id = R.id.hide_text_payment_description_dash;
      AppCompatImageView hideTextPaymentDescriptionDash = ViewBindings.findChildViewById(rootView, id);
      if (hideTextPaymentDescriptionDash == null) {
        break missingId;
      }

      id = R.id.image_start_warning_payments;
      AppCompatImageView imageStartWarningPayments = ViewBindings.findChildViewById(rootView, id);
      if (imageStartWarningPayments == null) {
        break missingId;
      }

      id = R.id.image_warning_payment;
      AppCompatImageView imageWarningPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageWarningPayment == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The root is taken by a cast because the lookup searches only its descendants. This cast
      // runs between lookups, so a root that is not a ConstraintLayout throws a ClassCastException
      // before text_payment_description_dash and title are checked.
      ConstraintLayout moreRiskCoverCardLayout = (ConstraintLayout) rootView;

      id = R.id.text_payment_description_dash;
      TextView textPaymentDescriptionDash = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDescriptionDash == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDashboardWarningPaymentBinding((ConstraintLayout) rootView,
          backgroundDashPayment, buttonDashWarningPayments, circle, circleAnimationPayments,
          hideTextPaymentDescriptionDash, imageStartWarningPayments, imageWarningPayment, layoutText,
          moreRiskCoverCardLayout, textPaymentDescriptionDash, title);
    }
    // Reached only by a break, so id holds the ID of the first absent view. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
