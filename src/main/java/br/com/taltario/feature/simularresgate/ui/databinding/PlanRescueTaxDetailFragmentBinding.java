/*
 * Gives typed access to the plan_rescue_tax_detail_fragment layout: a LinearLayout root with a
 * got-it button, a LinearLayout used as buttonPdf, three Guideline views, three images, a
 * RecyclerView, five text views and an included toolbar. Inflating through either inflate method
 * or wrapping an existing tree through bind leads to the same bind path. That path resolves all
 * fifteen ids in turn and fails on the first one it cannot find. The binding only locates views:
 * no text, adapter or listener is set here, so the caller fills them in through the fields.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueTaxDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final LinearLayout buttonPdf;

  @NonNull
  public final Guideline gd25;

  @NonNull
  public final Guideline gd50;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final ImageView imageBackgroundRecycler;

  @NonNull
  public final ImageView imageBackgroundSubtitle;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final RecyclerView recyclerTax;

  @NonNull
  public final TextView textAliquot;

  @NonNull
  public final TextView textGrossValue;

  @NonNull
  public final TextView textNetValue;

  @NonNull
  public final TextView textTaxHold;

  @NonNull
  public final TextView textTaxType;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances exist only through bind, after every view has been found.
   */
  private PlanRescueTaxDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGotIt, @NonNull LinearLayout buttonPdf, @NonNull Guideline gd25,
      @NonNull Guideline gd50, @NonNull Guideline gd75, @NonNull ImageView imageBackgroundRecycler,
      @NonNull ImageView imageBackgroundSubtitle, @NonNull ImageView imageTitle,
      @NonNull RecyclerView recyclerTax, @NonNull TextView textAliquot,
      @NonNull TextView textGrossValue, @NonNull TextView textNetValue,
      @NonNull TextView textTaxHold, @NonNull TextView textTaxType,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.buttonPdf = buttonPdf;
    this.gd25 = gd25;
    this.gd50 = gd50;
    this.gd75 = gd75;
    this.imageBackgroundRecycler = imageBackgroundRecycler;
    this.imageBackgroundSubtitle = imageBackgroundSubtitle;
    this.imageTitle = imageTitle;
    this.recyclerTax = recyclerTax;
    this.textAliquot = textAliquot;
    this.textGrossValue = textGrossValue;
    this.textNetValue = textNetValue;
    this.textTaxHold = textTaxHold;
    this.textTaxType = textTaxType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueTaxDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueTaxDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives layout params from parent without attaching; the
    // addView below does the attaching and throws a NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.plan_rescue_tax_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a layout that fails binding may already sit inside parent.
    return bind(root);
  }

  /**
   * Searches the views below rootView in the fixed order of the block, from button_got_it to
   * toolbar. The first id that returns null stops the search, so with several views missing only
   * the earliest in this order is reported.
   */
  @NonNull
  public static PlanRescueTaxDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.button_got_it;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.button_pdf;
      LinearLayout buttonPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonPdf == null) {
        break missingId;
      }

      id = R.id.gd_25;
      // Guidelines are required like visible views: a layout without gd_25 makes bind throw here.
      Guideline gd25 = ViewBindings.findChildViewById(rootView, id);
      if (gd25 == null) {
        break missingId;
      }

      id = R.id.gd_50;
      Guideline gd50 = ViewBindings.findChildViewById(rootView, id);
      if (gd50 == null) {
        break missingId;
      }

      id = R.id.gd_75;
      Guideline gd75 = ViewBindings.findChildViewById(rootView, id);
      if (gd75 == null) {
        break missingId;
      }

      id = R.id.image_background_recycler;
      ImageView imageBackgroundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundRecycler == null) {
        break missingId;
      }

      id = R.id.image_background_subtitle;
      ImageView imageBackgroundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundSubtitle == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_tax;
      RecyclerView recyclerTax = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTax == null) {
        break missingId;
      }

      id = R.id.text_aliquot;
      TextView textAliquot = ViewBindings.findChildViewById(rootView, id);
      if (textAliquot == null) {
        break missingId;
      }

      id = R.id.text_gross_value;
      TextView textGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (textGrossValue == null) {
        break missingId;
      }

      id = R.id.text_net_value;
      TextView textNetValue = ViewBindings.findChildViewById(rootView, id);
      if (textNetValue == null) {
        break missingId;
      }

      id = R.id.text_tax_hold;
      TextView textTaxHold = ViewBindings.findChildViewById(rootView, id);
      if (textTaxHold == null) {
        break missingId;
      }

      id = R.id.text_tax_type;
      TextView textTaxType = ViewBindings.findChildViewById(rootView, id);
      if (textTaxType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View and passed to LayoutToolbarBinding.bind, which resolves the included
      // layout's inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here, after all fifteen lookups have succeeded.
      return new PlanRescueTaxDetailFragmentBinding((LinearLayout) rootView, buttonGotIt, buttonPdf,
          gd25, gd50, gd75, imageBackgroundRecycler, imageBackgroundSubtitle, imageTitle,
          recyclerTax, textAliquot, textGrossValue, textNetValue, textTaxHold, textTaxType,
          binding_toolbar);
    }
    // Looks up the full name of the id that broke out, so an absent recycler_tax gives a message
    // ending in ":id/recycler_tax" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
