/*
 * Wraps the view tree of the extra contribution schedule screen, inflated from
 * R.layout.schedule_extra_contribution_fragment, whose root must be a NestedScrollView, and keeps
 * direct references to eight named child views. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a tree they already have. bind resolves every
 * child before it constructs the object, so an instance always carries all eight views or is never
 * created.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ScheduleExtraContributionFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field with its concrete NestedScrollView type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNewSchedules;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final ConstraintLayout lnRlv;

  @NonNull
  public final RecyclerView rlvSchedules;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerExtraContribution;

  @NonNull
  public final AppCompatTextView tvDescriptionContribution;

  @NonNull
  public final AppCompatTextView tvTitleContribution;

  private ScheduleExtraContributionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNewSchedules, @NonNull AppCompatImageView imgCalendar,
      @NonNull ConstraintLayout lnRlv, @NonNull RecyclerView rlvSchedules,
      @NonNull LinearLayout shimmer, @NonNull ShimmerFrameLayout shimmerExtraContribution,
      @NonNull AppCompatTextView tvDescriptionContribution,
      @NonNull AppCompatTextView tvTitleContribution) {
    this.rootView = rootView;
    this.btnNewSchedules = btnNewSchedules;
    this.imgCalendar = imgCalendar;
    this.lnRlv = lnRlv;
    this.rlvSchedules = rlvSchedules;
    this.shimmer = shimmer;
    this.shimmerExtraContribution = shimmerExtraContribution;
    this.tvDescriptionContribution = tvDescriptionContribution;
    this.tvTitleContribution = tvTitleContribution;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is given only
    // so the root gets layout params that match it. The add happens below so that root stays the
    // inflated view, because with attach set the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.schedule_extra_contribution_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleExtraContributionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the missing resource id. Lookups run in field order, so if several views are
    // missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_new_schedules;
      Button btnNewSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSchedules == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.ln_rlv;
      ConstraintLayout lnRlv = ViewBindings.findChildViewById(rootView, id);
      if (lnRlv == null) {
        break missingId;
      }

      id = R.id.rlvSchedules;
      RecyclerView rlvSchedules = ViewBindings.findChildViewById(rootView, id);
      if (rlvSchedules == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerExtraContribution;
      ShimmerFrameLayout shimmerExtraContribution = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExtraContribution == null) {
        break missingId;
      }

      id = R.id.tv_description_contribution;
      AppCompatTextView tvDescriptionContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContribution == null) {
        break missingId;
      }

      id = R.id.tv_title_contribution;
      AppCompatTextView tvTitleContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContribution == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for example when
      // bind is handed a view from another layout.
      return new ScheduleExtraContributionFragmentBinding((NestedScrollView) rootView,
          btnNewSchedules, imgCalendar, lnRlv, rlvSchedules, shimmer, shimmerExtraContribution,
          tvDescriptionContribution, tvTitleContribution);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // name, so a missing img_calendar is reported as <package>:id/img_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
