/*
 * Gives typed, final access to the views of the information screen layout, including two nested
 * bindings for included content sections and a shimmer container. Either inflate overload inflates
 * R.layout.fragment_information and hands the root to bind. bind resolves each required child in a
 * fixed order, wraps the included layouts in their own bindings, and builds the instance. If any
 * id is missing, it throws a NullPointerException naming the first one not found.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.configuracoes.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All public fields are final and set once by the private constructor, which only bind calls after
 * its null checks.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToShare;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a looked-up child: bind stores the layout root itself here, so detailView and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgInformation;

  /**
   * A nested binding over the included phone-information layout, built by
   * ContentInformationSmartPhoneBinding.bind from the view found under information_phone.
   */
  @NonNull
  public final ContentInformationSmartPhoneBinding informationPhone;

  /**
   * A nested binding over the included user-information layout, built by
   * ContentInformationUserBinding.bind from the view found under information_user.
   */
  @NonNull
  public final ContentInformationUserBinding informationUser;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout lnInfo;

  @NonNull
  public final ConstraintLayout lnLayoutInfo;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  /**
   * The shimmer container, typed as ShimmerFrameLayout so callers can reach its loading-effect API
   * without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerInformation;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitleConfiguration;

  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToShare, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout detailView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgInformation,
      @NonNull ContentInformationSmartPhoneBinding informationPhone,
      @NonNull ContentInformationUserBinding informationUser,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout lnInfo,
      @NonNull ConstraintLayout lnLayoutInfo, @NonNull LinearLayoutCompat lnShimmer,
      @NonNull ShimmerFrameLayout shimmerInformation, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvTitleConfiguration) {
    this.rootView = rootView;
    this.btnToShare = btnToShare;
    this.constraintLayout = constraintLayout;
    this.detailView = detailView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgInformation = imgInformation;
    this.informationPhone = informationPhone;
    this.informationUser = informationUser;
    this.linearLayoutCompat = linearLayoutCompat;
    this.lnInfo = lnInfo;
    this.lnLayoutInfo = lnLayoutInfo;
    this.lnShimmer = lnShimmer;
    this.shimmerInformation = shimmerInformation;
    this.toolbar = toolbar;
    this.tvTitleConfiguration = tvTitleConfiguration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and a non-null parent only shapes the root's layout
    // params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the id just tried, skipping
    // the return and reaching the throw. For example, if btn_to_share is found but
    // constraintLayout is not, the message names constraintLayout.
    missingId: {
      id = R.id.btn_to_share;
      AppCompatButton btnToShare = ViewBindings.findChildViewById(rootView, id);
      if (btnToShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this step, before the remaining lookups run.
      ConstraintLayout detailView = (ConstraintLayout) rootView;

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

      id = R.id.img_information;
      AppCompatImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.id.information_phone;
      // Found as a plain View because it is an included layout; checking what it contains is left
      // to the nested binding's bind.
      View informationPhone = ViewBindings.findChildViewById(rootView, id);
      if (informationPhone == null) {
        break missingId;
      }
      ContentInformationSmartPhoneBinding binding_informationPhone = ContentInformationSmartPhoneBinding.bind(informationPhone);

      id = R.id.information_user;
      View informationUser = ViewBindings.findChildViewById(rootView, id);
      if (informationUser == null) {
        break missingId;
      }
      ContentInformationUserBinding binding_informationUser = ContentInformationUserBinding.bind(informationUser);

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ln_info;
      ConstraintLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.ln_layout_info;
      ConstraintLayout lnLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutInfo == null) {
        break missingId;
      }

      id = R.id.ln_shimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_information;
      ShimmerFrameLayout shimmerInformation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way, so this binding exposes LayoutToolbarBinding instead
      // of the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_title_configuration;
      AppCompatTextView tvTitleConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfiguration == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as detailView, both the same
      // ConstraintLayout.
      return new FragmentInformationBinding((ConstraintLayout) rootView, btnToShare,
          constraintLayout, detailView, guidelineEnd, guidelineStart, imgInformation,
          binding_informationPhone, binding_informationUser, linearLayoutCompat, lnInfo,
          lnLayoutInfo, lnShimmer, shimmerInformation, binding_toolbar, tvTitleConfiguration);
    }
    // Maps the id to its full resource name for the message; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
