/*
 * Binds the item_section_welfare layout, whose root is a LinearLayoutCompat, to nine
 * AppCompatTextView fields and one CardView so callers can read and set them without their own
 * lookups. The class sets no text or state itself; it only hands out references. Both inflate
 * overloads feed the new root into bind, which resolves the ten ids one at a time and throws a
 * NullPointerException naming the first missing one. The constructor is private, so bind is the
 * only way to get an instance.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemSectionWelfareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ageBenefitLabel;

  @NonNull
  public final AppCompatTextView ageValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView futureBalanceLabel;

  @NonNull
  public final AppCompatTextView futureBalanceValue;

  @NonNull
  public final AppCompatTextView monthContributionLabel;

  @NonNull
  public final AppCompatTextView monthContributionValue;

  @NonNull
  public final AppCompatTextView projectedLabel;

  @NonNull
  public final AppCompatTextView projectedValue;

  @NonNull
  public final AppCompatTextView top;

  private ItemSectionWelfareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ageBenefitLabel, @NonNull AppCompatTextView ageValue,
      @NonNull CardView cardView, @NonNull AppCompatTextView futureBalanceLabel,
      @NonNull AppCompatTextView futureBalanceValue,
      @NonNull AppCompatTextView monthContributionLabel,
      @NonNull AppCompatTextView monthContributionValue,
      @NonNull AppCompatTextView projectedLabel, @NonNull AppCompatTextView projectedValue,
      @NonNull AppCompatTextView top) {
    this.rootView = rootView;
    this.ageBenefitLabel = ageBenefitLabel;
    this.ageValue = ageValue;
    this.cardView = cardView;
    this.futureBalanceLabel = futureBalanceLabel;
    this.futureBalanceValue = futureBalanceValue;
    this.monthContributionLabel = monthContributionLabel;
    this.monthContributionValue = monthContributionValue;
    this.projectedLabel = projectedLabel;
    this.projectedValue = projectedValue;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root rather than the
    // parent; attaching happens in the next step, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_section_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and each failure breaks out at once, so if several ids are
    // absent only the first in this order is reported, e.g. missing age_value and top reports
    // age_value.
    missingId: {
      id = R.id.age_benefit_label;
      // findChildViewById returns a View typed to the variable, so the view with this id must be
      // an AppCompatTextView or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView ageBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageBenefitLabel == null) {
        break missingId;
      }

      id = R.id.age_value;
      AppCompatTextView ageValue = ViewBindings.findChildViewById(rootView, id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.future_balance_label;
      AppCompatTextView futureBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (futureBalanceLabel == null) {
        break missingId;
      }

      id = R.id.future_balance_value;
      AppCompatTextView futureBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (futureBalanceValue == null) {
        break missingId;
      }

      id = R.id.month_contribution_label;
      AppCompatTextView monthContributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionLabel == null) {
        break missingId;
      }

      id = R.id.month_contribution_value;
      AppCompatTextView monthContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionValue == null) {
        break missingId;
      }

      id = R.id.projected_label;
      AppCompatTextView projectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectedLabel == null) {
        break missingId;
      }

      id = R.id.projected_value;
      AppCompatTextView projectedValue = ViewBindings.findChildViewById(rootView, id);
      if (projectedValue == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatTextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, for example when bind is handed the root of another
      // layout.
      return new ItemSectionWelfareBinding((LinearLayoutCompat) rootView, ageBenefitLabel, ageValue,
          cardView, futureBalanceLabel, futureBalanceValue, monthContributionLabel,
          monthContributionValue, projectedLabel, projectedValue, top);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message identifies the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
