/*
 * Holds typed references to the views of the menu_investments_fragment layout, whose root is a
 * NestedScrollView. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up thirteen descendants by ID in a fixed order, among them a PriComponent, a
 * ViewPager2, a TabLayout, a RecyclerView and two ShimmerFrameLayout containers, then calls the
 * private constructor with all of them. The first ID that cannot be found aborts bind with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.common.view.pri.PriComponent;

import com.br.taltario.feature.investimentos.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class MenuInvestmentsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundGradient;

  /**
   * Typed as LinearLayout; if the view with the ID chart is of another class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final PriComponent contentPri;

  @NonNull
  public final ImageView imageInvestments;

  @NonNull
  public final RecyclerView investmentsMenuRecycler;

  @NonNull
  public final LinearLayout layoutMenus;

  @NonNull
  public final LinearLayout menus;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Two separate shimmer containers are bound, by the IDs shimmerLoadingGraph and
   * shimmerLoadingMenus. bind only stores the references; it does not start or stop either one.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoadingGraph;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingMenus;

  @NonNull
  public final TextView subTextInvestments;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textInvestments;

  private MenuInvestmentsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundGradient, @NonNull LinearLayout chart,
      @NonNull PriComponent contentPri, @NonNull ImageView imageInvestments,
      @NonNull RecyclerView investmentsMenuRecycler, @NonNull LinearLayout layoutMenus,
      @NonNull LinearLayout menus, @NonNull ViewPager2 pager,
      @NonNull ShimmerFrameLayout shimmerLoadingGraph,
      @NonNull ShimmerFrameLayout shimmerLoadingMenus, @NonNull TextView subTextInvestments,
      @NonNull TabLayout tabLayout, @NonNull TextView textInvestments) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.chart = chart;
    this.contentPri = contentPri;
    this.imageInvestments = imageInvestments;
    this.investmentsMenuRecycler = investmentsMenuRecycler;
    this.layoutMenus = layoutMenus;
    this.menus = menus;
    this.pager = pager;
    this.shimmerLoadingGraph = shimmerLoadingGraph;
    this.shimmerLoadingMenus = shimmerLoadingMenus;
    this.subTextInvestments = subTextInvestments;
    this.tabLayout = tabLayout;
    this.textInvestments = textInvestments;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInvestmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the scroll view root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInvestmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns this layout's root, which bind needs,
    // rather than the parent. addView then attaches when asked, and throws a NullPointerException
    // on a null parent.
    View root = inflater.inflate(R.layout.menu_investments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInvestmentsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.background_gradient;
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.chart;
      LinearLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contentPri;
      // PriComponent comes from the common view package. The view with ID contentPri must be that
      // class or a subclass, or this assignment throws ClassCastException.
      PriComponent contentPri = ViewBindings.findChildViewById(rootView, id);
      if (contentPri == null) {
        break missingId;
      }

      id = R.id.image_investments;
      ImageView imageInvestments = ViewBindings.findChildViewById(rootView, id);
      if (imageInvestments == null) {
        break missingId;
      }

      id = R.id.investments_menu_recycler;
      RecyclerView investmentsMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (investmentsMenuRecycler == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      LinearLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.menus;
      LinearLayout menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingGraph;
      ShimmerFrameLayout shimmerLoadingGraph = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingGraph == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingMenus;
      ShimmerFrameLayout shimmerLoadingMenus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingMenus == null) {
        break missingId;
      }

      id = R.id.sub_text_investments;
      TextView subTextInvestments = ViewBindings.findChildViewById(rootView, id);
      if (subTextInvestments == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_investments;
      TextView textInvestments = ViewBindings.findChildViewById(rootView, id);
      if (textInvestments == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a NestedScrollView.
      return new MenuInvestmentsFragmentBinding((NestedScrollView) rootView, backgroundGradient,
          chart, contentPri, imageInvestments, investmentsMenuRecycler, layoutMenus, menus, pager,
          shimmerLoadingGraph, shimmerLoadingMenus, subTextInvestments, tabLayout, textInvestments);
    }
    // Because id is reassigned before each lookup, it holds the failing ID when control leaves the
    // labeled block by break. getResourceName gives the full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
