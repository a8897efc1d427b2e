/*
 * Holds typed references to the thirteen required views of the ideal_retirement_view_pager_item
 * layout under a ConstraintLayout root. Both inflate overloads end in the three-argument one,
 * which inflates the layout with a fixed attachToRoot of false, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each view by id in a fixed order and builds the object
 * only when all are found. Otherwise it throws with the resource name of the first missing id.
 * Because the constructor is private and called only from bind, every public field of an instance
 * is non-null.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class IdealRetirementViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIdealImageView;

  @NonNull
  public final TextView alertMessageIdealTextView;

  @NonNull
  public final ImageView bottomCurrentImageView;

  /**
   * A Guideline is looked up and required like any visible view, so a layout without this id fails
   * binding just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineCenterCurrent;

  /**
   * findChildViewById returns a generic type, so if the view with this id in the layout is not an
   * AppCompatImageView, the mismatch shows up as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView hideIdealMonthlyContribution;

  @NonNull
  public final AppCompatImageView hideIdealRetirementIncome;

  @NonNull
  public final TextView idealMonthlyContributionCurrentTextView;

  @NonNull
  public final TextView idealMonthlyContributionValueCurrentTextView;

  @NonNull
  public final TextView idealRetirementIncomeCurrentTextView;

  @NonNull
  public final TextView idealRetirementIncomeValueCurrentTextView;

  @NonNull
  public final ImageView imageTopImageView;

  @NonNull
  public final TextView planIsIdealTitleTextView;

  @NonNull
  public final CardView retirementItemCurrentCardView;

  /**
   * Receives the thirteen views only after bind has found every one of them, so none of the
   * arguments reaching here is null.
   */
  private IdealRetirementViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIdealImageView, @NonNull TextView alertMessageIdealTextView,
      @NonNull ImageView bottomCurrentImageView, @NonNull Guideline guidelineCenterCurrent,
      @NonNull AppCompatImageView hideIdealMonthlyContribution,
      @NonNull AppCompatImageView hideIdealRetirementIncome,
      @NonNull TextView idealMonthlyContributionCurrentTextView,
      @NonNull TextView idealMonthlyContributionValueCurrentTextView,
      @NonNull TextView idealRetirementIncomeCurrentTextView,
      @NonNull TextView idealRetirementIncomeValueCurrentTextView,
      @NonNull ImageView imageTopImageView, @NonNull TextView planIsIdealTitleTextView,
      @NonNull CardView retirementItemCurrentCardView) {
    this.rootView = rootView;
    this.alertIdealImageView = alertIdealImageView;
    this.alertMessageIdealTextView = alertMessageIdealTextView;
    this.bottomCurrentImageView = bottomCurrentImageView;
    this.guidelineCenterCurrent = guidelineCenterCurrent;
    this.hideIdealMonthlyContribution = hideIdealMonthlyContribution;
    this.hideIdealRetirementIncome = hideIdealRetirementIncome;
    this.idealMonthlyContributionCurrentTextView = idealMonthlyContributionCurrentTextView;
    this.idealMonthlyContributionValueCurrentTextView = idealMonthlyContributionValueCurrentTextView;
    this.idealRetirementIncomeCurrentTextView = idealRetirementIncomeCurrentTextView;
    this.idealRetirementIncomeValueCurrentTextView = idealRetirementIncomeValueCurrentTextView;
    this.imageTopImageView = imageTopImageView;
    this.planIsIdealTitleTextView = planIsIdealTitleTextView;
    this.retirementItemCurrentCardView = retirementItemCurrentCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealRetirementViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a parent later assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealRetirementViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false so that the inflater can create layout
    // params for the root from its XML; a true attachToParent then requires parent to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.ideal_retirement_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealRetirementViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before every lookup, so breaking out of this block leaves it
    // holding the id of the view that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.alertIdealImageView;
      ImageView alertIdealImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertIdealImageView == null) {
        break missingId;
      }

      id = R.id.alertMessageIdealTextView;
      TextView alertMessageIdealTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageIdealTextView == null) {
        break missingId;
      }

      id = R.id.bottomCurrentImageView;
      ImageView bottomCurrentImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrentImageView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterCurrent;
      Guideline guidelineCenterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterCurrent == null) {
        break missingId;
      }

      id = R.id.hideIdealMonthlyContribution;
      AppCompatImageView hideIdealMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (hideIdealMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.hideIdealRetirementIncome;
      AppCompatImageView hideIdealRetirementIncome = ViewBindings.findChildViewById(rootView, id);
      if (hideIdealRetirementIncome == null) {
        break missingId;
      }

      id = R.id.idealMonthlyContributionCurrentTextView;
      TextView idealMonthlyContributionCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealMonthlyContributionCurrentTextView == null) {
        break missingId;
      }

      id = R.id.idealMonthlyContributionValueCurrentTextView;
      TextView idealMonthlyContributionValueCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealMonthlyContributionValueCurrentTextView == null) {
        break missingId;
      }

      id = R.id.idealRetirementIncomeCurrentTextView;
      TextView idealRetirementIncomeCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealRetirementIncomeCurrentTextView == null) {
        break missingId;
      }

      id = R.id.idealRetirementIncomeValueCurrentTextView;
      TextView idealRetirementIncomeValueCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealRetirementIncomeValueCurrentTextView == null) {
        break missingId;
      }

      id = R.id.imageTopImageView;
      ImageView imageTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageTopImageView == null) {
        break missingId;
      }

      id = R.id.planIsIdealTitleTextView;
      TextView planIsIdealTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (planIsIdealTitleTextView == null) {
        break missingId;
      }

      id = R.id.retirementItemCurrentCardView;
      CardView retirementItemCurrentCardView = ViewBindings.findChildViewById(rootView, id);
      if (retirementItemCurrentCardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view that is not a ConstraintLayout throws
      // ClassCastException here even when all thirteen children were found.
      return new IdealRetirementViewPagerItemBinding((ConstraintLayout) rootView,
          alertIdealImageView, alertMessageIdealTextView, bottomCurrentImageView,
          guidelineCenterCurrent, hideIdealMonthlyContribution, hideIdealRetirementIncome,
          idealMonthlyContributionCurrentTextView, idealMonthlyContributionValueCurrentTextView,
          idealRetirementIncomeCurrentTextView, idealRetirementIncomeValueCurrentTextView,
          imageTopImageView, planIsIdealTitleTextView, retirementItemCurrentCardView);
    }
    // Reached only through a break; if retirementItemCurrentCardView is the one missing, id still
    // equals R.id.retirementItemCurrentCardView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
