/*
 * Binds the fragment_single_extra_contribution layout, rooted in a NestedScrollView, to typed
 * fields. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * looks up the thirteen required children by ID, wraps the bank-data child in its own binding, and
 * passes everything to the private constructor. Callers get an instance only through inflate or
 * bind, and every field is final and non-null once construction finishes. A missing child aborts
 * binding with a NullPointerException naming that ID; a child whose class differs from its field's
 * type fails with ClassCastException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

/**
 * Holds direct references to the views of one inflated layout, so callers avoid repeated lookups;
 * it keeps no other state.
 */
public final class FragmentSingleExtraContributionBinding implements ViewBinding {
  /**
   * Private because getRoot is its accessor; its type fixes what bind casts the incoming view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGeneratedExtraContribution;

  /**
   * Holds a nested binding for the included bank-data layout rather than a raw view, so that
   * layout's children are reached through the nested object's own fields.
   */
  @NonNull
  public final ContentBankDataExtraContributionBinding ctBankDataExtraContribution;

  @NonNull
  public final AppCompatEditText edtValueExtraContribution;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final LinearLayoutCompat layoutToggle;

  @NonNull
  public final ToggleButton toggleBtnDebit;

  @NonNull
  public final ToggleButton toggleBtnTicket;

  @NonNull
  public final AppCompatTextView tvDescriptionContribution;

  @NonNull
  public final AppCompatTextView tvDescriptionPix;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvTitleContribution;

  @NonNull
  public final View view7;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor itself does no checks.
   */
  private FragmentSingleExtraContributionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGeneratedExtraContribution,
      @NonNull ContentBankDataExtraContributionBinding ctBankDataExtraContribution,
      @NonNull AppCompatEditText edtValueExtraContribution, @NonNull AppCompatTextView errorView,
      @NonNull AppCompatImageView imgCalendar, @NonNull LinearLayoutCompat layoutToggle,
      @NonNull ToggleButton toggleBtnDebit, @NonNull ToggleButton toggleBtnTicket,
      @NonNull AppCompatTextView tvDescriptionContribution,
      @NonNull AppCompatTextView tvDescriptionPix, @NonNull AppCompatTextView tvDueDate,
      @NonNull AppCompatTextView tvTitleContribution, @NonNull View view7) {
    this.rootView = rootView;
    this.btnGeneratedExtraContribution = btnGeneratedExtraContribution;
    this.ctBankDataExtraContribution = ctBankDataExtraContribution;
    this.edtValueExtraContribution = edtValueExtraContribution;
    this.errorView = errorView;
    this.imgCalendar = imgCalendar;
    this.layoutToggle = layoutToggle;
    this.toggleBtnDebit = toggleBtnDebit;
    this.toggleBtnTicket = toggleBtnTicket;
    this.tvDescriptionContribution = tvDescriptionContribution;
    this.tvDescriptionPix = tvDescriptionPix;
    this.tvDueDate = tvDueDate;
    this.tvTitleContribution = tvTitleContribution;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExtraContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to resolve
    // against; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExtraContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is this layout's root rather than
    // the parent, which is what bind needs; parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_single_extra_contribution, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExtraContributionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in field order, and id always holds the ID being tried, so a break leaves
      // it pointing at the missing one.
      id = R.id.btn_generated_extra_contribution;
      Button btnGeneratedExtraContribution = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratedExtraContribution == null) {
        break missingId;
      }

      id = R.id.ct_bank_data_extra_contribution;
      View ctBankDataExtraContribution = ViewBindings.findChildViewById(rootView, id);
      if (ctBankDataExtraContribution == null) {
        break missingId;
      }
      // The included layout's view is wrapped at once, so anything
      // ContentBankDataExtraContributionBinding.bind throws propagates before the later IDs are
      // looked up.
      ContentBankDataExtraContributionBinding binding_ctBankDataExtraContribution = ContentBankDataExtraContributionBinding.bind(ctBankDataExtraContribution);

      id = R.id.edt_value_extra_contribution;
      AppCompatEditText edtValueExtraContribution = ViewBindings.findChildViewById(rootView, id);
      if (edtValueExtraContribution == null) {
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

      id = R.id.layoutToggle;
      LinearLayoutCompat layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.toggle_btn_debit;
      ToggleButton toggleBtnDebit = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnDebit == null) {
        break missingId;
      }

      id = R.id.toggle_btn_ticket;
      ToggleButton toggleBtnTicket = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnTicket == null) {
        break missingId;
      }

      id = R.id.tv_description_contribution;
      AppCompatTextView tvDescriptionContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContribution == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPix;
      AppCompatTextView tvDescriptionPix = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPix == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      AppCompatTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_title_contribution;
      AppCompatTextView tvTitleContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContribution == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // for example when bind is called on another layout's root.
      return new FragmentSingleExtraContributionBinding((NestedScrollView) rootView,
          btnGeneratedExtraContribution, binding_ctBankDataExtraContribution,
          edtValueExtraContribution, errorView, imgCalendar, layoutToggle, toggleBtnDebit,
          toggleBtnTicket, tvDescriptionContribution, tvDescriptionPix, tvDueDate,
          tvTitleContribution, view7);
    }
    // Reached only through a break. Example: with tv_due_date absent, the message reads "Missing
    // required view with ID: <package>:id/tv_due_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
