/*
 * Binds the risk-coverage dashboard item layout to typed view references. Both inflate methods
 * build the tree from R.layout.item_dashboard_risk_coverage and end in bind, which can also be
 * called on a tree that already exists. bind looks up fifteen child views by ID and stores them,
 * with the root, in final fields. If a tree lacks any of those IDs, bind fails with a
 * NullPointerException naming the first one missing.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * The constructor is private, so instances come only from bind, and every field is set once there.
 */
public final class ItemDashboardRiskCoverageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomImageImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat contentBottom;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this ID. Callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView hideContribution;

  @NonNull
  public final AppCompatImageView hideInsuredCapital;

  @NonNull
  public final AppCompatImageView iconBottomImageView;

  @NonNull
  public final AppCompatImageView imageProjectedIncome;

  @NonNull
  public final AppCompatTextView textBottomTextView;

  @NonNull
  public final AppCompatTextView textContribution;

  @NonNull
  public final AppCompatTextView textContributionValue;

  @NonNull
  public final AppCompatTextView textInsuredCapital;

  @NonNull
  public final AppCompatTextView textInsuredCapitalValue;

  @NonNull
  public final AppCompatTextView textRiskType;

  /**
   * Does no checks of its own. The non-null annotations hold because bind leaves its block before
   * reaching the constructor whenever a lookup returns null.
   */
  private ItemDashboardRiskCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomImageImageView, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat contentBottom, @NonNull View divisor,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView hideContribution,
      @NonNull AppCompatImageView hideInsuredCapital,
      @NonNull AppCompatImageView iconBottomImageView,
      @NonNull AppCompatImageView imageProjectedIncome, @NonNull AppCompatTextView textBottomTextView,
      @NonNull AppCompatTextView textContribution, @NonNull AppCompatTextView textContributionValue,
      @NonNull AppCompatTextView textInsuredCapital,
      @NonNull AppCompatTextView textInsuredCapitalValue,
      @NonNull AppCompatTextView textRiskType) {
    this.rootView = rootView;
    this.bottomImageImageView = bottomImageImageView;
    this.cardView = cardView;
    this.contentBottom = contentBottom;
    this.divisor = divisor;
    this.guideline2 = guideline2;
    this.hideContribution = hideContribution;
    this.hideInsuredCapital = hideInsuredCapital;
    this.iconBottomImageView = iconBottomImageView;
    this.imageProjectedIncome = imageProjectedIncome;
    this.textBottomTextView = textBottomTextView;
    this.textContribution = textContribution;
    this.textContributionValue = textContributionValue;
    this.textInsuredCapital = textInsuredCapital;
    this.textInsuredCapitalValue = textInsuredCapitalValue;
    this.textRiskType = textRiskType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRiskCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRiskCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout parameters that match the parent without
    // attaching. The returned root is then the item itself, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_dashboard_risk_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRiskCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break, with id holding the ID that failed.
    missingId: {
      id = R.id.bottomImageImageView;
      AppCompatImageView bottomImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentBottom;
      LinearLayoutCompat contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hide_contribution;
      AppCompatImageView hideContribution = ViewBindings.findChildViewById(rootView, id);
      if (hideContribution == null) {
        break missingId;
      }

      id = R.id.hide_insured_capital;
      AppCompatImageView hideInsuredCapital = ViewBindings.findChildViewById(rootView, id);
      if (hideInsuredCapital == null) {
        break missingId;
      }

      id = R.id.iconBottomImageView;
      AppCompatImageView iconBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomImageView == null) {
        break missingId;
      }

      id = R.id.image_projected_income;
      AppCompatImageView imageProjectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (imageProjectedIncome == null) {
        break missingId;
      }

      id = R.id.textBottomTextView;
      AppCompatTextView textBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (textBottomTextView == null) {
        break missingId;
      }

      id = R.id.text_contribution;
      AppCompatTextView textContribution = ViewBindings.findChildViewById(rootView, id);
      if (textContribution == null) {
        break missingId;
      }

      id = R.id.text_contribution_value;
      AppCompatTextView textContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (textContributionValue == null) {
        break missingId;
      }

      id = R.id.text_insured_capital;
      AppCompatTextView textInsuredCapital = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapital == null) {
        break missingId;
      }

      id = R.id.text_insured_capital_value;
      AppCompatTextView textInsuredCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textInsuredCapitalValue == null) {
        break missingId;
      }

      id = R.id.text_risk_type;
      AppCompatTextView textRiskType = ViewBindings.findChildViewById(rootView, id);
      if (textRiskType == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A tree with every ID but a root
      // that is not a ConstraintLayout therefore fails here with a ClassCastException, not the
      // missing-view message.
      return new ItemDashboardRiskCoverageBinding((ConstraintLayout) rootView, bottomImageImageView,
          cardView, contentBottom, divisor, guideline2, hideContribution, hideInsuredCapital,
          iconBottomImageView, imageProjectedIncome, textBottomTextView, textContribution,
          textContributionValue, textInsuredCapital, textInsuredCapitalValue, textRiskType);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    // Callers handling a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
