/*
 * Binds the active_menu_plan_suspension_fragment layout to typed fields: four Buttons, a
 * LinearLayoutCompat for content, a ShimmerFrameLayout, five TextViews, and a nested
 * LayoutToolbarBinding for the toolbar view. Both inflate overloads end in bind. bind resolves the
 * twelve child ids in a fixed order and calls the private constructor only if none is missing. The
 * first absent id is reported by name in a NullPointerException. The root is a LinearLayoutCompat
 * and is returned by getRoot.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltario.pausarcontribuicoes.ui.R;

public final class ActiveMenuPlanSuspensionFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonReceiveConsultant;

  @NonNull
  public final Button buttonReduceAmount;

  @NonNull
  public final Button buttonSuspend;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contentValues;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textAnd;

  @NonNull
  public final TextView textMonths;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding that LayoutToolbarBinding.bind returned for the view with id toolbar, not
   * the raw view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActiveMenuPlanSuspensionFragmentBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonReceiveConsultant,
      @NonNull Button buttonReduceAmount, @NonNull Button buttonSuspend,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat contentValues,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull TextView subtitle,
      @NonNull TextView textAnd, @NonNull TextView textMonths, @NonNull TextView textYear,
      @NonNull TextView title, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReceiveConsultant = buttonReceiveConsultant;
    this.buttonReduceAmount = buttonReduceAmount;
    this.buttonSuspend = buttonSuspend;
    this.contentValues = contentValues;
    this.shimmerLoading = shimmerLoading;
    this.subtitle = subtitle;
    this.textAnd = textAnd;
    this.textMonths = textMonths;
    this.textYear = textYear;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveMenuPlanSuspensionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveMenuPlanSuspensionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is deferred to addView
    // below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.active_menu_plan_suspension_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveMenuPlanSuspensionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so the id left after a break is the first one
      // not found. For example, if button_suspend and title are both missing, the message names
      // button_suspend, and title is never searched for.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_receive_consultant;
      Button buttonReceiveConsultant = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceiveConsultant == null) {
        break missingId;
      }

      id = R.id.button_reduce_amount;
      Button buttonReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonReduceAmount == null) {
        break missingId;
      }

      id = R.id.button_suspend;
      Button buttonSuspend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuspend == null) {
        break missingId;
      }

      id = R.id.contentValues;
      androidx.appcompat.widget.LinearLayoutCompat contentValues = ViewBindings.findChildViewById(rootView, id);
      if (contentValues == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_months;
      TextView textMonths = ViewBindings.findChildViewById(rootView, id);
      if (textMonths == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here.
      // LayoutToolbarBinding.bind then wraps it, and any exception thrown by that call leaves this
      // method uncaught.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // This line runs only after all twelve lookups and the nested bind have succeeded. The cast
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActiveMenuPlanSuspensionFragmentBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          buttonCancel, buttonReceiveConsultant, buttonReduceAmount, buttonSuspend, contentValues,
          shimmerLoading, subtitle, textAnd, textMonths, textYear, title, binding_toolbar);
    }
    // Converts the failed numeric id into its resource name, so the exception message identifies
    // the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
