/*
 * Holds typed references to the views of the fragment_investment_chart layout, so callers do not
 * repeat ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up seven descendant views by ID in a fixed order, takes the root itself as main, and
 * passes them all to the private constructor. A binding is only created complete: if any child is
 * absent, bind throws instead of returning one with null fields.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.br.taltario.feature.investimentos.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentInvestmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView labelCompose;

  @NonNull
  public final LineChart lineChart;

  /**
   * Holds the same ConstraintLayout object that getRoot returns, because bind casts the root into
   * both fields.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView rcvItemLabel;

  @NonNull
  public final TextView tvProfileInvestmentDate;

  @NonNull
  public final TextView tvProfitabilityTitle;

  private FragmentInvestmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView labelCompose, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout noDataContainer,
      @NonNull ImageView noDataImage, @NonNull RecyclerView rcvItemLabel,
      @NonNull TextView tvProfileInvestmentDate, @NonNull TextView tvProfitabilityTitle) {
    this.rootView = rootView;
    this.labelCompose = labelCompose;
    this.lineChart = lineChart;
    this.main = main;
    this.noDataContainer = noDataContainer;
    this.noDataImage = noDataImage;
    this.rcvItemLabel = rcvItemLabel;
    this.tvProfileInvestmentDate = tvProfileInvestmentDate;
    this.tvProfitabilityTitle = tvProfitabilityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Inflating with
    // attachToRoot true would return the parent instead of this layout's root, which bind needs,
    // so attaching is left to addView below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_investment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentChartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.labelCompose;
      // findChildViewById returns its result as the type the variable expects, so a view with this
      // ID but of another class fails with ClassCastException rather than reaching the null check.
      ComposeView labelCompose = ViewBindings.findChildViewById(rootView, id);
      if (labelCompose == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The layout's root carries the main ID, so it is cast from rootView rather than searched
      // for among the descendants. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_data_container;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.rcvItemLabel;
      RecyclerView rcvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_investment_date;
      TextView tvProfileInvestmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInvestmentDate == null) {
        break missingId;
      }

      id = R.id.tv_profitability_title;
      TextView tvProfitabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitabilityTitle == null) {
        break missingId;
      }

      return new FragmentInvestmentChartBinding((ConstraintLayout) rootView, labelCompose, lineChart,
          main, noDataContainer, noDataImage, rcvItemLabel, tvProfileInvestmentDate,
          tvProfitabilityTitle);
    }
    // Control reaches this line only through a break, so id still holds the ID of the first view
    // found missing in lookup order. getResourceName turns that ID into its "package:type/entry"
    // text for the message. For example, if lineChart is absent, labelCompose has already been
    // found and the message names the lineChart ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
