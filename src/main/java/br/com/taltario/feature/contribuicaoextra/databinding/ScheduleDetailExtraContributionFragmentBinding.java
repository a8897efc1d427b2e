/*
 * Binds the schedule_detail_extra_contribution_fragment layout, rooted in a NestedScrollView, to
 * one cancel button, one calendar image and six text views. Callers obtain it through inflate,
 * which inflates and then calls bind, or through bind on an already inflated view. bind verifies
 * all eight children before the private constructor runs, so the public fields are never null
 * afterwards. The img_calendar and tv_title_contribution IDs are shared with the single extra
 * contribution binding, but each binding searches only inside its own root.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

public final class ScheduleDetailExtraContributionFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, which is why bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancelSchedules;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatTextView tvExpirationDay;

  @NonNull
  public final AppCompatTextView tvInitialDate;

  @NonNull
  public final AppCompatTextView tvTitleContribution;

  @NonNull
  public final AppCompatTextView tvTypePayment;

  @NonNull
  public final AppCompatTextView tvTypeTimeCourse;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private: bind is the only caller, and it has already null-checked every argument.
   */
  private ScheduleDetailExtraContributionFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancelSchedules, @NonNull AppCompatImageView imgCalendar, @NonNull AppCompatTextView tvExpirationDay, @NonNull AppCompatTextView tvInitialDate, @NonNull AppCompatTextView tvTitleContribution, @NonNull AppCompatTextView tvTypePayment, @NonNull AppCompatTextView tvTypeTimeCourse, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.btnCancelSchedules = btnCancelSchedules;
    this.imgCalendar = imgCalendar;
    this.tvExpirationDay = tvExpirationDay;
    this.tvInitialDate = tvInitialDate;
    this.tvTitleContribution = tvTitleContribution;
    this.tvTypePayment = tvTypePayment;
    this.tvTypeTimeCourse = tvTypeTimeCourse;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDetailExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, the view bind
    // expects; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.schedule_detail_extra_contribution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailExtraContributionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order follows the fields, and the first null stops the block, so later IDs are
      // not searched at all.
      id = R.id.btn_cancel_schedules;
      Button btnCancelSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSchedules == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.tv_expiration_day;
      AppCompatTextView tvExpirationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDay == null) {
        break missingId;
      }

      id = R.id.tv_initial_date;
      AppCompatTextView tvInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialDate == null) {
        break missingId;
      }

      id = R.id.tv_title_contribution;
      AppCompatTextView tvTitleContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContribution == null) {
        break missingId;
      }

      id = R.id.tv_type_payment;
      AppCompatTextView tvTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePayment == null) {
        break missingId;
      }

      id = R.id.tv_type_time_course;
      AppCompatTextView tvTypeTimeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimeCourse == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all eight
      // lookups have succeeded.
      return new ScheduleDetailExtraContributionFragmentBinding((NestedScrollView) rootView,
          btnCancelSchedules, imgCalendar, tvExpirationDay, tvInitialDate, tvTitleContribution,
          tvTypePayment, tvTypeTimeCourse, tvValue);
    }
    // Example: with only tv_value missing, seven lookups succeed, id is left at R.id.tv_value, and
    // the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
