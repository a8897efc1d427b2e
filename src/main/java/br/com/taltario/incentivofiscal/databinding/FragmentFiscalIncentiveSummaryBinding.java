/*
 * Binds the fragment_fiscal_incentive_summary layout, a ScrollView whose content holds 23 required
 * child views: title and value texts, five description texts, five containers and six images.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID and feeds them all
 * to the private constructor. A returned instance therefore has every field set, while a layout
 * lacking any of the IDs makes bind throw, naming the first one it missed. Callers fill the text
 * views and toggle the containers through these fields.
 */
package br.com.taltario.incentivofiscal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.incentivofiscal.R;

/**
 * A view binding class for the view fragment_fiscal_incentive_summary.xml.
 */
public final class FragmentFiscalIncentiveSummaryBinding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns it as a ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Text views that show the summary's title and figures; their content is supplied by the caller.
   */
  @NonNull
  public final TextView congratulationsTitle;

  @NonNull
  public final TextView contributionValue;

  /**
   * desc1 to desc5 are separate fields with their own IDs; adding a sixth needs a field, a
   * constructor parameter and a lookup.
   */
  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView desc4;

  @NonNull
  public final TextView desc5;

  @NonNull
  public final TextView extraContributionValue;

  @NonNull
  public final TextView familiarContributionValue;

  /**
   * The five ConstraintLayout sections are declared in alphabetical order (fifth, first, fourth,
   * second, third), not in numeric order.
   */
  @NonNull
  public final ConstraintLayout fifthContainer;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final TextView fiscalDeductionValue;

  @NonNull
  public final ConstraintLayout fourthContainer;

  /**
   * The six image views; each needs its ID present in the layout, even if the caller never changes
   * its picture.
   */
  @NonNull
  public final ImageView imgCongratulations;

  @NonNull
  public final ImageView imgLion;

  @NonNull
  public final ImageView imgMoneyBag;

  @NonNull
  public final ImageView imgPig;

  @NonNull
  public final ImageView imgPig2;

  @NonNull
  public final ImageView imgShield;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final TextView savedValue;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  /**
   * Parameters follow the alphabetical field order. Most neighbours share the type TextView or
   * ImageView, so two swapped arguments compile and bind the wrong views.
   */
  private FragmentFiscalIncentiveSummaryBinding(@NonNull ScrollView rootView,
      @NonNull TextView congratulationsTitle, @NonNull TextView contributionValue,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull TextView desc4, @NonNull TextView desc5, @NonNull TextView extraContributionValue,
      @NonNull TextView familiarContributionValue, @NonNull ConstraintLayout fifthContainer,
      @NonNull ConstraintLayout firstContainer, @NonNull TextView fiscalDeductionValue,
      @NonNull ConstraintLayout fourthContainer, @NonNull ImageView imgCongratulations,
      @NonNull ImageView imgLion, @NonNull ImageView imgMoneyBag, @NonNull ImageView imgPig,
      @NonNull ImageView imgPig2, @NonNull ImageView imgShield, @NonNull TextView mainDesc,
      @NonNull TextView savedValue, @NonNull ConstraintLayout secondContainer,
      @NonNull ConstraintLayout thirdContainer) {
    // Each field is final and assigned once; replacing a view means building a new binding.
    this.rootView = rootView;
    this.congratulationsTitle = congratulationsTitle;
    this.contributionValue = contributionValue;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.extraContributionValue = extraContributionValue;
    this.familiarContributionValue = familiarContributionValue;
    this.fifthContainer = fifthContainer;
    this.firstContainer = firstContainer;
    this.fiscalDeductionValue = fiscalDeductionValue;
    this.fourthContainer = fourthContainer;
    this.imgCongratulations = imgCongratulations;
    this.imgLion = imgLion;
    this.imgMoneyBag = imgMoneyBag;
    this.imgPig = imgPig;
    this.imgPig2 = imgPig2;
    this.imgShield = imgShield;
    this.mainDesc = mainDesc;
    this.savedValue = savedValue;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiscalIncentiveSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiscalIncentiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false and then calling addView keeps the
    // return value as the ScrollView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_fiscal_incentive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiscalIncentiveSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The 23 lookups run in alphabetical order of field name, not layout order. So fifthContainer
    // is checked before firstContainer, and if both are absent the message names fifthContainer.
    missingId: {
      id = R.id.congratulations_title;
      // findChildViewById searches only below rootView, so none of these IDs may sit on the root
      // itself.
      TextView congratulationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTitle == null) {
        break missingId;
      }

      id = R.id.contribution_value;
      TextView contributionValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionValue == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc4;
      TextView desc4 = ViewBindings.findChildViewById(rootView, id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.desc5;
      TextView desc5 = ViewBindings.findChildViewById(rootView, id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.extra_contribution_value;
      TextView extraContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (extraContributionValue == null) {
        break missingId;
      }

      id = R.id.familiar_contribution_value;
      TextView familiarContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (familiarContributionValue == null) {
        break missingId;
      }

      // The container IDs use camelCase (fifthContainer) while most others use snake_case, so each
      // name must match the layout's spelling exactly.
      id = R.id.fifthContainer;
      ConstraintLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.fiscal_deduction_value;
      TextView fiscalDeductionValue = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDeductionValue == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      ConstraintLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.img_lion;
      ImageView imgLion = ViewBindings.findChildViewById(rootView, id);
      if (imgLion == null) {
        break missingId;
      }

      id = R.id.img_money_bag;
      ImageView imgMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyBag == null) {
        break missingId;
      }

      id = R.id.img_pig;
      ImageView imgPig = ViewBindings.findChildViewById(rootView, id);
      if (imgPig == null) {
        break missingId;
      }

      // img_pig2 is looked up separately from img_pig; a layout with only one of them fails at
      // whichever is missing.
      id = R.id.img_pig2;
      ImageView imgPig2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPig2 == null) {
        break missingId;
      }

      id = R.id.img_shield;
      ImageView imgShield = ViewBindings.findChildViewById(rootView, id);
      if (imgShield == null) {
        break missingId;
      }

      id = R.id.main_desc;
      TextView mainDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainDesc == null) {
        break missingId;
      }

      id = R.id.saved_value;
      TextView savedValue = ViewBindings.findChildViewById(rootView, id);
      if (savedValue == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a root that is not a ScrollView throws
      // ClassCastException only once every child has been found.
      return new FragmentFiscalIncentiveSummaryBinding((ScrollView) rootView, congratulationsTitle,
          contributionValue, desc1, desc2, desc3, desc4, desc5, extraContributionValue,
          familiarContributionValue, fifthContainer, firstContainer, fiscalDeductionValue,
          fourthContainer, imgCongratulations, imgLion, imgMoneyBag, imgPig, imgPig2, imgShield,
          mainDesc, savedValue, secondContainer, thirdContainer);
    }
    // id holds the last value assigned before the break, which is the failing lookup. A missing
    // saved_value yields a message ending in "id/saved_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
