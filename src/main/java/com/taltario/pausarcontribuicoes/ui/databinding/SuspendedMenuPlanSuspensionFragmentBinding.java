/*
 * Holds typed references to the views of the suspended_menu_plan_suspension_fragment layout so
 * callers need not look them up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and wraps the toolbar view in its own
 * LayoutToolbarBinding. Only after that does it call the private constructor, so every public
 * field of an instance is set and final. If any child is absent, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.pausarcontribuicoes.ui.R;

public final class SuspendedMenuPlanSuspensionFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonReactiveContributions;

  @NonNull
  public final Guideline gdHalf;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textStartDate;

  /**
   * Not a view but a nested binding over the toolbar's layout; its views are reached through this
   * object, and toolbar.getRoot() gives the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SuspendedMenuPlanSuspensionFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonReactiveContributions, @NonNull Guideline gdHalf,
      @NonNull LinearLayout mainContent, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull TextView textEndDate, @NonNull TextView textStartDate,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonReactiveContributions = buttonReactiveContributions;
    this.gdHalf = gdHalf;
    this.mainContent = mainContent;
    this.shimmerLoading = shimmerLoading;
    this.textEndDate = textEndDate;
    this.textStartDate = textStartDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendedMenuPlanSuspensionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to derive the root's layout params
    // from, and nothing is attached; the caller places the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspendedMenuPlanSuspensionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind must receive; parent still supplies layout params. Precondition:
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.suspended_menu_plan_suspension_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspendedMenuPlanSuspensionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_reactive_contributions;
      // findChildViewById searches the root's children, not the root itself. Each id is stored
      // before its lookup, so a failed check leaves exactly that id for the error at the end.
      Button buttonReactiveContributions = ViewBindings.findChildViewById(rootView, id);
      if (buttonReactiveContributions == null) {
        break missingId;
      }

      id = R.id.gd_half;
      Guideline gdHalf = ViewBindings.findChildViewById(rootView, id);
      if (gdHalf == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextView textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is fetched as a plain View and handed to LayoutToolbarBinding.bind, which
      // binds the toolbar layout's own child views.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails here with
      // a ClassCastException even when every child was found.
      return new SuspendedMenuPlanSuspensionFragmentBinding((LinearLayoutCompat) rootView,
          buttonReactiveContributions, gdHalf, mainContent, shimmerLoading, textEndDate,
          textStartDate, binding_toolbar);
    }
    // Reached only through a break. Example: if mainContent is absent, the lookups for
    // button_reactive_contributions and gd_half succeed, id holds R.id.mainContent, and the
    // message ends with the package-qualified name ending in id/mainContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
