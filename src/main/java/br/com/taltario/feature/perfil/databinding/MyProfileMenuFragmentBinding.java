/*
 * Binds the my_profile_menu_fragment layout to typed fields. inflate creates the view tree, then
 * bind looks up each required child by id in a fixed order and fails on the first one absent. The
 * image views and ConstraintLayout rows are exposed directly, while the toolbar view is wrapped in
 * its own LayoutToolbarBinding. All fields are final and are set once by the private constructor,
 * which only bind calls after every lookup succeeds, so each instance refers to a complete set of
 * views.
 */
package br.com.taltario.feature.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.perfil.R;

public final class MyProfileMenuFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot; bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonFatcaCrs;

  @NonNull
  public final AppCompatImageView buttonPaymentMethod;

  @NonNull
  public final AppCompatImageView buttonPpe;

  @NonNull
  public final AppCompatImageView buttonReviewProfile;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final AppCompatImageView circleFatcaCrs;

  @NonNull
  public final AppCompatImageView circlePaymentMethod;

  @NonNull
  public final AppCompatImageView circlePpe;

  @NonNull
  public final AppCompatImageView imageFatcaCrs;

  @NonNull
  public final AppCompatImageView imageGoPaymentMethod;

  @NonNull
  public final AppCompatImageView imagePaymentMethod;

  @NonNull
  public final AppCompatImageView imagePpe;

  @NonNull
  public final AppCompatImageView imageReviewProfile;

  @NonNull
  public final AppCompatImageView imageStartFatcaCrs;

  @NonNull
  public final AppCompatImageView imageStartPpe;

  @NonNull
  public final AppCompatImageView imageStartReviewProfile;

  @NonNull
  public final ConstraintLayout layoutFatcaCrs;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPpe;

  @NonNull
  public final ConstraintLayout layoutReviewProfile;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the toolbar's children
   * through that binding's own typed fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Argument order must match the call in bind: most parameters share the type AppCompatImageView,
   * so swapping two of them would still compile but bind views to the wrong fields.
   */
  private MyProfileMenuFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView buttonFatcaCrs,
      @NonNull final AppCompatImageView buttonPaymentMethod,
      @NonNull final AppCompatImageView buttonPpe,
      @NonNull final AppCompatImageView buttonReviewProfile, @NonNull final AppCompatImageView circle,
      @NonNull final AppCompatImageView circleFatcaCrs,
      @NonNull final AppCompatImageView circlePaymentMethod,
      @NonNull final AppCompatImageView circlePpe, @NonNull final AppCompatImageView imageFatcaCrs,
      @NonNull final AppCompatImageView imageGoPaymentMethod,
      @NonNull final AppCompatImageView imagePaymentMethod, @NonNull final AppCompatImageView imagePpe,
      @NonNull final AppCompatImageView imageReviewProfile,
      @NonNull final AppCompatImageView imageStartFatcaCrs,
      @NonNull final AppCompatImageView imageStartPpe,
      @NonNull final AppCompatImageView imageStartReviewProfile,
      @NonNull final ConstraintLayout layoutFatcaCrs,
      @NonNull final ConstraintLayout layoutPaymentMethod, @NonNull final ConstraintLayout layoutPpe,
      @NonNull final ConstraintLayout layoutReviewProfile,
      @NonNull final LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonFatcaCrs = buttonFatcaCrs;
    this.buttonPaymentMethod = buttonPaymentMethod;
    this.buttonPpe = buttonPpe;
    this.buttonReviewProfile = buttonReviewProfile;
    this.circle = circle;
    this.circleFatcaCrs = circleFatcaCrs;
    this.circlePaymentMethod = circlePaymentMethod;
    this.circlePpe = circlePpe;
    this.imageFatcaCrs = imageFatcaCrs;
    this.imageGoPaymentMethod = imageGoPaymentMethod;
    this.imagePaymentMethod = imagePaymentMethod;
    this.imagePpe = imagePpe;
    this.imageReviewProfile = imageReviewProfile;
    this.imageStartFatcaCrs = imageStartFatcaCrs;
    this.imageStartPpe = imageStartPpe;
    this.imageStartReviewProfile = imageStartReviewProfile;
    this.layoutFatcaCrs = layoutFatcaCrs;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPpe = layoutPpe;
    this.layoutReviewProfile = layoutReviewProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; the caller is responsible for placing getRoot into a
   * view hierarchy.
   */
  @NonNull
  public static MyProfileMenuFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileMenuFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is what bind expects;
    // parent, when given, only supplies layout params here.
    final View view = inflater.inflate(R.layout.my_profile_menu_fragment, parent, false);
    // Attaching after inflation keeps the view passed to bind equal to the layout root; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Works on a view that is already inflated, without inflating again; the view must be the root
   * of my_profile_menu_fragment.
   */
  @NonNull
  public static MyProfileMenuFragmentBinding bind(@NonNull final View view) {
    // Updated before each lookup so that, after a break out of the block, it names the view that
    // was not found.
    int id;
    // Each lookup either yields a non-null view or breaks out of this labeled block to the error
    // path below; the return statement runs only when all 21 lookups succeed.
    missingId: {
      // Lookups run in field order, so if both button_fatca_crs and toolbar were absent, the
      // exception would report button_fatca_crs, the first one checked.
      id = R.id.button_fatca_crs;
      // findChildViewById is generic over its return type, so the assignment casts the found view;
      // a view with this id but of an unrelated class throws ClassCastException.
      final AppCompatImageView buttonFatcaCrs = ViewBindings.findChildViewById(view, id);
      if (buttonFatcaCrs == null) {
        break missingId;
      }
      id = R.id.button_payment_method;
      final AppCompatImageView buttonPaymentMethod = ViewBindings.findChildViewById(view, id);
      if (buttonPaymentMethod == null) {
        break missingId;
      }
      id = R.id.button_ppe;
      final AppCompatImageView buttonPpe = ViewBindings.findChildViewById(view, id);
      if (buttonPpe == null) {
        break missingId;
      }
      id = R.id.button_review_profile;
      final AppCompatImageView buttonReviewProfile = ViewBindings.findChildViewById(view, id);
      if (buttonReviewProfile == null) {
        break missingId;
      }
      id = R.id.circle;
      final AppCompatImageView circle = ViewBindings.findChildViewById(view, id);
      if (circle == null) {
        break missingId;
      }
      id = R.id.circle_fatca_crs;
      final AppCompatImageView circleFatcaCrs = ViewBindings.findChildViewById(view, id);
      if (circleFatcaCrs == null) {
        break missingId;
      }
      id = R.id.circle_payment_method;
      final AppCompatImageView circlePaymentMethod = ViewBindings.findChildViewById(view, id);
      if (circlePaymentMethod == null) {
        break missingId;
      }
      id = R.id.circle_ppe;
      final AppCompatImageView circlePpe = ViewBindings.findChildViewById(view, id);
      if (circlePpe == null) {
        break missingId;
      }
      id = R.id.image_fatca_crs;
      final AppCompatImageView imageFatcaCrs = ViewBindings.findChildViewById(view, id);
      if (imageFatcaCrs == null) {
        break missingId;
      }
      id = R.id.image_go_payment_method;
      final AppCompatImageView imageGoPaymentMethod = ViewBindings.findChildViewById(view, id);
      if (imageGoPaymentMethod == null) {
        break missingId;
      }
      id = R.id.image_payment_method;
      final AppCompatImageView imagePaymentMethod = ViewBindings.findChildViewById(view, id);
      if (imagePaymentMethod == null) {
        break missingId;
      }
      id = R.id.image_ppe;
      final AppCompatImageView imagePpe = ViewBindings.findChildViewById(view, id);
      if (imagePpe == null) {
        break missingId;
      }
      id = R.id.image_review_profile;
      final AppCompatImageView imageReviewProfile = ViewBindings.findChildViewById(view, id);
      if (imageReviewProfile == null) {
        break missingId;
      }
      id = R.id.image_start_fatca_crs;
      final AppCompatImageView imageStartFatcaCrs = ViewBindings.findChildViewById(view, id);
      if (imageStartFatcaCrs == null) {
        break missingId;
      }
      id = R.id.image_start_ppe;
      final AppCompatImageView imageStartPpe = ViewBindings.findChildViewById(view, id);
      if (imageStartPpe == null) {
        break missingId;
      }
      id = R.id.image_start_review_profile;
      final AppCompatImageView imageStartReviewProfile = ViewBindings.findChildViewById(view, id);
      if (imageStartReviewProfile == null) {
        break missingId;
      }
      // The four row containers are read as ConstraintLayout, so the layout must declare them with
      // that class or a subclass of it.
      id = R.id.layout_fatca_crs;
      final ConstraintLayout layoutFatcaCrs = ViewBindings.findChildViewById(view, id);
      if (layoutFatcaCrs == null) {
        break missingId;
      }
      id = R.id.layout_payment_method;
      final ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(view, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }
      id = R.id.layout_ppe;
      final ConstraintLayout layoutPpe = ViewBindings.findChildViewById(view, id);
      if (layoutPpe == null) {
        break missingId;
      }
      id = R.id.layout_review_profile;
      final ConstraintLayout layoutReviewProfile = ViewBindings.findChildViewById(view, id);
      if (layoutReviewProfile == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Fetched as a plain View because LayoutToolbarBinding.bind takes the root of the toolbar's
      // own layout and does its own typed lookups.
      final View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutToolbarBinding.bind is not caught here and leaves this
      // method directly, without the missing-id message below.
      final LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout, matching the type of the rootView
      // field.
      return new MyProfileMenuFragmentBinding((LinearLayout) view, buttonFatcaCrs, buttonPaymentMethod, buttonPpe, buttonReviewProfile, circle, circleFatcaCrs, circlePaymentMethod, circlePpe, imageFatcaCrs, imageGoPaymentMethod, imagePaymentMethod, imagePpe, imageReviewProfile, imageStartFatcaCrs, imageStartPpe, imageStartReviewProfile, layoutFatcaCrs, layoutPaymentMethod, layoutPpe, layoutReviewProfile, binding_toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message says which
    // layout entry is missing; throwing here keeps the non-null fields from ever being left
    // unfilled.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
