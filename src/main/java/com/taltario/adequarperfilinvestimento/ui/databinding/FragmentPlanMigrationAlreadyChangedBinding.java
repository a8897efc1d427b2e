/*
 * Gives typed, non-null access to the views of the fragment_plan_migration_already_changed layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the root to
 * bind, and callers that already hold an inflated view can call bind directly. bind finds each
 * required child by ID in a fixed order and wraps the two profile cards and the toolbar in their
 * own binding types. Only then does it call the private constructor, so an instance exists only
 * when every lookup succeeded. All fields are final and set once, and getRoot returns the same
 * view that bind received.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.adequarperfilinvestimento.ui.R;

public final class FragmentPlanMigrationAlreadyChangedBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; its LinearLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout contentLoadingShimmer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nested binding built over the view found with ID itemProfileActual, so the card's inner views
   * are reached through this object rather than by further lookups on the root.
   */
  @NonNull
  public final ItemCardProfileLayoutBinding itemProfileActual;

  /**
   * A second, independent instance of the same nested binding type, built from the view with ID
   * itemProfileChange.
   */
  @NonNull
  public final ItemCardProfileLayoutBinding itemProfileChange;

  @NonNull
  public final ImageView migrationImageView;

  @NonNull
  public final LinearLayout profileChange;

  @NonNull
  public final LinearLayout profileImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerBeneficiaryDetail;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView titleProfileActual;

  @NonNull
  public final TextView titleTextView;

  /**
   * Binding of the toolbar layout from the common module, built in bind from the view with ID
   * toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private FragmentPlanMigrationAlreadyChangedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout contentLoadingShimmer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ItemCardProfileLayoutBinding itemProfileActual,
      @NonNull ItemCardProfileLayoutBinding itemProfileChange,
      @NonNull ImageView migrationImageView, @NonNull LinearLayout profileChange,
      @NonNull LinearLayout profileImageView,
      @NonNull ShimmerFrameLayout shimmerBeneficiaryDetail, @NonNull TextView subTextView,
      @NonNull TextView textExplanation, @NonNull TextView titleProfileActual,
      @NonNull TextView titleTextView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentLoadingShimmer = contentLoadingShimmer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemProfileActual = itemProfileActual;
    this.itemProfileChange = itemProfileChange;
    this.migrationImageView = migrationImageView;
    this.profileChange = profileChange;
    this.profileImageView = profileImageView;
    this.shimmerBeneficiaryDetail = shimmerBeneficiaryDetail;
    this.subTextView = subTextView;
    this.textExplanation = textExplanation;
    this.titleProfileActual = titleProfileActual;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlanMigrationAlreadyChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMigrationAlreadyChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it, and attach is
    // always false here. Attaching happens by hand below so that bind receives the layout's own
    // root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_plan_migration_already_changed, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, because addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMigrationAlreadyChangedBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at a break it holds the ID of exactly the view that was not
    // found.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and the normal path leaves
    // only through the return inside. Lookups run in the listed order, so only the first missing
    // ID is reported. For example, if btnCancel is found but contentLoadingShimmer is not, id
    // still equals R.id.contentLoadingShimmer when the break happens.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.contentLoadingShimmer;
      LinearLayout contentLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingShimmer == null) {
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

      id = R.id.itemProfileActual;
      // Found as a plain View first; the null check comes before wrapping so the nested binding is
      // built only over a view that exists.
      View itemProfileActual = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileActual == null) {
        break missingId;
      }
      ItemCardProfileLayoutBinding binditemProfileActual =
          ItemCardProfileLayoutBinding.bind(itemProfileActual);

      id = R.id.itemProfileChange;
      View itemProfileChange = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileChange == null) {
        break missingId;
      }
      ItemCardProfileLayoutBinding binditemProfileChange =
          ItemCardProfileLayoutBinding.bind(itemProfileChange);

      id = R.id.migrationImageView;
      ImageView migrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (migrationImageView == null) {
        break missingId;
      }

      id = R.id.profileChange;
      LinearLayout profileChange = ViewBindings.findChildViewById(rootView, id);
      if (profileChange == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      LinearLayout profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The ID resource is snake_case while the field is camelCase; the error message shows the
      // resource name, not the field name.
      id = R.id.shimmer_beneficiary_detail;
      ShimmerFrameLayout shimmerBeneficiaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBeneficiaryDetail == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.titleProfileActual;
      TextView titleProfileActual = ViewBindings.findChildViewById(rootView, id);
      if (titleProfileActual == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding bindtoolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; a root of another type fails here with
      // ClassCastException even after every lookup succeeded.
      return new FragmentPlanMigrationAlreadyChangedBinding((LinearLayout) rootView, btnCancel,
          contentLoadingShimmer, guidelineEnd, guidelineStart, binditemProfileActual,
          binditemProfileChange, migrationImageView, profileChange, profileImageView,
          shimmerBeneficiaryDetail, subTextView, textExplanation, titleProfileActual, titleTextView,
          bindtoolbar);
    }
    // Turns the numeric ID into its resource name in the form <package>:id/<entry>, for example
    // <package>:id/contentLoadingShimmer in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers of either inflate overload or of
    // bind see this one exception type for any absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
