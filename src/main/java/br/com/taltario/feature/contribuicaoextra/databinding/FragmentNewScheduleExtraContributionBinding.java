/*
 * Binds the fragment_new_schedule_extra_contribution layout, whose root is a NestedScrollView. Its
 * views are a schedule button, a value field, an error text, a calendar image, six toggle buttons,
 * four date and title text views, three plain views and an embedded bank-data section. inflate
 * creates the tree and passes its root to bind, which checks eighteen ids one by one in a fixed
 * order. The bank-data entry is found as a plain View and handed straight to
 * ContentBankDataExtraContributionBinding.bind, which wraps it as a nested binding. Every field is
 * final and non-null once the constructor has run.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

public final class FragmentNewScheduleExtraContributionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSchedules;

  /**
   * A nested binding rather than a view: the included section's children are reached through its
   * fields, and its top view through its getRoot.
   */
  @NonNull
  public final ContentBankDataExtraContributionBinding ctBankDataExtraContribution;

  @NonNull
  public final AppCompatEditText edtValue;

  /**
   * Bound like any other required view; this class never changes its text or visibility.
   */
  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatImageView imgCalendar;

  /**
   * The six toggle buttons are bound independently; nothing in this class links their checked
   * states to one another.
   */
  @NonNull
  public final ToggleButton toggleBtnDebit;

  @NonNull
  public final ToggleButton toggleBtnDetermined;

  @NonNull
  public final ToggleButton toggleBtnEveryDayTwentyFive;

  @NonNull
  public final ToggleButton toggleBtnEveryFifteenthDay;

  @NonNull
  public final ToggleButton toggleBtnTicket;

  @NonNull
  public final ToggleButton toggleBtnUndetermined;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndDateEntry;

  @NonNull
  public final AppCompatTextView tvInitDateEntry;

  @NonNull
  public final AppCompatTextView tvTitleSchedule;

  /**
   * view7 to view9 are plain View references with numbered ids, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private FragmentNewScheduleExtraContributionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSchedules,
      @NonNull ContentBankDataExtraContributionBinding ctBankDataExtraContribution,
      @NonNull AppCompatEditText edtValue, @NonNull AppCompatTextView errorView,
      @NonNull AppCompatImageView imgCalendar, @NonNull ToggleButton toggleBtnDebit,
      @NonNull ToggleButton toggleBtnDetermined,
      @NonNull ToggleButton toggleBtnEveryDayTwentyFive,
      @NonNull ToggleButton toggleBtnEveryFifteenthDay, @NonNull ToggleButton toggleBtnTicket,
      @NonNull ToggleButton toggleBtnUndetermined, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndDateEntry, @NonNull AppCompatTextView tvInitDateEntry,
      @NonNull AppCompatTextView tvTitleSchedule, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnSchedules = btnSchedules;
    this.ctBankDataExtraContribution = ctBankDataExtraContribution;
    this.edtValue = edtValue;
    this.errorView = errorView;
    this.imgCalendar = imgCalendar;
    this.toggleBtnDebit = toggleBtnDebit;
    this.toggleBtnDetermined = toggleBtnDetermined;
    this.toggleBtnEveryDayTwentyFive = toggleBtnEveryDayTwentyFive;
    this.toggleBtnEveryFifteenthDay = toggleBtnEveryFifteenthDay;
    this.toggleBtnTicket = toggleBtnTicket;
    this.toggleBtnUndetermined = toggleBtnUndetermined;
    this.tvEndDate = tvEndDate;
    this.tvEndDateEntry = tvEndDateEntry;
    this.tvInitDateEntry = tvInitDateEntry;
    this.tvTitleSchedule = tvTitleSchedule;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewScheduleExtraContributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewScheduleExtraContributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false while parent still supplies layout params; attaching, when asked,
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_schedule_extra_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewScheduleExtraContributionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, with id left naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_schedules;
      Button btnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedules == null) {
        break missingId;
      }

      id = R.id.ct_bank_data_extra_contribution;
      // Looked up as a plain View because the nested bind below does its own cast and child
      // lookups.
      View ctBankDataExtraContribution = ViewBindings.findChildViewById(rootView, id);
      if (ctBankDataExtraContribution == null) {
        break missingId;
      }
      // Runs before the remaining sixteen lookups. An exception thrown inside the nested bind does
      // not pass through the missingId path below, so its message names an id from the bank-data
      // layout, not one from this layout.
      ContentBankDataExtraContributionBinding binding_ctBankDataExtraContribution = ContentBankDataExtraContributionBinding.bind(ctBankDataExtraContribution);

      id = R.id.edt_value;
      AppCompatEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.error_view;
      AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.toggle_btn_debit;
      // The six toggle lookups run in the order debit, determined, every_day_twenty_five,
      // every_fifteenth_day, ticket, undetermined. The first one missing is the one reported.
      ToggleButton toggleBtnDebit = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnDebit == null) {
        break missingId;
      }

      id = R.id.toggle_btn_determined;
      ToggleButton toggleBtnDetermined = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnDetermined == null) {
        break missingId;
      }

      id = R.id.toggle_btn_every_day_twenty_five;
      ToggleButton toggleBtnEveryDayTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnEveryDayTwentyFive == null) {
        break missingId;
      }

      id = R.id.toggle_btn_every_fifteenth_day;
      ToggleButton toggleBtnEveryFifteenthDay = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnEveryFifteenthDay == null) {
        break missingId;
      }

      id = R.id.toggle_btn_ticket;
      ToggleButton toggleBtnTicket = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnTicket == null) {
        break missingId;
      }

      id = R.id.toggle_btn_undetermined;
      ToggleButton toggleBtnUndetermined = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnUndetermined == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_entry;
      AppCompatTextView tvEndDateEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateEntry == null) {
        break missingId;
      }

      id = R.id.tv_init_date_entry;
      AppCompatTextView tvInitDateEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDateEntry == null) {
        break missingId;
      }

      id = R.id.tv_title_schedule;
      AppCompatTextView tvTitleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSchedule == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast, never looked up, so the layout's top view must be a NestedScrollView or
      // this line throws ClassCastException.
      return new FragmentNewScheduleExtraContributionBinding((NestedScrollView) rootView,
          btnSchedules, binding_ctBankDataExtraContribution, edtValue, errorView, imgCalendar,
          toggleBtnDebit, toggleBtnDetermined, toggleBtnEveryDayTwentyFive,
          toggleBtnEveryFifteenthDay, toggleBtnTicket, toggleBtnUndetermined, tvEndDate,
          tvEndDateEntry, tvInitDateEntry, tvTitleSchedule, view7, view8, view9);
    }
    // Reached only by break. id holds the last value assigned, for example R.id.view9 when every
    // earlier lookup passed. getResourceName turns it into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
