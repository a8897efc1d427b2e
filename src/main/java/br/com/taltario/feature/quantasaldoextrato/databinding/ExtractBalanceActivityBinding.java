/*
 * Binds the extract_balance_activity layout and gives typed, non-null references to its toolbar,
 * filter chip group, pie chart, values list, balance and contribution texts, image views,
 * separators and three buttons. inflate builds the view tree and calls bind. bind looks up 32
 * child ids under a LinearLayout root in field order and throws on the first one it cannot find,
 * so the private constructor only receives found views. The toolbar child is wrapped in its own
 * LayoutToolbarBinding and not stored as a plain View.
 */
package br.com.taltario.feature.quantasaldoextrato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.quantasaldoextrato.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.chip.ChipGroup;

public final class ExtractBalanceActivityBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned by getRoot(). bind casts the view it is given to this type
   * only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundAdapters;

  @NonNull
  public final AppCompatImageView backgroundBalance;

  @NonNull
  public final Button buttonPdf;

  @NonNull
  public final Button buttonRaiseContribution;

  @NonNull
  public final Button buttonSendEmail;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final AppCompatImageView circleEmployer;

  @NonNull
  public final AppCompatImageView circleParticipant;

  @NonNull
  public final AppCompatImageView circleProfit;

  @NonNull
  public final LinearLayoutCompat dataFound;

  /**
   * A ConstraintLayout Guideline is still a View, so it is looked up and null-checked like the
   * others even though it draws nothing.
   */
  @NonNull
  public final Guideline gd50;

  @NonNull
  public final HorizontalScrollView horizontalChipGroup;

  @NonNull
  public final AppCompatImageView imageGraph;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final LinearLayoutCompat layoutNoDataFound;

  @NonNull
  public final LinearLayoutCompat lnInit;

  @NonNull
  public final ConstraintLayout lnStartIncome;

  /**
   * Chart view from the MPAndroidChart library. The layout must declare this class under
   * pie_chart, or the typed assignment in bind fails.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerValues;

  @NonNull
  public final AppCompatTextView textBalanceUpdate;

  @NonNull
  public final AppCompatTextView textCurrentBalance;

  @NonNull
  public final AppCompatTextView textCurrentBalanceValue;

  @NonNull
  public final AppCompatTextView textEmployer;

  @NonNull
  public final AppCompatTextView textEmployerValue;

  @NonNull
  public final AppCompatTextView textInitialProfit;

  @NonNull
  public final AppCompatTextView textInitialProfitValue;

  @NonNull
  public final AppCompatTextView textParticipant;

  @NonNull
  public final AppCompatTextView textParticipantValue;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Nested binding for the included toolbar layout. Its children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * viewLine and viewLine2 are typed as plain View, so any view class under their ids is accepted,
   * unlike the typed fields above.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind after all 32 lookups and the root cast have
   * succeeded. The constructor only stores its arguments.
   */
  private ExtractBalanceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backgroundAdapters,
      @NonNull AppCompatImageView backgroundBalance, @NonNull Button buttonPdf,
      @NonNull Button buttonRaiseContribution, @NonNull Button buttonSendEmail,
      @NonNull ChipGroup chipGroupFilter, @NonNull AppCompatImageView circleEmployer,
      @NonNull AppCompatImageView circleParticipant, @NonNull AppCompatImageView circleProfit,
      @NonNull LinearLayoutCompat dataFound, @NonNull Guideline gd50,
      @NonNull HorizontalScrollView horizontalChipGroup, @NonNull AppCompatImageView imageGraph,
      @NonNull AppCompatImageView imageTitle, @NonNull LinearLayoutCompat layoutNoDataFound,
      @NonNull LinearLayoutCompat lnInit, @NonNull ConstraintLayout lnStartIncome,
      @NonNull PieChart pieChart, @NonNull RecyclerView recyclerValues,
      @NonNull AppCompatTextView textBalanceUpdate,
      @NonNull AppCompatTextView textCurrentBalance,
      @NonNull AppCompatTextView textCurrentBalanceValue,
      @NonNull AppCompatTextView textEmployer, @NonNull AppCompatTextView textEmployerValue,
      @NonNull AppCompatTextView textInitialProfit,
      @NonNull AppCompatTextView textInitialProfitValue,
      @NonNull AppCompatTextView textParticipant,
      @NonNull AppCompatTextView textParticipantValue, @NonNull AppCompatTextView textTitle,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.backgroundAdapters = backgroundAdapters;
    this.backgroundBalance = backgroundBalance;
    this.buttonPdf = buttonPdf;
    this.buttonRaiseContribution = buttonRaiseContribution;
    this.buttonSendEmail = buttonSendEmail;
    this.chipGroupFilter = chipGroupFilter;
    this.circleEmployer = circleEmployer;
    this.circleParticipant = circleParticipant;
    this.circleProfit = circleProfit;
    this.dataFound = dataFound;
    this.gd50 = gd50;
    this.horizontalChipGroup = horizontalChipGroup;
    this.imageGraph = imageGraph;
    this.imageTitle = imageTitle;
    this.layoutNoDataFound = layoutNoDataFound;
    this.lnInit = lnInit;
    this.lnStartIncome = lnStartIncome;
    this.pieChart = pieChart;
    this.recyclerValues = recyclerValues;
    this.textBalanceUpdate = textBalanceUpdate;
    this.textCurrentBalance = textCurrentBalance;
    this.textCurrentBalanceValue = textCurrentBalanceValue;
    this.textEmployer = textEmployer;
    this.textEmployerValue = textEmployerValue;
    this.textInitialProfit = textInitialProfit;
    this.textInitialProfitValue = textInitialProfitValue;
    this.textParticipant = textParticipant;
    this.textParticipantValue = textParticipantValue;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractBalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is attached afterwards, so bind receives the
    // layout's own root. The parent, when given, still supplies layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.extract_balance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractBalanceActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so it holds the failing id when control breaks out. If
    // both image_graph and pie_chart are absent, the exception names image_graph, the earlier of
    // the two.
    missingId: {
      id = R.id.background_adapters;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than breaking out with the missing-view message.
      AppCompatImageView backgroundAdapters = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAdapters == null) {
        break missingId;
      }

      id = R.id.background_balance;
      AppCompatImageView backgroundBalance = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBalance == null) {
        break missingId;
      }

      id = R.id.button_pdf;
      Button buttonPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonPdf == null) {
        break missingId;
      }

      id = R.id.button_raise_contribution;
      Button buttonRaiseContribution = ViewBindings.findChildViewById(rootView, id);
      if (buttonRaiseContribution == null) {
        break missingId;
      }

      id = R.id.button_send_email;
      Button buttonSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEmail == null) {
        break missingId;
      }

      id = R.id.chip_group_filter;
      // ChipGroup is a Material Components class, so the layout must declare that exact type under
      // chip_group_filter for this typed assignment to pass.
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.circle_employer;
      AppCompatImageView circleEmployer = ViewBindings.findChildViewById(rootView, id);
      if (circleEmployer == null) {
        break missingId;
      }

      id = R.id.circle_participant;
      AppCompatImageView circleParticipant = ViewBindings.findChildViewById(rootView, id);
      if (circleParticipant == null) {
        break missingId;
      }

      id = R.id.circle_profit;
      AppCompatImageView circleProfit = ViewBindings.findChildViewById(rootView, id);
      if (circleProfit == null) {
        break missingId;
      }

      id = R.id.data_found;
      // dataFound, layoutNoDataFound and lnInit all need a LinearLayoutCompat under their ids. A
      // framework LinearLayout in the layout would fail the cast.
      LinearLayoutCompat dataFound = ViewBindings.findChildViewById(rootView, id);
      if (dataFound == null) {
        break missingId;
      }

      id = R.id.gd_50;
      // A Guideline passes this null check like any other view, since the lookup only asks whether
      // a view with the id exists.
      Guideline gd50 = ViewBindings.findChildViewById(rootView, id);
      if (gd50 == null) {
        break missingId;
      }

      id = R.id.horizontal_chip_group;
      HorizontalScrollView horizontalChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChipGroup == null) {
        break missingId;
      }

      id = R.id.image_graph;
      AppCompatImageView imageGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageGraph == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_no_data_found;
      LinearLayoutCompat layoutNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataFound == null) {
        break missingId;
      }

      id = R.id.ln_init;
      LinearLayoutCompat lnInit = ViewBindings.findChildViewById(rootView, id);
      if (lnInit == null) {
        break missingId;
      }

      id = R.id.ln_start_income;
      ConstraintLayout lnStartIncome = ViewBindings.findChildViewById(rootView, id);
      if (lnStartIncome == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The charting library supplies the PieChart type, so the typed assignment here checks that
      // the layout really declares that class.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_values;
      // A RecyclerView under recycler_values is required, and its presence is checked here, not
      // its adapter or contents.
      RecyclerView recyclerValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValues == null) {
        break missingId;
      }

      id = R.id.text_balance_update;
      AppCompatTextView textBalanceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceUpdate == null) {
        break missingId;
      }

      id = R.id.text_current_balance;
      AppCompatTextView textCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBalance == null) {
        break missingId;
      }

      id = R.id.text_current_balance_value;
      AppCompatTextView textCurrentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBalanceValue == null) {
        break missingId;
      }

      id = R.id.text_employer;
      AppCompatTextView textEmployer = ViewBindings.findChildViewById(rootView, id);
      if (textEmployer == null) {
        break missingId;
      }

      id = R.id.text_employer_value;
      AppCompatTextView textEmployerValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmployerValue == null) {
        break missingId;
      }

      id = R.id.text_initial_profit;
      AppCompatTextView textInitialProfit = ViewBindings.findChildViewById(rootView, id);
      if (textInitialProfit == null) {
        break missingId;
      }

      id = R.id.text_initial_profit_value;
      AppCompatTextView textInitialProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textInitialProfitValue == null) {
        break missingId;
      }

      id = R.id.text_participant;
      AppCompatTextView textParticipant = ViewBindings.findChildViewById(rootView, id);
      if (textParticipant == null) {
        break missingId;
      }

      id = R.id.text_participant_value;
      AppCompatTextView textParticipantValue = ViewBindings.findChildViewById(rootView, id);
      if (textParticipantValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its existence is checked here. The typed access to
      // its children comes from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here, before viewLine and viewLine2 are checked, means
      // LayoutToolbarBinding.bind runs even when one of those later ids is absent and bind ends up
      // throwing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // Last lookup. If it fails, id holds the viewLine2 id for the exception below.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ExtractBalanceActivityBinding((LinearLayout) rootView, backgroundAdapters,
          backgroundBalance, buttonPdf, buttonRaiseContribution, buttonSendEmail, chipGroupFilter,
          circleEmployer, circleParticipant, circleProfit, dataFound, gd50, horizontalChipGroup,
          imageGraph, imageTitle, layoutNoDataFound, lnInit, lnStartIncome, pieChart, recyclerValues,
          textBalanceUpdate, textCurrentBalance, textCurrentBalanceValue, textEmployer,
          textEmployerValue, textInitialProfit, textInitialProfitValue, textParticipant,
          textParticipantValue, textTitle, binding_toolbar, viewLine, viewLine2);
    }
    // Resolves the numeric id through the root's resources into its full name, such as one ending
    // in id/viewLine2, so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
