/*
 * Gives typed access to the profitability_fragment layout: twenty directly found views and ten
 * included sub-layouts, each wrapped in its own binding class, under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up every id in a fixed order and, for
 * each included sub-layout, immediately creates the nested binding from the view it found. It then
 * either returns an instance with all thirty fields set or throws, naming the first id that is
 * absent. Fields are final and set once by the private constructor.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.rentabilidade.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProfitabilityFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout, so the layout's root
   * element must keep that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDownloadReport;

  @NonNull
  public final Button buttonLamina;

  /**
   * Holds a nested binding rather than a View. It is built from the view found under id cltCdi, so
   * that sub-layout's own children are reached through this object.
   */
  @NonNull
  public final ContentLayoutCdiBinding cltCdi;

  /**
   * contentAcumulated keeps the spelling of its layout id. Renaming the field without renaming the
   * id, or the reverse, breaks the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout contentAcumulated;

  @NonNull
  public final ConstraintLayout contentCompositions;

  /**
   * ctlAccumulated, ctlCompositions and ctlIndicators are nested bindings, while ctlDate and
   * ctlProfile below are plain ConstraintLayouts. The type follows how each id is declared in the
   * layout, not the prefix of the name.
   */
  @NonNull
  public final ContentLayoutAccumulatedViewsBinding ctlAccumulated;

  @NonNull
  public final ContentLayoutCompositionsBinding ctlCompositions;

  @NonNull
  public final ConstraintLayout ctlDate;

  @NonNull
  public final ContentLayoutIndicatorsBinding ctlIndicators;

  @NonNull
  public final ConstraintLayout ctlProfile;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ConstraintLayout indicatorsContent;

  @NonNull
  public final ConstraintLayout layoutCdi;

  /**
   * lnDate and lnProfile are nested bindings built in bind from the views with those ids.
   */
  @NonNull
  public final ContentLayoutDateBinding lnDate;

  @NonNull
  public final ContentLayoutProfileBinding lnProfile;

  /**
   * shimmerAccumulated, shimmerLayoutCdi and shimmerLayoutIndicators are nested bindings.
   * shimmerButtonOne, shimmerButtonTwo, shimmerDate and shimmerProfile are direct
   * ShimmerFrameLayout views.
   */
  @NonNull
  public final ShimmerLayoutItemsBinding shimmerAccumulated;

  @NonNull
  public final ShimmerFrameLayout shimmerButtonOne;

  @NonNull
  public final ShimmerFrameLayout shimmerButtonTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerDate;

  @NonNull
  public final ShimmerLayoutCdiBinding shimmerLayoutCdi;

  @NonNull
  public final ShimmerLayoutIndicatorsBinding shimmerLayoutIndicators;

  @NonNull
  public final ShimmerFrameLayout shimmerProfile;

  @NonNull
  public final TextView textAccumulated;

  @NonNull
  public final TextView textFinancialIndicators;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Its binding class comes from the br.com.taltario.common.databinding package rather than this
   * one, so the toolbar's inner fields are defined by that class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * viewOne, viewTree and viewtwo are plain Views, kept under the exact spellings of their ids.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTree;

  @NonNull
  public final View viewtwo;

  /**
   * Private, so only bind calls it. Many parameters share a type (several ConstraintLayouts,
   * ShimmerFrameLayouts, TextViews and Views), so a parameter reordered without the matching
   * argument in bind still compiles but stores the wrong view.
   */
  private ProfitabilityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDownloadReport, @NonNull Button buttonLamina,
      @NonNull ContentLayoutCdiBinding cltCdi, @NonNull ConstraintLayout contentAcumulated,
      @NonNull ConstraintLayout contentCompositions,
      @NonNull ContentLayoutAccumulatedViewsBinding ctlAccumulated,
      @NonNull ContentLayoutCompositionsBinding ctlCompositions, @NonNull ConstraintLayout ctlDate,
      @NonNull ContentLayoutIndicatorsBinding ctlIndicators,
      @NonNull ConstraintLayout ctlProfile, @NonNull ImageView imageTitle,
      @NonNull ConstraintLayout indicatorsContent, @NonNull ConstraintLayout layoutCdi,
      @NonNull ContentLayoutDateBinding lnDate, @NonNull ContentLayoutProfileBinding lnProfile,
      @NonNull ShimmerLayoutItemsBinding shimmerAccumulated,
      @NonNull ShimmerFrameLayout shimmerButtonOne,
      @NonNull ShimmerFrameLayout shimmerButtonTwo, @NonNull ShimmerFrameLayout shimmerDate,
      @NonNull ShimmerLayoutCdiBinding shimmerLayoutCdi,
      @NonNull ShimmerLayoutIndicatorsBinding shimmerLayoutIndicators,
      @NonNull ShimmerFrameLayout shimmerProfile, @NonNull TextView textAccumulated,
      @NonNull TextView textFinancialIndicators, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull LayoutToolbarBinding toolbar, @NonNull View viewOne,
      @NonNull View viewTree, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.buttonDownloadReport = buttonDownloadReport;
    this.buttonLamina = buttonLamina;
    this.cltCdi = cltCdi;
    this.contentAcumulated = contentAcumulated;
    this.contentCompositions = contentCompositions;
    this.ctlAccumulated = ctlAccumulated;
    this.ctlCompositions = ctlCompositions;
    this.ctlDate = ctlDate;
    this.ctlIndicators = ctlIndicators;
    this.ctlProfile = ctlProfile;
    this.imageTitle = imageTitle;
    this.indicatorsContent = indicatorsContent;
    this.layoutCdi = layoutCdi;
    this.lnDate = lnDate;
    this.lnProfile = lnProfile;
    this.shimmerAccumulated = shimmerAccumulated;
    this.shimmerButtonOne = shimmerButtonOne;
    this.shimmerButtonTwo = shimmerButtonTwo;
    this.shimmerDate = shimmerDate;
    this.shimmerLayoutCdi = shimmerLayoutCdi;
    this.shimmerLayoutIndicators = shimmerLayoutIndicators;
    this.shimmerProfile = shimmerProfile;
    this.textAccumulated = textAccumulated;
    this.textFinancialIndicators = textFinancialIndicators;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewOne = viewOne;
    this.viewTree = viewTree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitabilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no layout params from a container, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitabilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root that bind expects.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profitability_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitabilityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in alphabetical order of field name. id is set before each lookup, so breaking
    // out leaves id on the first view that was not found.
    missingId: {
      id = R.id.button_download_report;
      Button buttonDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadReport == null) {
        break missingId;
      }

      id = R.id.button_lamina;
      Button buttonLamina = ViewBindings.findChildViewById(rootView, id);
      if (buttonLamina == null) {
        break missingId;
      }

      id = R.id.cltCdi;
      // Included sub-layouts are first found as plain Views, because only the nested binding knows
      // their inner types.
      View cltCdi = ViewBindings.findChildViewById(rootView, id);
      if (cltCdi == null) {
        break missingId;
      }
      // The nested binding is created right away from the found view. If a later lookup fails, the
      // nested bindings already built are discarded along with the exception path.
      ContentLayoutCdiBinding bindingCltCdi = ContentLayoutCdiBinding.bind(cltCdi);

      id = R.id.contentAcumulated;
      ConstraintLayout contentAcumulated = ViewBindings.findChildViewById(rootView, id);
      if (contentAcumulated == null) {
        break missingId;
      }

      id = R.id.contentCompositions;
      ConstraintLayout contentCompositions = ViewBindings.findChildViewById(rootView, id);
      if (contentCompositions == null) {
        break missingId;
      }

      id = R.id.ctlAccumulated;
      View ctlAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (ctlAccumulated == null) {
        break missingId;
      }
      // Same pattern as cltCdi: the field stores the nested binding, not the view found under
      // ctlAccumulated.
      ContentLayoutAccumulatedViewsBinding bindingCtlAccumulated = ContentLayoutAccumulatedViewsBinding.bind(ctlAccumulated);

      id = R.id.ctlCompositions;
      View ctlCompositions = ViewBindings.findChildViewById(rootView, id);
      if (ctlCompositions == null) {
        break missingId;
      }
      ContentLayoutCompositionsBinding bindingCtlCompositions = ContentLayoutCompositionsBinding.bind(ctlCompositions);

      id = R.id.ctlDate;
      ConstraintLayout ctlDate = ViewBindings.findChildViewById(rootView, id);
      if (ctlDate == null) {
        break missingId;
      }

      id = R.id.ctlIndicators;
      View ctlIndicators = ViewBindings.findChildViewById(rootView, id);
      if (ctlIndicators == null) {
        break missingId;
      }
      ContentLayoutIndicatorsBinding bindingCtlIndicators = ContentLayoutIndicatorsBinding.bind(ctlIndicators);

      id = R.id.ctlProfile;
      ConstraintLayout ctlProfile = ViewBindings.findChildViewById(rootView, id);
      if (ctlProfile == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.indicatorsContent;
      ConstraintLayout indicatorsContent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContent == null) {
        break missingId;
      }

      id = R.id.layout_cdi;
      ConstraintLayout layoutCdi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCdi == null) {
        break missingId;
      }

      id = R.id.lnDate;
      View lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }
      // lnDate and lnProfile follow the include pattern, so their ids must point at the included
      // layouts in profitability_fragment.
      ContentLayoutDateBinding bindingLnDate = ContentLayoutDateBinding.bind(lnDate);

      id = R.id.lnProfile;
      View lnProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnProfile == null) {
        break missingId;
      }
      ContentLayoutProfileBinding bindingLnProfile = ContentLayoutProfileBinding.bind(lnProfile);

      id = R.id.shimmerAccumulated;
      View shimmerAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccumulated == null) {
        break missingId;
      }
      // The shimmer placeholders for the accumulated section are an included sub-layout, unlike
      // the four direct ShimmerFrameLayout lookups that follow.
      ShimmerLayoutItemsBinding bindingShimmerAccumulated = ShimmerLayoutItemsBinding.bind(shimmerAccumulated);

      id = R.id.shimmer_button_one;
      ShimmerFrameLayout shimmerButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonOne == null) {
        break missingId;
      }

      id = R.id.shimmer_button_two;
      ShimmerFrameLayout shimmerButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonTwo == null) {
        break missingId;
      }

      id = R.id.shimmer_date;
      ShimmerFrameLayout shimmerDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDate == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutCdi;
      View shimmerLayoutCdi = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutCdi == null) {
        break missingId;
      }
      ShimmerLayoutCdiBinding bindingShimmerLayoutCdi = ShimmerLayoutCdiBinding.bind(shimmerLayoutCdi);

      id = R.id.shimmerLayoutIndicators;
      View shimmerLayoutIndicators = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutIndicators == null) {
        break missingId;
      }
      ShimmerLayoutIndicatorsBinding bindingShimmerLayoutIndicators = ShimmerLayoutIndicatorsBinding.bind(shimmerLayoutIndicators);

      id = R.id.shimmer_profile;
      ShimmerFrameLayout shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      id = R.id.text_accumulated;
      TextView textAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulated == null) {
        break missingId;
      }

      id = R.id.text_financial_indicators;
      TextView textFinancialIndicators = ViewBindings.findChildViewById(rootView, id);
      if (textFinancialIndicators == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound with the common package's LayoutToolbarBinding.bind, so the toolbar's required
      // children are checked by that class.
      LayoutToolbarBinding bindingToolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTree;
      View viewTree = ViewBindings.findChildViewById(rootView, id);
      if (viewTree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. Each nested
      // binding is passed in place of its view, and arguments must follow the constructor's
      // parameter order exactly.
      return new ProfitabilityFragmentBinding((LinearLayout) rootView, buttonDownloadReport,
          buttonLamina, bindingCltCdi, contentAcumulated, contentCompositions, bindingCtlAccumulated,
          bindingCtlCompositions, ctlDate, bindingCtlIndicators, ctlProfile, imageTitle,
          indicatorsContent, layoutCdi, bindingLnDate, bindingLnProfile, bindingShimmerAccumulated,
          shimmerButtonOne, shimmerButtonTwo, shimmerDate, bindingShimmerLayoutCdi,
          bindingShimmerLayoutIndicators, shimmerProfile, textAccumulated, textFinancialIndicators,
          textSubtitle, textTitle, bindingToolbar, viewOne, viewTree, viewtwo);
    }
    // Example: if every view up to lnDate is found but lnProfile is not, id holds lnProfile, and
    // the message ends with br.com.taltario.rentabilidade:id/lnProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
