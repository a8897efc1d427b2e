/*
 * Turns the investments main screen layout into a holder of typed references to its seventeen
 * required child views plus the ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks up each view by id in a fixed order inside a labeled
 * block. The first lookup that returns null leaves the block, and the id it tried becomes a
 * resource name in the exception. The constructor is called only when every view is found, so an
 * instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.common.view.pri.PriComponent;

import com.br.taltario.feature.investimentos.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInvestimentosMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final PriComponent contentPri;

  @NonNull
  public final FloatingActionButton fab;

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

  @NonNull
  public final NestedScrollView scrollInvestments;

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

  /**
   * Private so instances come only from bind, after each argument has been checked for null. The
   * argument order must match the call in bind, and several neighbours share a type (layoutMenus
   * and menus, the two shimmer layouts, the two TextViews), so swapping them would still compile
   * but bind the wrong views.
   */
  private ActivityInvestimentosMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundGradient, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull LinearLayout chart,
      @NonNull PriComponent contentPri, @NonNull FloatingActionButton fab,
      @NonNull ImageView imageInvestments, @NonNull RecyclerView investmentsMenuRecycler,
      @NonNull LinearLayout layoutMenus, @NonNull LinearLayout menus, @NonNull ViewPager2 pager,
      @NonNull NestedScrollView scrollInvestments,
      @NonNull ShimmerFrameLayout shimmerLoadingGraph,
      @NonNull ShimmerFrameLayout shimmerLoadingMenus, @NonNull TextView subTextInvestments,
      @NonNull TabLayout tabLayout, @NonNull TextView textInvestments) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.chart = chart;
    this.contentPri = contentPri;
    this.fab = fab;
    this.imageInvestments = imageInvestments;
    this.investmentsMenuRecycler = investmentsMenuRecycler;
    this.layoutMenus = layoutMenus;
    this.menus = menus;
    this.pager = pager;
    this.scrollInvestments = scrollInvestments;
    this.shimmerLoadingGraph = shimmerLoadingGraph;
    this.shimmerLoadingMenus = shimmerLoadingMenus;
    this.subTextInvestments = subTextInvestments;
    this.tabLayout = tabLayout;
    this.textInvestments = textInvestments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the caller must
   * attach it itself, for example through setContentView.
   */
  @NonNull
  public static ActivityInvestimentosMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestimentosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout params.
    // Attaching happens through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_investimentos_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestimentosMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block; control reaches the return inside it only when
    // all seventeen views were found.
    missingId: {
      id = R.id.background_gradient;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing with this id exists, which makes this the required check for each view.
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.chart;
      LinearLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contentPri;
      PriComponent contentPri = ViewBindings.findChildViewById(rootView, id);
      if (contentPri == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.scrollInvestments;
      NestedScrollView scrollInvestments = ViewBindings.findChildViewById(rootView, id);
      if (scrollInvestments == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, for
      // example when bind is handed a view from another layout.
      return new ActivityInvestimentosMainBinding((ConstraintLayout) rootView, backgroundGradient,
          bottomAppBar, bottomNavigationBar, chart, contentPri, fab, imageInvestments,
          investmentsMenuRecycler, layoutMenus, menus, pager, scrollInvestments,
          shimmerLoadingGraph, shimmerLoadingMenus, subTextInvestments, tabLayout, textInvestments);
    }
    // Worked example: if background_gradient, bottom_app_bar and bottomNavigationBar are found but
    // chart is not, id still holds R.id.chart and the message ends with its full resource name,
    // such as <package>:id/chart. getResourceName itself throws Resources.NotFoundException for an
    // id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
