/*
 * Gives typed access to the fifteen required child views of the item_financial_indicator layout:
 * five Guidelines, one ImageView, five TextViews and four plain Views under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind resolves every id in a fixed
 * order and either returns an instance with all fields set or throws, naming the first id that is
 * absent. Fields are final and assigned once by the private constructor, so an instance never
 * points at a different tree.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ItemFinancialIndicatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to ConstraintLayout, so the
   * layout's root element must keep that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gd fields are Guideline children, and they are required just like visible views, so a
   * layout that drops any of them makes bind throw.
   */
  @NonNull
  public final Guideline gd100;

  @NonNull
  public final Guideline gd35;

  @NonNull
  public final Guideline gd55;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final Guideline gd95;

  /**
   * imageInfoCdi is the only ImageView here, and the four text fields that follow are separate
   * TextViews rather than one list, so each must keep its own id in the layout.
   */
  @NonNull
  public final ImageView imageInfoCdi;

  @NonNull
  public final TextView text12Months;

  @NonNull
  public final TextView text36Months;

  @NonNull
  public final TextView text48Months;

  @NonNull
  public final TextView text60Months;

  @NonNull
  public final TextView textIndicator;

  /**
   * view55, view75, view95 and viewDividerInfo are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view55;

  @NonNull
  public final View view75;

  @NonNull
  public final View view95;

  @NonNull
  public final View viewDividerInfo;

  /**
   * Private, so only bind calls it. Many parameters share a type (five Guidelines, five TextViews,
   * four Views), so reordering them without reordering the arguments in bind still compiles but
   * binds the wrong views.
   */
  private ItemFinancialIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gd100,
      @NonNull Guideline gd35, @NonNull Guideline gd55, @NonNull Guideline gd75,
      @NonNull Guideline gd95, @NonNull ImageView imageInfoCdi, @NonNull TextView text12Months,
      @NonNull TextView text36Months, @NonNull TextView text48Months,
      @NonNull TextView text60Months, @NonNull TextView textIndicator, @NonNull View view55,
      @NonNull View view75, @NonNull View view95, @NonNull View viewDividerInfo) {
    this.rootView = rootView;
    this.gd100 = gd100;
    this.gd35 = gd35;
    this.gd55 = gd55;
    this.gd75 = gd75;
    this.gd95 = gd95;
    this.imageInfoCdi = imageInfoCdi;
    this.text12Months = text12Months;
    this.text36Months = text36Months;
    this.text48Months = text48Months;
    this.text60Months = text60Months;
    this.textIndicator = textIndicator;
    this.view55 = view55;
    this.view75 = view75;
    this.view95 = view95;
    this.viewDividerInfo = viewDividerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned View is the layout root, which bind needs. Attaching
    // is done separately with addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_financial_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in alphabetical order of field name, so gd_100 is checked before gd_35. For
    // example, if both gd_35 and view_95 are missing, id stops at gd_35 and only that id is
    // reported.
    missingId: {
      id = R.id.gd_100;
      Guideline gd100 = ViewBindings.findChildViewById(rootView, id);
      if (gd100 == null) {
        break missingId;
      }

      id = R.id.gd_35;
      Guideline gd35 = ViewBindings.findChildViewById(rootView, id);
      if (gd35 == null) {
        break missingId;
      }

      id = R.id.gd_55;
      Guideline gd55 = ViewBindings.findChildViewById(rootView, id);
      if (gd55 == null) {
        break missingId;
      }

      id = R.id.gd_75;
      Guideline gd75 = ViewBindings.findChildViewById(rootView, id);
      if (gd75 == null) {
        break missingId;
      }

      id = R.id.gd_95;
      Guideline gd95 = ViewBindings.findChildViewById(rootView, id);
      if (gd95 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when a lookup returns null, id already names the
      // view that failed.
      id = R.id.image_info_cdi;
      ImageView imageInfoCdi = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCdi == null) {
        break missingId;
      }

      id = R.id.text_12_months;
      TextView text12Months = ViewBindings.findChildViewById(rootView, id);
      if (text12Months == null) {
        break missingId;
      }

      id = R.id.text_36_months;
      TextView text36Months = ViewBindings.findChildViewById(rootView, id);
      if (text36Months == null) {
        break missingId;
      }

      id = R.id.text_48_months;
      TextView text48Months = ViewBindings.findChildViewById(rootView, id);
      if (text48Months == null) {
        break missingId;
      }

      id = R.id.text_60_months;
      TextView text60Months = ViewBindings.findChildViewById(rootView, id);
      if (text60Months == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.view_55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      id = R.id.view_75;
      View view75 = ViewBindings.findChildViewById(rootView, id);
      if (view75 == null) {
        break missingId;
      }

      id = R.id.view_95;
      View view95 = ViewBindings.findChildViewById(rootView, id);
      if (view95 == null) {
        break missingId;
      }

      id = R.id.view_divider_info;
      View viewDividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Argument order
      // must follow the constructor's parameter order exactly.
      return new ItemFinancialIndicatorBinding((ConstraintLayout) rootView, gd100, gd35, gd55,
          gd75, gd95, imageInfoCdi, text12Months, text36Months, text48Months, text60Months,
          textIndicator, view55, view75, view95, viewDividerInfo);
    }
    // getResourceName turns the int id into a readable package:id/name string, so the message
    // names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
