/*
 * Binds the R.layout.item_risk_cover tree. inflate builds the tree and passes its root to bind,
 * which finds the image, radio button, separator and five text views by id and stores them, with
 * the root, in final fields. layoutRiskCover is not searched for: bind fills it with the root
 * itself, so that field and getRoot return the same ConstraintLayout.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;

/**
 * @noinspection ALL
 */
public final class ItemRiskCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  /**
   * Same object as rootView, because bind casts the root to fill it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutRiskCover;

  @NonNull
  public final RadioButton radioSelectedButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textCapital;

  @NonNull
  public final TextView textCapitalValue;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textContribution;

  @NonNull
  public final TextView textContributionValue;

  /**
   * Reached only from bind, and only after every lookup has succeeded; it copies the references
   * without checks.
   */
  private ItemRiskCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull ConstraintLayout layoutRiskCover,
      @NonNull RadioButton radioSelectedButton, @NonNull View separator,
      @NonNull TextView textCapital, @NonNull TextView textCapitalValue,
      @NonNull TextView textContract, @NonNull TextView textContribution,
      @NonNull TextView textContributionValue) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.layoutRiskCover = layoutRiskCover;
    this.radioSelectedButton = radioSelectedButton;
    this.separator = separator;
    this.textCapital = textCapital;
    this.textCapitalValue = textCapitalValue;
    this.textContract = textContract;
    this.textContribution = textContribution;
    this.textContributionValue = textContributionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskCoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // This cast runs only after imageBackground has been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, unless the image lookup has
      // already broken out with the missing-view error.
      ConstraintLayout layoutRiskCover = (ConstraintLayout) rootView;

      id = R.id.radioSelectedButton;
      RadioButton radioSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectedButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textCapital;
      TextView textCapital = ViewBindings.findChildViewById(rootView, id);
      if (textCapital == null) {
        break missingId;
      }

      id = R.id.textCapitalValue;
      TextView textCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textCapitalValue == null) {
        break missingId;
      }

      id = R.id.textContract;
      TextView textContract = ViewBindings.findChildViewById(rootView, id);
      if (textContract == null) {
        break missingId;
      }

      id = R.id.textContribution;
      TextView textContribution = ViewBindings.findChildViewById(rootView, id);
      if (textContribution == null) {
        break missingId;
      }

      id = R.id.textContributionValue;
      TextView textContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (textContributionValue == null) {
        break missingId;
      }

      return new ItemRiskCoverBinding((ConstraintLayout) rootView, imageBackground, layoutRiskCover,
          radioSelectedButton, separator, textCapital, textCapitalValue, textContract,
          textContribution, textContributionValue);
    }
    // Converts the int held in id into its resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
