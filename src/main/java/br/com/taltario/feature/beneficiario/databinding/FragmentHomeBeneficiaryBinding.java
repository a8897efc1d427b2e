/*
 * Binds the fragment_home_beneficiary layout into an immutable holder of eight view references
 * plus its ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * looks up each view in order, wraps the toolbar view in LayoutToolbarBinding and calls the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * one missing, so a returned binding has no null fields.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.beneficiario.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartBeneficiary;

  @NonNull
  public final AppCompatImageView imgHomePri;

  @NonNull
  public final LinearLayoutCompat lnBeneficiaryHome;

  @NonNull
  public final ShimmerFrameLayout shimmerBeneficiaryHome;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A nested binding built from the toolbar view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvHomeDescription;

  @NonNull
  public final AppCompatTextView tvHomeNameUser;

  /**
   * Three parameters are AppCompatTextView, so their order here and at the call in bind must
   * agree; swapping them still compiles but mixes up the text views.
   */
  private FragmentHomeBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartBeneficiary, @NonNull AppCompatImageView imgHomePri,
      @NonNull LinearLayoutCompat lnBeneficiaryHome,
      @NonNull ShimmerFrameLayout shimmerBeneficiaryHome, @NonNull AppCompatTextView title,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvHomeDescription,
      @NonNull AppCompatTextView tvHomeNameUser) {
    this.rootView = rootView;
    this.btnStartBeneficiary = btnStartBeneficiary;
    this.imgHomePri = imgHomePri;
    this.lnBeneficiaryHome = lnBeneficiaryHome;
    this.shimmerBeneficiaryHome = shimmerBeneficiaryHome;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHomeDescription = tvHomeDescription;
    this.tvHomeNameUser = tvHomeNameUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received, returned with its ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the root is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first failed lookup breaks out with id still set to it. Example: if
    // shimmer_beneficiary_home is absent, the three earlier views are dropped, the four later ones
    // are never looked up, and the error names shimmer_beneficiary_home.
    missingId: {
      id = R.id.btn_start_beneficiary;
      Button btnStartBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBeneficiary == null) {
        break missingId;
      }

      id = R.id.img_home_pri;
      AppCompatImageView imgHomePri = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePri == null) {
        break missingId;
      }

      id = R.id.ln_beneficiary_home;
      LinearLayoutCompat lnBeneficiaryHome = ViewBindings.findChildViewById(rootView, id);
      if (lnBeneficiaryHome == null) {
        break missingId;
      }

      id = R.id.shimmer_beneficiary_home;
      ShimmerFrameLayout shimmerBeneficiaryHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeneficiaryHome == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is null-checked before LayoutToolbarBinding.bind is called on it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_home_description;
      AppCompatTextView tvHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDescription == null) {
        break missingId;
      }

      id = R.id.tv_home_name_user;
      AppCompatTextView tvHomeNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameUser == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after every lookup has succeeded.
      return new FragmentHomeBeneficiaryBinding((ConstraintLayout) rootView, btnStartBeneficiary,
          imgHomePri, lnBeneficiaryHome, shimmerBeneficiaryHome, title, binding_toolbar,
          tvHomeDescription, tvHomeNameUser);
    }
    // Reached only through a break; getResourceName turns the failing int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
