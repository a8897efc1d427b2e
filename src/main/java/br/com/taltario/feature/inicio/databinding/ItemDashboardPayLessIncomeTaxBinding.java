/*
 * Binds the item_dashboard_pay_less_income_tax layout, giving typed access to ten view fields plus
 * the ConstraintLayout root. Nine of these fields are looked up by id, and one is the root itself.
 * inflate builds the tree against an optional parent, attaches it only on request and passes the
 * root to bind. bind resolves the nine ids one by one in declaration order, then wraps the root.
 * On the first unresolved id it stops and throws with that id's resource name.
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

public final class ItemDashboardPayLessIncomeTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundDashPayLessIr;

  @NonNull
  public final AppCompatImageView buttonDashPayLessIr;

  @NonNull
  public final ImageView circle;

  /**
   * bind only checks that this Lottie view exists; it does not start or configure any animation.
   */
  @NonNull
  public final LottieAnimationView circleAnimationPayLessIr;

  @NonNull
  public final ImageView imagePayLessIr;

  @NonNull
  public final AppCompatImageView imageStartPaymentIncomeTax;

  /**
   * Typed ConstraintLayout here. The lookup result is assigned to this type in bind, so a
   * layout_text view of another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout payLessIncomeIRCardLayout;

  @NonNull
  public final TextView textPayLessIrDescriptionDash;

  @NonNull
  public final TextView textPayLessIrTitleDash;

  private ItemDashboardPayLessIncomeTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundDashPayLessIr,
      @NonNull AppCompatImageView buttonDashPayLessIr, @NonNull ImageView circle,
      @NonNull LottieAnimationView circleAnimationPayLessIr, @NonNull ImageView imagePayLessIr,
      @NonNull AppCompatImageView imageStartPaymentIncomeTax,
      @NonNull ConstraintLayout layoutText,
      @NonNull ConstraintLayout payLessIncomeIRCardLayout,
      @NonNull TextView textPayLessIrDescriptionDash,
      @NonNull TextView textPayLessIrTitleDash) {
    this.rootView = rootView;
    this.backgroundDashPayLessIr = backgroundDashPayLessIr;
    this.buttonDashPayLessIr = buttonDashPayLessIr;
    this.circle = circle;
    this.circleAnimationPayLessIr = circleAnimationPayLessIr;
    this.imagePayLessIr = imagePayLessIr;
    this.imageStartPaymentIncomeTax = imageStartPaymentIncomeTax;
    this.layoutText = layoutText;
    this.payLessIncomeIRCardLayout = payLessIncomeIRCardLayout;
    this.textPayLessIrDescriptionDash = textPayLessIrDescriptionDash;
    this.textPayLessIrTitleDash = textPayLessIrTitleDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPayLessIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPayLessIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_dashboard_pay_less_income_tax, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPayLessIncomeTaxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.background_dash_pay_less_ir;
      CardView backgroundDashPayLessIr = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDashPayLessIr == null) {
        break missingId;
      }

      id = R.id.button_dash_pay_less_ir;
      AppCompatImageView buttonDashPayLessIr = ViewBindings.findChildViewById(rootView, id);
      if (buttonDashPayLessIr == null) {
        break missingId;
      }

      // Lookups are scoped to rootView, so this circle id resolves only among this layout's views.
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_animation_pay_less_ir;
      LottieAnimationView circleAnimationPayLessIr = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimationPayLessIr == null) {
        break missingId;
      }

      id = R.id.image_pay_less_ir;
      ImageView imagePayLessIr = ViewBindings.findChildViewById(rootView, id);
      if (imagePayLessIr == null) {
        break missingId;
      }

      id = R.id.image_start_payment_income_tax;
      AppCompatImageView imageStartPaymentIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (imageStartPaymentIncomeTax == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as this view and cast. The cast throws
      // ClassCastException for a root of another type, before the two remaining text lookups run.
      ConstraintLayout payLessIncomeIRCardLayout = (ConstraintLayout) rootView;

      id = R.id.text_pay_less_ir_description_dash;
      TextView textPayLessIrDescriptionDash = ViewBindings.findChildViewById(rootView, id);
      if (textPayLessIrDescriptionDash == null) {
        break missingId;
      }

      id = R.id.text_pay_less_ir_title_dash;
      TextView textPayLessIrTitleDash = ViewBindings.findChildViewById(rootView, id);
      if (textPayLessIrTitleDash == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both references point to the same view.
      return new ItemDashboardPayLessIncomeTaxBinding((ConstraintLayout) rootView,
          backgroundDashPayLessIr, buttonDashPayLessIr, circle, circleAnimationPayLessIr,
          imagePayLessIr, imageStartPaymentIncomeTax, layoutText,
          payLessIncomeIRCardLayout, textPayLessIrDescriptionDash, textPayLessIrTitleDash);
    }
    // For example, if text_pay_less_ir_title_dash is absent while every earlier view exists, id
    // still holds that entry's value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
