/*
 * Binds the item layout R.layout.item_more_risk_cover. inflate creates the tree and hands it to
 * bind, which resolves four child views by ID and reuses the root as moreRiskCoverCardLayout. The
 * first absent ID stops bind with a NullPointerException naming it; otherwise the instance exposes
 * the views through final fields and getRoot.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemMoreRiskCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundPensionCardView;

  @NonNull
  public final ImageView buttonAddImageView;

  @NonNull
  public final Guideline guideline;

  /**
   * The same object as rootView, obtained by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout moreRiskCoverCardLayout;

  @NonNull
  public final TextView textDescriptionTextView;

  private ItemMoreRiskCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundPensionCardView, @NonNull ImageView buttonAddImageView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout moreRiskCoverCardLayout,
      @NonNull TextView textDescriptionTextView) {
    this.rootView = rootView;
    this.backgroundPensionCardView = backgroundPensionCardView;
    this.buttonAddImageView = buttonAddImageView;
    this.guideline = guideline;
    this.moreRiskCoverCardLayout = moreRiskCoverCardLayout;
    this.textDescriptionTextView = textDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_risk_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRiskCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundPensionCardView;
      CardView backgroundPensionCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPensionCardView == null) {
        break missingId;
      }

      id = R.id.buttonAddImageView;
      ImageView buttonAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast. A root
      // that is not a ConstraintLayout throws a ClassCastException here, before
      // textDescriptionTextView is checked.
      ConstraintLayout moreRiskCoverCardLayout = (ConstraintLayout) rootView;

      id = R.id.textDescriptionTextView;
      TextView textDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTextView == null) {
        break missingId;
      }

      return new ItemMoreRiskCoverBinding((ConstraintLayout) rootView, backgroundPensionCardView,
          buttonAddImageView, guideline, moreRiskCoverCardLayout, textDescriptionTextView);
    }
    // Reached only by a break, so id names the first missing view. The exception type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
