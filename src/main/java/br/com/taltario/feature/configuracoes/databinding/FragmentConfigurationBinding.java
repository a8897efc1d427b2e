/*
 * Gives typed, final access to the views of the configuration screen layout, so callers do not
 * look children up by id themselves. Either inflate overload inflates
 * R.layout.fragment_configuration and passes the root to bind. bind looks up each required child
 * in a fixed order and either builds the instance or throws a NullPointerException naming the
 * first id it could not find. An instance holds only view references set once, and the toolbar is
 * exposed as its own nested binding rather than a raw view.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.configuracoes.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every public field is final and is assigned only in the private constructor, so an instance can
 * only come from inflate or bind and holds the complete set of views.
 */
public final class FragmentConfigurationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout,
   * so callers need no cast when attaching the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCallScreenInformation;

  @NonNull
  public final AppCompatImageView btnChangePassword;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final Button btnRemoveAccount;

  @NonNull
  public final ConstraintLayout cardChangePassword;

  @NonNull
  public final ConstraintLayout cardInformation;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgCircle2;

  @NonNull
  public final AppCompatImageView imgConfiguration;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgSmartInfo;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  /**
   * A nested binding for the included toolbar layout; bind wraps the toolbar view with
   * LayoutToolbarBinding.bind before storing it here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitleConfiguration;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private FragmentConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCallScreenInformation,
      @NonNull AppCompatImageView btnChangePassword, @NonNull Button btnLogOut,
      @NonNull Button btnRemoveAccount, @NonNull ConstraintLayout cardChangePassword,
      @NonNull ConstraintLayout cardInformation, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgCircle,
      @NonNull AppCompatImageView imgCircle2, @NonNull AppCompatImageView imgConfiguration,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView imgSmartInfo,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvTitleConfiguration) {
    this.rootView = rootView;
    this.btnCallScreenInformation = btnCallScreenInformation;
    this.btnChangePassword = btnChangePassword;
    this.btnLogOut = btnLogOut;
    this.btnRemoveAccount = btnRemoveAccount;
    this.cardChangePassword = cardChangePassword;
    this.cardInformation = cardInformation;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCircle = imgCircle;
    this.imgCircle2 = imgCircle2;
    this.imgConfiguration = imgConfiguration;
    this.imgLock = imgLock;
    this.imgSmartInfo = imgSmartInfo;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.toolbar = toolbar;
    this.tvTitleConfiguration = tvTitleConfiguration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent here only supplies layout
    // params; the explicit addView below does the attaching, and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return and reaches the throw below. For example, if the first two views are
    // found but btn_log_out is not, id equals R.id.btn_log_out at the break.
    missingId: {
      id = R.id.btn_call_screen_information;
      AppCompatImageView btnCallScreenInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnCallScreenInformation == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      AppCompatImageView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_log_out;
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btn_remove_account;
      Button btnRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAccount == null) {
        break missingId;
      }

      id = R.id.card_change_password;
      ConstraintLayout cardChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardChangePassword == null) {
        break missingId;
      }

      id = R.id.card_information;
      ConstraintLayout cardInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardInformation == null) {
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

      id = R.id.img_circle2;
      AppCompatImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_configuration;
      AppCompatImageView imgConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imgConfiguration == null) {
        break missingId;
      }

      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_smart_info;
      AppCompatImageView imgSmartInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartInfo == null) {
        break missingId;
      }

      id = R.id.lottie_animationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottie_animationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar is a separate layout, and checking what it
      // contains is left to LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_title_configuration;
      AppCompatTextView tvTitleConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfiguration == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new FragmentConfigurationBinding((ConstraintLayout) rootView,
          btnCallScreenInformation, btnChangePassword, btnLogOut, btnRemoveAccount,
          cardChangePassword, cardInformation, guidelineEnd, guidelineStart, imgCircle, imgCircle2,
          imgConfiguration, imgLock, imgSmartInfo, lottieAnimationView, lottieAnimationView2,
          binding_toolbar, tvTitleConfiguration);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at bind time as NullPointerException, instead of surfacing
    // later as a null field dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
