/*
 * Holds typed references to the views of the risk_cover_menu_activity layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing view tree to bind, and both paths end in bind. bind looks up each required child by
 * id, wraps the toolbar view in its own LayoutToolbarBinding, and builds the instance through the
 * private constructor. The first child it cannot find aborts the lookup with a
 * NullPointerException naming that id, so each view that bind finds is non-null in a returned
 * instance.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RiskCoverMenuActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which the other views sit under; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonHireCover;

  @NonNull
  public final Button buttonIncreaseCover;

  @NonNull
  public final Button buttonOthers;

  @NonNull
  public final RecyclerView coverageList;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divisor;

  @NonNull
  public final ImageView imageRiskCover;

  @NonNull
  public final LinearLayoutCompat lnShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textTitle;

  /**
   * Held as a LayoutToolbarBinding rather than a raw View, so callers reach the toolbar's contents
   * through that binding's own members.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private RiskCoverMenuActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonHireCover, @NonNull Button buttonIncreaseCover,
      @NonNull Button buttonOthers, @NonNull RecyclerView coverageList,
      @NonNull TextView description, @NonNull View divisor, @NonNull ImageView imageRiskCover,
      @NonNull LinearLayoutCompat lnShimmer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView textTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonHireCover = buttonHireCover;
    this.buttonIncreaseCover = buttonIncreaseCover;
    this.buttonOthers = buttonOthers;
    this.coverageList = coverageList;
    this.description = description;
    this.divisor = divisor;
    this.imageRiskCover = imageRiskCover;
    this.lnShimmer = lnShimmer;
    this.shimmer = shimmer;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must still place getRoot() in a window or view, for example with
   * setContentView.
   */
  @NonNull
  public static RiskCoverMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: with true the inflater would
    // return the parent instead of the layout's root, and bind would then cast the wrong view. The
    // parent here only supplies layout params, and attaching is done afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_cover_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCoverMenuActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup breaks out with it still set, so the message
    // below names the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null. Example: if button_hire_cover is
    // found but button_increase_cover is not, control leaves the block with id equal to
    // R.id.button_increase_cover and no later view is searched.
    missingId: {
      id = R.id.button_hire_cover;
      Button buttonHireCover = ViewBindings.findChildViewById(rootView, id);
      if (buttonHireCover == null) {
        break missingId;
      }

      id = R.id.button_increase_cover;
      Button buttonIncreaseCover = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncreaseCover == null) {
        break missingId;
      }

      id = R.id.button_others;
      Button buttonOthers = ViewBindings.findChildViewById(rootView, id);
      if (buttonOthers == null) {
        break missingId;
      }

      id = R.id.coverageList;
      RecyclerView coverageList = ViewBindings.findChildViewById(rootView, id);
      if (coverageList == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.image_risk_cover;
      ImageView imageRiskCover = ViewBindings.findChildViewById(rootView, id);
      if (imageRiskCover == null) {
        break missingId;
      }

      id = R.id.ln_shimmer;
      LinearLayoutCompat lnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnShimmer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its typed access comes from
      // LayoutToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RiskCoverMenuActivityBinding((LinearLayout) rootView, buttonHireCover,
          buttonIncreaseCover, buttonOthers, coverageList, description, divisor, imageRiskCover,
          lnShimmer, shimmer, textTitle, binding_toolbar);
    }
    // Reached only through a break. getResourceName returns the full resource name, ending in id/
    // followed by the entry name, and throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
