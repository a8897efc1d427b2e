/*
 * Wraps the activity_benefit_receipt layout and holds non-null references to its month and year
 * period views, the receipt image and title, two buttons and a nested toolbar binding. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly on an existing view. The constructor is private, so every instance has passed bind's
 * checks. bind looks up each id under the root in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null view.
 */
package br.com.taltario.feature.quantarecibobeneficio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.quantarecibobeneficio.R;

public final class ActivityBenefitReceiptBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot(). bind casts the view it is given to
   * LinearLayout, so that view must be the layout's root and not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView periodMonthSpinner;

  @NonNull
  public final TextView periodMonthText;

  @NonNull
  public final TextView periodYearSpinner;

  @NonNull
  public final TextView periodYearText;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final Button sendEmailButton;

  /**
   * Kept as a separate binding for the included toolbar layout, so the toolbar's own children are
   * reached through this object and not as a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final Button visualizePdfButton;

  private ActivityBenefitReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView periodMonthSpinner, @NonNull TextView periodMonthText,
      @NonNull TextView periodYearSpinner, @NonNull TextView periodYearText,
      @NonNull ImageView receiptImage, @NonNull TextView receiptTitle,
      @NonNull Button sendEmailButton, @NonNull LayoutToolbarBinding toolbar,
      @NonNull Button visualizePdfButton) {
    this.rootView = rootView;
    this.periodMonthSpinner = periodMonthSpinner;
    this.periodMonthText = periodMonthText;
    this.periodYearSpinner = periodYearSpinner;
    this.periodYearText = periodYearText;
    this.receiptImage = receiptImage;
    this.receiptTitle = receiptTitle;
    this.sendEmailButton = sendEmailButton;
    this.toolbar = toolbar;
    this.visualizePdfButton = visualizePdfButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is attached afterwards, so bind receives the
    // layout's own root. A given parent still supplies the root's layout params. Passing
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_benefit_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so it holds the failing
    // id when control breaks out. If both send_email_button and visualize_pdf_button are absent,
    // only send_email_button is reported.
    missingId: {
      id = R.id.period_month_spinner;
      TextView periodMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodMonthSpinner == null) {
        break missingId;
      }

      id = R.id.period_month_text;
      TextView periodMonthText = ViewBindings.findChildViewById(rootView, id);
      if (periodMonthText == null) {
        break missingId;
      }

      id = R.id.period_year_spinner;
      TextView periodYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodYearSpinner == null) {
        break missingId;
      }

      id = R.id.period_year_text;
      TextView periodYearText = ViewBindings.findChildViewById(rootView, id);
      if (periodYearText == null) {
        break missingId;
      }

      id = R.id.receipt_image;
      ImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view goes to LayoutToolbarBinding.bind, and its result becomes the toolbar
      // field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.visualize_pdf_button;
      Button visualizePdfButton = ViewBindings.findChildViewById(rootView, id);
      if (visualizePdfButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException for any other type.
      return new ActivityBenefitReceiptBinding((LinearLayout) rootView, periodMonthSpinner,
          periodMonthText, periodYearSpinner, periodYearText, receiptImage, receiptTitle,
          sendEmailButton, binding_toolbar, visualizePdfButton);
    }
    // Converts the numeric id into its full resource name, such as one ending in id/receipt_title,
    // so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
