/*
 * Exposes the views of one layout as final fields, including a pie chart and a RecyclerView, once
 * bind has confirmed they all exist under the root. Both inflate overloads end in bind. Here the
 * root itself also fills one public field without any lookup. Each remaining child is searched by
 * ID in order, and the first one absent stops bind with a NullPointerException naming it, so no
 * instance is built with a missing view.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

import com.github.mikephil.charting.charts.PieChart;

public final class ContentLayoutCompositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: bind assigns it from rootView, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout contentCompositions;

  @NonNull
  public final ImageView imageGraph;

  @NonNull
  public final LinearLayoutCompat ln;

  /**
   * Chart view from the MPAndroidChart library; bind requires it like any other child.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerComposition;

  @NonNull
  public final TextView textComposition;

  /**
   * Private so that only bind, after all checks, can create an instance.
   */
  private ContentLayoutCompositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCompositions, @NonNull ImageView imageGraph,
      @NonNull LinearLayoutCompat ln, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerComposition, @NonNull TextView textComposition) {
    this.rootView = rootView;
    this.contentCompositions = contentCompositions;
    this.imageGraph = imageGraph;
    this.ln = ln;
    this.pieChart = pieChart;
    this.recyclerComposition = recyclerComposition;
    this.textComposition = textComposition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutCompositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutCompositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; attaching happens below when requested, so the root
    // returned is the layout's own.
    View root = inflater.inflate(R.layout.content_layout_compositions, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutCompositionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present. Because this view needs no lookup, it
      // can never trigger the missing-ID path.
      ConstraintLayout contentCompositions = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if both pie_chart and
      // text_composition are missing, only pie_chart is reported.
      id = R.id.image_graph;
      ImageView imageGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageGraph == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayoutCompat ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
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

      id = R.id.text_composition;
      TextView textComposition = ViewBindings.findChildViewById(rootView, id);
      if (textComposition == null) {
        break missingId;
      }

      return new ContentLayoutCompositionsBinding((ConstraintLayout) rootView, contentCompositions,
          imageGraph, ln, pieChart, recyclerComposition, textComposition);
    }
    // id still holds the ID of the lookup that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
