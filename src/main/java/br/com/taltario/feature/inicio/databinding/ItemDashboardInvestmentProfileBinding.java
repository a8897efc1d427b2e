/*
 * Wraps one inflated dashboard item layout and exposes six of its child views as typed final
 * fields, alongside the layout's root. Callers either call inflate, which inflates the layout and
 * then delegates to bind, or call bind directly on a view they already hold. bind looks up each
 * required child by id in a fixed order. It builds the wrapper only when every lookup succeeds;
 * otherwise it throws with the resource name of the first id not found. After construction the
 * fields are set once and never reassigned.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardInvestmentProfileBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout, and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConsultProfitability;

  @NonNull
  public final AppCompatImageView hideYourProfile;

  @NonNull
  public final AppCompatImageView imageBackgroundProfile;

  @NonNull
  public final AppCompatImageView imageInvestmentGraph;

  @NonNull
  public final LinearLayoutCompat layoutText;

  @NonNull
  public final AppCompatTextView textYourProfile;

  private ItemDashboardInvestmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConsultProfitability,
      @NonNull AppCompatImageView hideYourProfile,
      @NonNull AppCompatImageView imageBackgroundProfile,
      @NonNull AppCompatImageView imageInvestmentGraph, @NonNull LinearLayoutCompat layoutText,
      @NonNull AppCompatTextView textYourProfile) {
    this.rootView = rootView;
    this.buttonConsultProfitability = buttonConsultProfitability;
    this.hideYourProfile = hideYourProfile;
    this.imageBackgroundProfile = imageBackgroundProfile;
    this.imageInvestmentGraph = imageInvestmentGraph;
    this.layoutText = layoutText;
    this.textYourProfile = textYourProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardInvestmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardInvestmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but never attaches here.
    // Attaching is done below, so inflate always gets back the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_dashboard_investment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardInvestmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.button_consult_profitability;
      AppCompatButton buttonConsultProfitability = ViewBindings.findChildViewById(rootView, id);
      if (buttonConsultProfitability == null) {
        break missingId;
      }

      id = R.id.hide_your_profile;
      AppCompatImageView hideYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (hideYourProfile == null) {
        break missingId;
      }

      id = R.id.image_background_profile;
      AppCompatImageView imageBackgroundProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundProfile == null) {
        break missingId;
      }

      id = R.id.image_investment_graph;
      AppCompatImageView imageInvestmentGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageInvestmentGraph == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_your_profile;
      AppCompatTextView textYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (textYourProfile == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ItemDashboardInvestmentProfileBinding((ConstraintLayout) rootView,
          buttonConsultProfitability, hideYourProfile, imageBackgroundProfile,
          imageInvestmentGraph, layoutText, textYourProfile);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry form, so the
    // message names the missing view; for example, it names the hide_your_profile entry when that
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
