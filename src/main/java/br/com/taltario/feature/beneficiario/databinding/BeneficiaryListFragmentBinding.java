/*
 * Binds the beneficiary_list_fragment layout into an immutable holder of fifteen view references
 * plus its ConstraintLayout root. inflate creates the layout and gives its root to bind. bind runs
 * fifteen lookups in a fixed order, wraps the toolbar view in LayoutToolbarBinding and hands the
 * results to the private constructor. If any id is absent, bind throws a NullPointerException
 * naming the first missing one, so every field of a returned binding is non-null.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.beneficiario.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class BeneficiaryListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Held as a ComposeView, so callers give it content with a composable rather than through child
   * views in the layout.
   */
  @NonNull
  public final ComposeView btnDivisionBetweenBeneficiaries;

  @NonNull
  public final Button btnNewBeneficiary;

  @NonNull
  public final ConstraintLayout ctlWarning;

  @NonNull
  public final AppCompatImageView imgBeneficiary;

  @NonNull
  public final LinearLayoutCompat lnListBeneficiary;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rlvBeneficiary;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, the container that draws its shimmer
   * animation over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBeneficiary;

  /**
   * A nested binding for the toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDescriptionBeneficiary;

  @NonNull
  public final AppCompatTextView tvTitleBeneficiary;

  /**
   * Arguments are positional and several share a type: three AppCompatTextView, three
   * LinearLayoutCompat and two AppCompatImageView. Changing the order here or at the call in bind
   * swaps views without any compile error.
   */
  private BeneficiaryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull ComposeView btnDivisionBetweenBeneficiaries, @NonNull Button btnNewBeneficiary,
      @NonNull ConstraintLayout ctlWarning, @NonNull AppCompatImageView imgBeneficiary,
      @NonNull LinearLayoutCompat lnListBeneficiary, @NonNull LinearLayoutCompat lnShimmer,
      @NonNull LinearLayoutCompat lnToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rlvBeneficiary, @NonNull ShimmerFrameLayout shimmerBeneficiary,
      @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDescriptionBeneficiary,
      @NonNull AppCompatTextView tvTitleBeneficiary) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView5 = appCompatTextView5;
    this.btnDivisionBetweenBeneficiaries = btnDivisionBetweenBeneficiaries;
    this.btnNewBeneficiary = btnNewBeneficiary;
    this.ctlWarning = ctlWarning;
    this.imgBeneficiary = imgBeneficiary;
    this.lnListBeneficiary = lnListBeneficiary;
    this.lnShimmer = lnShimmer;
    this.lnToolbar = lnToolbar;
    this.nestedScroll = nestedScroll;
    this.rlvBeneficiary = rlvBeneficiary;
    this.shimmerBeneficiary = shimmerBeneficiary;
    this.toolbar = toolbar;
    this.tvDescriptionBeneficiary = tvDescriptionBeneficiary;
    this.tvTitleBeneficiary = tvTitleBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BeneficiaryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true it is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.beneficiary_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in this order, and the first null one breaks out with id holding its value.
    // Example: if ctl_warning is missing, the four views before it were found but are discarded,
    // the nine after it are never looked up, and the message names ctl_warning.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.btn_division_between_beneficiaries;
      ComposeView btnDivisionBetweenBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (btnDivisionBetweenBeneficiaries == null) {
        break missingId;
      }

      id = R.id.btn_new_beneficiary;
      Button btnNewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnNewBeneficiary == null) {
        break missingId;
      }

      id = R.id.ctl_warning;
      ConstraintLayout ctlWarning = ViewBindings.findChildViewById(rootView, id);
      if (ctlWarning == null) {
        break missingId;
      }

      id = R.id.img_beneficiary;
      AppCompatImageView imgBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (imgBeneficiary == null) {
        break missingId;
      }

      id = R.id.ln_list_beneficiary;
      LinearLayoutCompat lnListBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (lnListBeneficiary == null) {
        break missingId;
      }

      id = R.id.ln_shimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlv_beneficiary;
      RecyclerView rlvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rlvBeneficiary == null) {
        break missingId;
      }

      id = R.id.shimmer_beneficiary;
      ShimmerFrameLayout shimmerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeneficiary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is fetched as a plain View and only then wrapped, so its null check happens
      // before LayoutToolbarBinding.bind is called.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_description_beneficiary;
      AppCompatTextView tvDescriptionBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_title_beneficiary;
      AppCompatTextView tvTitleBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeneficiary == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BeneficiaryListFragmentBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView5, btnDivisionBetweenBeneficiaries, btnNewBeneficiary, ctlWarning,
          imgBeneficiary, lnListBeneficiary, lnShimmer, lnToolbar, nestedScroll, rlvBeneficiary,
          shimmerBeneficiary, binding_toolbar, tvDescriptionBeneficiary, tvTitleBeneficiary);
    }
    // Reached only through a break; getResourceName maps the int id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
