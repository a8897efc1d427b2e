/*
 * Exposes the dashboard_container_menu_fragment layout as typed references, including two nested
 * bindings for included sections. Both inflate methods build the tree and delegate to bind. bind
 * walks a fixed list of IDs, binds each included view through its own binding class as soon as it
 * is found, and passes everything to the private constructor. If a view is missing, bind throws
 * and names it. All fields are final and refer into the same inflated tree.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

public final class DashboardContainerMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentNoRetirement;

  /**
   * This field is a nested binding for an included layout rather than a View. Its inner views are
   * resolved when bind runs.
   */
  @NonNull
  public final ItemDashboardInviteBinding layoutInvite;

  @NonNull
  public final SectionMakeHappenBinding layoutMakeHappen;

  @NonNull
  public final ConstraintLayout layoutPension;

  @NonNull
  public final Button optimizeIncomeButton;

  /**
   * The two pagers and their tab strips are kept as independent fields. Nothing in this class
   * connects a ViewPager2 to its TabLayout.
   */
  @NonNull
  public final ViewPager2 profileSummaryViewPager;

  @NonNull
  public final TabLayout profileSummaryViewPagerTabLayout;

  @NonNull
  public final TextView retiredMonthlyIncomeTitleTextView;

  @NonNull
  public final TextView retiredMonthlyIncomeValueTextView;

  @NonNull
  public final ViewPager2 retirementViewPager;

  @NonNull
  public final TabLayout retirementViewPagerTabLayout;

  @NonNull
  public final TextView textPensionTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewInvite;

  private DashboardContainerMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentNoRetirement, @NonNull ItemDashboardInviteBinding layoutInvite,
      @NonNull SectionMakeHappenBinding layoutMakeHappen, @NonNull ConstraintLayout layoutPension,
      @NonNull Button optimizeIncomeButton, @NonNull ViewPager2 profileSummaryViewPager,
      @NonNull TabLayout profileSummaryViewPagerTabLayout,
      @NonNull TextView retiredMonthlyIncomeTitleTextView,
      @NonNull TextView retiredMonthlyIncomeValueTextView, @NonNull ViewPager2 retirementViewPager,
      @NonNull TabLayout retirementViewPagerTabLayout, @NonNull TextView textPensionTitle,
      @NonNull View view6, @NonNull View viewInvite) {
    this.rootView = rootView;
    this.contentNoRetirement = contentNoRetirement;
    this.layoutInvite = layoutInvite;
    this.layoutMakeHappen = layoutMakeHappen;
    this.layoutPension = layoutPension;
    this.optimizeIncomeButton = optimizeIncomeButton;
    this.profileSummaryViewPager = profileSummaryViewPager;
    this.profileSummaryViewPagerTabLayout = profileSummaryViewPagerTabLayout;
    this.retiredMonthlyIncomeTitleTextView = retiredMonthlyIncomeTitleTextView;
    this.retiredMonthlyIncomeValueTextView = retiredMonthlyIncomeValueTextView;
    this.retirementViewPager = retirementViewPager;
    this.retirementViewPagerTabLayout = retirementViewPagerTabLayout;
    this.textPensionTitle = textPensionTitle;
    this.view6 = view6;
    this.viewInvite = viewInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardContainerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardContainerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_container_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardContainerMenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is stored as contentNoRetirement, so that field and getRoot return the same
      // ConstraintLayout. The cast fails if the root is of another type.
      ConstraintLayout contentNoRetirement = (ConstraintLayout) rootView;
      id = R.id.layout_invite;
      // Fetched as a plain View because only the include's ID is known here. The view is then
      // handed to the nested binding class.
      View layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }
      // The included layout is bound immediately after it is found, so its inner lookups run
      // before any of the later IDs in this method are checked.
      ItemDashboardInviteBinding binding_layoutInvite = ItemDashboardInviteBinding.bind(layoutInvite);

      id = R.id.layoutMakeHappen;
      View layoutMakeHappen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakeHappen == null) {
        break missingId;
      }
      // This is bound the same way as layoutInvite. Any failure inside
      // SectionMakeHappenBinding.bind occurs before layout_pension and the following IDs are
      // checked.
      SectionMakeHappenBinding binding_layoutMakeHappen = SectionMakeHappenBinding.bind(layoutMakeHappen);

      id = R.id.layout_pension;
      ConstraintLayout layoutPension = ViewBindings.findChildViewById(rootView, id);
      if (layoutPension == null) {
        break missingId;
      }

      id = R.id.optimizeIncomeButton;
      Button optimizeIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (optimizeIncomeButton == null) {
        break missingId;
      }

      id = R.id.profileSummaryViewPager;
      ViewPager2 profileSummaryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryViewPager == null) {
        break missingId;
      }

      id = R.id.profileSummaryViewPagerTabLayout;
      TabLayout profileSummaryViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.retiredMonthlyIncomeTitleTextView;
      TextView retiredMonthlyIncomeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (retiredMonthlyIncomeTitleTextView == null) {
        break missingId;
      }

      id = R.id.retiredMonthlyIncomeValueTextView;
      TextView retiredMonthlyIncomeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (retiredMonthlyIncomeValueTextView == null) {
        break missingId;
      }

      id = R.id.retirementViewPager;
      ViewPager2 retirementViewPager = ViewBindings.findChildViewById(rootView, id);
      if (retirementViewPager == null) {
        break missingId;
      }

      id = R.id.retirementViewPagerTabLayout;
      TabLayout retirementViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (retirementViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.text_pension_title;
      TextView textPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPensionTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_invite;
      View viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      // Arguments are positional and several share the types ViewPager2, TabLayout and TextView.
      // Reordering the constructor parameters without matching this call would swap views without
      // a compile error.
      return new DashboardContainerMenuFragmentBinding((ConstraintLayout) rootView,
          contentNoRetirement, binding_layoutInvite, binding_layoutMakeHappen, layoutPension,
          optimizeIncomeButton, profileSummaryViewPager, profileSummaryViewPagerTabLayout,
          retiredMonthlyIncomeTitleTextView, retiredMonthlyIncomeValueTextView,
          retirementViewPager, retirementViewPagerTabLayout, textPensionTitle, view6, viewInvite);
    }
    // Converts the numeric ID held in id into its resource name so the thrown message identifies
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
