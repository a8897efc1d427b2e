/*
 * Binds the content_complementation_for_death layout, whose ConstraintLayout root carries a radio
 * button, a seek bar, min and max labels and several titled text views. inflate creates the tree
 * and delegates to bind. bind resolves each required child by resource ID in a fixed order, stops
 * at the first one that is absent, and otherwise passes them all to the private constructor.
 * Callers then get typed, non-null fields instead of repeated lookups; ctlDeath and getRoot return
 * the same ConstraintLayout.
 */
package br.com.taltario.simularprotecaofamiliar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.simularprotecaofamiliar.R;

/**
 * Holds only references taken at bind time; every field is final, so an instance stays tied to the
 * one view tree it was built from.
 */
public final class ContentComplementationForDeathLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlDeath;

  @NonNull
  public final AppCompatImageView imgConfigurationEdit;

  @NonNull
  public final LinearLayoutCompat lnContributionDeath;

  @NonNull
  public final RadioButton radioDeath;

  @NonNull
  public final AppCompatSeekBar seekBarContributionDeath;

  @NonNull
  public final TextView selectListText;

  @NonNull
  public final AppCompatTextView titleContribution;

  @NonNull
  public final AppCompatTextView titleInsuredCapitalDeath;

  @NonNull
  public final AppCompatTextView tvMaxMonthlyContributionDeath;

  @NonNull
  public final AppCompatTextView tvMinMonthlyContributionDeath;

  @NonNull
  public final AppCompatTextView txtContribution;

  @NonNull
  public final AppCompatTextView txtInsuredCapitalDeath;

  private ContentComplementationForDeathLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlDeath, @NonNull AppCompatImageView imgConfigurationEdit,
      @NonNull LinearLayoutCompat lnContributionDeath, @NonNull RadioButton radioDeath,
      @NonNull AppCompatSeekBar seekBarContributionDeath, @NonNull TextView selectListText,
      @NonNull AppCompatTextView titleContribution,
      @NonNull AppCompatTextView titleInsuredCapitalDeath,
      @NonNull AppCompatTextView tvMaxMonthlyContributionDeath,
      @NonNull AppCompatTextView tvMinMonthlyContributionDeath,
      @NonNull AppCompatTextView txtContribution,
      @NonNull AppCompatTextView txtInsuredCapitalDeath) {
    this.rootView = rootView;
    this.ctlDeath = ctlDeath;
    this.imgConfigurationEdit = imgConfigurationEdit;
    this.lnContributionDeath = lnContributionDeath;
    this.radioDeath = radioDeath;
    this.seekBarContributionDeath = seekBarContributionDeath;
    this.selectListText = selectListText;
    this.titleContribution = titleContribution;
    this.titleInsuredCapitalDeath = titleInsuredCapitalDeath;
    this.tvMaxMonthlyContributionDeath = tvMaxMonthlyContributionDeath;
    this.tvMinMonthlyContributionDeath = tvMinMonthlyContributionDeath;
    this.txtContribution = txtContribution;
    this.txtInsuredCapitalDeath = txtInsuredCapitalDeath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentComplementationForDeathLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentComplementationForDeathLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is wanted, so parent only provides
    // layout params; the explicit addView below attaches it, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.content_complementation_for_death_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentComplementationForDeathLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path,
    // with id still holding the ID that was being looked for.
    missingId: {
      // The root is cast rather than searched for because findChildViewById looks only among
      // descendants of rootView; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout ctlDeath = (ConstraintLayout) rootView;

      id = R.id.img_configuration_edit;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // a different class throws ClassCastException instead of returning null.
      AppCompatImageView imgConfigurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgConfigurationEdit == null) {
        break missingId;
      }

      id = R.id.ln_contribution_death;
      LinearLayoutCompat lnContributionDeath = ViewBindings.findChildViewById(rootView, id);
      if (lnContributionDeath == null) {
        break missingId;
      }

      id = R.id.radio_death;
      RadioButton radioDeath = ViewBindings.findChildViewById(rootView, id);
      if (radioDeath == null) {
        break missingId;
      }

      // Lookups run in declaration order and the first missing one wins; for example, if both
      // seekBar_contribution_death and txt_contribution are absent, the error names
      // seekBar_contribution_death.
      id = R.id.seekBar_contribution_death;
      AppCompatSeekBar seekBarContributionDeath = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContributionDeath == null) {
        break missingId;
      }

      id = R.id.selectListText;
      TextView selectListText = ViewBindings.findChildViewById(rootView, id);
      if (selectListText == null) {
        break missingId;
      }

      id = R.id.title_contribution;
      AppCompatTextView titleContribution = ViewBindings.findChildViewById(rootView, id);
      if (titleContribution == null) {
        break missingId;
      }

      id = R.id.title_insured_capital_death;
      AppCompatTextView titleInsuredCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (titleInsuredCapitalDeath == null) {
        break missingId;
      }

      id = R.id.tv_max_monthly_contribution_death;
      AppCompatTextView tvMaxMonthlyContributionDeath = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMonthlyContributionDeath == null) {
        break missingId;
      }

      id = R.id.tv_min_monthly_contribution_death;
      AppCompatTextView tvMinMonthlyContributionDeath = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMonthlyContributionDeath == null) {
        break missingId;
      }

      id = R.id.txt_contribution;
      AppCompatTextView txtContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtContribution == null) {
        break missingId;
      }

      id = R.id.txt_insured_capital_death;
      AppCompatTextView txtInsuredCapitalDeath = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuredCapitalDeath == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so every argument passed here is
      // non-null.
      return new ContentComplementationForDeathLayoutBinding((ConstraintLayout) rootView, ctlDeath,
          imgConfigurationEdit, lnContributionDeath, radioDeath, seekBarContributionDeath,
          selectListText, titleContribution, titleInsuredCapitalDeath,
          tvMaxMonthlyContributionDeath, tvMinMonthlyContributionDeath, txtContribution,
          txtInsuredCapitalDeath);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends with
    // something like id/radio_death, pointing at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
