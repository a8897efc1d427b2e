/*
 * Binds the underage dashboard item layout. inflate builds the tree from
 * R.layout.item_dashboard_underage and passes it to bind, which resolves two child views by ID and
 * reuses the root as a third reference. A tree missing either child ID fails in bind with a
 * NullPointerException naming that ID.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardUnderageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundPensionCardView;

  @NonNull
  public final ImageView imageUnderage;

  /**
   * The same object as rootView and getRoot(). bind obtains it by casting the root, so it needs no
   * ID check.
   */
  @NonNull
  public final ConstraintLayout moreRiskCoverCardLayout;

  private ItemDashboardUnderageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundPensionCardView, @NonNull ImageView imageUnderage,
      @NonNull ConstraintLayout moreRiskCoverCardLayout) {
    this.rootView = rootView;
    this.backgroundPensionCardView = backgroundPensionCardView;
    this.imageUnderage = imageUnderage;
    this.moreRiskCoverCardLayout = moreRiskCoverCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUnderageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUnderageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_underage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUnderageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundPensionCardView;
      CardView backgroundPensionCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPensionCardView == null) {
        break missingId;
      }

      id = R.id.image_underage;
      ImageView imageUnderage = ViewBindings.findChildViewById(rootView, id);
      if (imageUnderage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, not the root itself, so this view is
      // obtained by a cast. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout moreRiskCoverCardLayout = (ConstraintLayout) rootView;

      return new ItemDashboardUnderageBinding((ConstraintLayout) rootView,
          backgroundPensionCardView, imageUnderage, moreRiskCoverCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
