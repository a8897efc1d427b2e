/*
 * Binds the R.layout.item_risk_coverage tree to typed fields: four text views, two images, an
 * inner ConstraintLayout and two Guideline views under a ConstraintLayout root. inflate creates
 * the tree and passes its root to bind. bind finds each child by id in the listed order, stops at
 * the first one missing and throws, and otherwise calls the private constructor. The Guideline
 * fields are checked like every other view, so a layout without them cannot be bound.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;

/**
 * @noinspection ALL
 */
public final class ItemRiskCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contributionValue;

  /**
   * Guidelines are Views inside the ConstraintLayout and are required here; dropping gd_55 from
   * the layout makes bind throw even though no visible content depends on the field.
   */
  @NonNull
  public final Guideline gd55;

  @NonNull
  public final Guideline gdHalf;

  @NonNull
  public final ImageView imageCapitalDeath;

  @NonNull
  public final ImageView imageTotalMonthDeath;

  @NonNull
  public final ConstraintLayout layoutDeath;

  @NonNull
  public final TextView textCapitalDeath;

  @NonNull
  public final TextView textCapitalValue;

  @NonNull
  public final TextView textTotalDeath;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all ten child references already confirmed
   * non-null.
   */
  private ItemRiskCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contributionValue, @NonNull Guideline gd55, @NonNull Guideline gdHalf,
      @NonNull ImageView imageCapitalDeath, @NonNull ImageView imageTotalMonthDeath,
      @NonNull ConstraintLayout layoutDeath, @NonNull TextView textCapitalDeath,
      @NonNull TextView textCapitalValue, @NonNull TextView textTotalDeath,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contributionValue = contributionValue;
    this.gd55 = gd55;
    this.gdHalf = gdHalf;
    this.imageCapitalDeath = imageCapitalDeath;
    this.imageTotalMonthDeath = imageTotalMonthDeath;
    this.layoutDeath = layoutDeath;
    this.textCapitalDeath = textCapitalDeath;
    this.textCapitalValue = textCapitalValue;
    this.textTotalDeath = textTotalDeath;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskCoverageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is updated before each lookup, so a break reports the exact view missing. For example,
    // with gd_half absent the search stops after gd_55, and the exception message names gd_half.
    missingId: {
      id = R.id.contributionValue;
      TextView contributionValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionValue == null) {
        break missingId;
      }

      id = R.id.gd_55;
      Guideline gd55 = ViewBindings.findChildViewById(rootView, id);
      if (gd55 == null) {
        break missingId;
      }

      id = R.id.gd_half;
      Guideline gdHalf = ViewBindings.findChildViewById(rootView, id);
      if (gdHalf == null) {
        break missingId;
      }

      id = R.id.image_capital_death;
      ImageView imageCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (imageCapitalDeath == null) {
        break missingId;
      }

      id = R.id.image_total_month_death;
      ImageView imageTotalMonthDeath = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalMonthDeath == null) {
        break missingId;
      }

      // R.id.layout_death is the same id constant that ItemMinimumRiskCoverBinding looks up. Each
      // search only covers the views beneath its own rootView, so the two bindings do not read
      // each other's views.
      id = R.id.layout_death;
      ConstraintLayout layoutDeath = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeath == null) {
        break missingId;
      }

      id = R.id.text_capital_death;
      TextView textCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (textCapitalDeath == null) {
        break missingId;
      }

      id = R.id.text_capital_value;
      TextView textCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (textCapitalValue == null) {
        break missingId;
      }

      id = R.id.text_total_death;
      TextView textTotalDeath = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDeath == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRiskCoverageBinding((ConstraintLayout) rootView, contributionValue, gd55,
          gdHalf, imageCapitalDeath, imageTotalMonthDeath, layoutDeath, textCapitalDeath,
          textCapitalValue, textTotalDeath, title);
    }
    // Reached only through a break; the int id becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
