/*
 * Gives typed access to the composition_fragment layout, whose LinearLayout root holds several
 * kinds of views. These include a month/year selector, title texts, a Compose host, a pie chart, a
 * RecyclerView list, a no-data container and an included toolbar. The inflate overloads create the
 * tree and pass it to bind. bind checks every required child in declaration order, wraps the
 * toolbar in LayoutToolbarBinding and builds the instance. Any absent view ends in a
 * NullPointerException naming that view's resource.
 */
package br.com.taltario.feature.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.composition.R;

import com.github.mikephil.charting.charts.PieChart;

public final class CompositionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonMonthYear;

  /**
   * A ComposeView lets Jetpack Compose content be placed inside this view-based layout; this class
   * only holds the reference.
   */
  @NonNull
  public final ComposeView composeProfileType;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutNoDataFound;

  /**
   * The chart type comes from the MPAndroidChart library, so the layout must declare that exact
   * class for the lookup to yield a PieChart.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerComposition;

  @NonNull
  public final TextView textMonthYear;

  @NonNull
  public final TextView textMonthYearValue;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The toolbar is held as its own binding, so its inner views are reached through that binding
   * rather than through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private CompositionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonMonthYear, @NonNull ComposeView composeProfileType,
      @NonNull ImageView imageTitle, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutNoDataFound, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerComposition, @NonNull TextView textMonthYear,
      @NonNull TextView textMonthYearValue, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonMonthYear = buttonMonthYear;
    this.composeProfileType = composeProfileType;
    this.imageTitle = imageTitle;
    this.layoutDate = layoutDate;
    this.layoutNoDataFound = layoutNoDataFound;
    this.pieChart = pieChart;
    this.recyclerComposition = recyclerComposition;
    this.textMonthYear = textMonthYear;
    this.textMonthYearValue = textMonthYearValue;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the root, not the parent, is
    // returned; the parent only lends layout params.
    View root = inflater.inflate(R.layout.composition_fragment, parent, false);
    // The parent must be non-null when this flag is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves the id of the first missing
    // view for the message below.
    missingId: {
      id = R.id.button_month_year;
      ImageView buttonMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthYear == null) {
        break missingId;
      }

      id = R.id.composeProfileType;
      ComposeView composeProfileType = ViewBindings.findChildViewById(rootView, id);
      if (composeProfileType == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_no_data_found;
      LinearLayout layoutNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataFound == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_composition;
      RecyclerView recyclerComposition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComposition == null) {
        break missingId;
      }

      id = R.id.text_month_year;
      TextView textMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (textMonthYear == null) {
        break missingId;
      }

      id = R.id.text_month_year_value;
      TextView textMonthYearValue = ViewBindings.findChildViewById(rootView, id);
      if (textMonthYearValue == null) {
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
      // The toolbar is taken as a plain View because it is an included layout that is bound
      // separately on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException even if all children were found.
      return new CompositionFragmentBinding((LinearLayout) rootView, buttonMonthYear,
          composeProfileType, imageTitle, layoutDate, layoutNoDataFound, pieChart,
          recyclerComposition, textMonthYear, textMonthYearValue, textSubtitle, textTitle,
          binding_toolbar);
    }
    // getResourceName gives the id's package:type/name text, so the message names the layout
    // entry, for example the pie_chart id, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
