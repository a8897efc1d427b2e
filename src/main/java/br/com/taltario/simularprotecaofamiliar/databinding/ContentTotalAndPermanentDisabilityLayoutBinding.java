/*
 * Binds the content_total_and_permanent_disability layout, a ConstraintLayout root with a radio
 * button, a seek bar, min and max labels and text views for contribution and insured capital.
 * Callers either inflate through one of the overloads or bind an existing view, and both routes
 * end in bind. bind resolves eleven required children by ID in order and throws on the first one
 * absent, naming it. The private constructor only stores the resolved references, so a binding
 * always holds a complete set. ctlDisability is the root itself, the same object getRoot returns.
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
 * Every field is final and assigned once in the constructor, so it reflects the view tree at bind
 * time; views added or replaced later are not picked up.
 */
public final class ContentTotalAndPermanentDisabilityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlDisability;

  @NonNull
  public final AppCompatImageView imgContributionPermanentDisability;

  @NonNull
  public final LinearLayoutCompat lnContributionPermanentDisability;

  @NonNull
  public final RadioButton radioPermanentDisability;

  @NonNull
  public final AppCompatSeekBar seekBarPermanentDisability;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleContributionPermanentDisability;

  @NonNull
  public final AppCompatTextView tvMaxPermanentDisability;

  @NonNull
  public final AppCompatTextView tvMinPermanentDisability;

  @NonNull
  public final AppCompatTextView txtContributionPermanentDisability;

  @NonNull
  public final AppCompatTextView txtDisabilityCapitalInsured;

  @NonNull
  public final AppCompatTextView txtInsuredCapital;

  private ContentTotalAndPermanentDisabilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlDisability,
      @NonNull AppCompatImageView imgContributionPermanentDisability,
      @NonNull LinearLayoutCompat lnContributionPermanentDisability,
      @NonNull RadioButton radioPermanentDisability,
      @NonNull AppCompatSeekBar seekBarPermanentDisability, @NonNull TextView title,
      @NonNull AppCompatTextView titleContributionPermanentDisability,
      @NonNull AppCompatTextView tvMaxPermanentDisability,
      @NonNull AppCompatTextView tvMinPermanentDisability,
      @NonNull AppCompatTextView txtContributionPermanentDisability,
      @NonNull AppCompatTextView txtDisabilityCapitalInsured,
      @NonNull AppCompatTextView txtInsuredCapital) {
    this.rootView = rootView;
    this.ctlDisability = ctlDisability;
    this.imgContributionPermanentDisability = imgContributionPermanentDisability;
    this.lnContributionPermanentDisability = lnContributionPermanentDisability;
    this.radioPermanentDisability = radioPermanentDisability;
    this.seekBarPermanentDisability = seekBarPermanentDisability;
    this.title = title;
    this.titleContributionPermanentDisability = titleContributionPermanentDisability;
    this.tvMaxPermanentDisability = tvMaxPermanentDisability;
    this.tvMinPermanentDisability = tvMinPermanentDisability;
    this.txtContributionPermanentDisability = txtContributionPermanentDisability;
    this.txtDisabilityCapitalInsured = txtDisabilityCapitalInsured;
    this.txtInsuredCapital = txtInsuredCapital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTotalAndPermanentDisabilityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create parent layout params for the root, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTotalAndPermanentDisabilityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflation itself never attaches; addView below does that
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_total_and_permanent_disability_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTotalAndPermanentDisabilityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the return; id is declared outside so
    // the error path below still knows which lookup failed.
    missingId: {
      // The root cannot be found with findChildViewById, which only searches its descendants, so
      // it is cast directly; a root of another class fails here with ClassCastException.
      ConstraintLayout ctlDisability = (ConstraintLayout) rootView;

      id = R.id.img_contribution_permanent_disability;
      // The assignment casts the generic result to AppCompatImageView, so a view that has this ID
      // but another class throws ClassCastException rather than reaching the null check.
      AppCompatImageView imgContributionPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (imgContributionPermanentDisability == null) {
        break missingId;
      }

      id = R.id.ln_contribution_permanent_disability;
      LinearLayoutCompat lnContributionPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (lnContributionPermanentDisability == null) {
        break missingId;
      }

      id = R.id.radio_permanent_disability;
      RadioButton radioPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (radioPermanentDisability == null) {
        break missingId;
      }

      id = R.id.seekBar_permanent_disability;
      AppCompatSeekBar seekBarPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPermanentDisability == null) {
        break missingId;
      }

      // The search walks the root's children in order and keeps the first match, so the descendant
      // with R.id.title found first is the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_contribution_permanent_disability;
      AppCompatTextView titleContributionPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (titleContributionPermanentDisability == null) {
        break missingId;
      }

      id = R.id.tv_max_permanent_disability;
      AppCompatTextView tvMaxPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPermanentDisability == null) {
        break missingId;
      }

      id = R.id.tv_min_permanent_disability;
      AppCompatTextView tvMinPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPermanentDisability == null) {
        break missingId;
      }

      id = R.id.txt_contribution_permanent_disability;
      AppCompatTextView txtContributionPermanentDisability = ViewBindings.findChildViewById(rootView, id);
      if (txtContributionPermanentDisability == null) {
        break missingId;
      }

      id = R.id.txt_disability_capital_insured;
      AppCompatTextView txtDisabilityCapitalInsured = ViewBindings.findChildViewById(rootView, id);
      if (txtDisabilityCapitalInsured == null) {
        break missingId;
      }

      id = R.id.txt_insured_capital;
      AppCompatTextView txtInsuredCapital = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuredCapital == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view, so each argument is non-null; the root
      // is cast again here although ctlDisability already holds it.
      return new ContentTotalAndPermanentDisabilityLayoutBinding((ConstraintLayout) rootView,
          ctlDisability, imgContributionPermanentDisability, lnContributionPermanentDisability,
          radioPermanentDisability, seekBarPermanentDisability, title,
          titleContributionPermanentDisability, tvMaxPermanentDisability,
          tvMinPermanentDisability, txtContributionPermanentDisability, txtDisabilityCapitalInsured,
          txtInsuredCapital);
    }
    // getResourceName gives the package:type/entry form; if tv_min_permanent_disability is absent
    // and the earlier views are present, the message ends in id/tv_min_permanent_disability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
