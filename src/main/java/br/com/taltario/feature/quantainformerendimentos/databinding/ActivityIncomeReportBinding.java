/*
 * Wires the income report screen's layout to typed view references. Callers get an instance
 * through either inflate overload, which creates the view tree and hands it to bind, or call bind
 * directly on an existing tree. bind resolves each required child by id, and the private
 * constructor just stores the results. getRoot returns the top LinearLayout, and the toolbar field
 * holds a nested binding rather than a raw view.
 */
package br.com.taltario.feature.quantainformerendimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.quantainformerendimentos.R;

/**
 * @noinspection ALL
 */
public final class ActivityIncomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPdf;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailValue;

  @NonNull
  public final TextView tvYearsValue;

  private ActivityIncomeReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnPdf,
      @NonNull Button btnSendEmail, @NonNull View divider6, @NonNull TextView textView6,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvMail,
      @NonNull TextView tvMailValue, @NonNull TextView tvYearsValue) {
    this.rootView = rootView;
    this.btnPdf = btnPdf;
    this.btnSendEmail = btnSendEmail;
    this.divider6 = divider6;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvMail = tvMail;
    this.tvMailValue = tvMailValue;
    this.tvYearsValue = tvYearsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated standalone, so no parent
    // layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below through addView; a
    // true attachToParent with a null parent would fail at that call, so a parent is required
    // whenever attaching.
    View root = inflater.inflate(R.layout.activity_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is exited,
      // id still holds the first missing view's id for the error message.
      id = R.id.btn_pdf;
      Button btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and wrapped in its own LayoutToolbarBinding, so
      // callers reach its children through the toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mail_value;
      TextView tvMailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMailValue == null) {
        break missingId;
      }

      id = R.id.tv_years_value;
      TextView tvYearsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type would
      // raise ClassCastException here.
      return new ActivityIncomeReportBinding((LinearLayout) rootView, btnPdf, btnSendEmail,
          divider6, textView6, binding_toolbar, tvMail, tvMailValue, tvYearsValue);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, and the NullPointerException reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
