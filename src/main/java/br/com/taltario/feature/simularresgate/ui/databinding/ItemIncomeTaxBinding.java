/*
 * Binds the item_income_tax layout: three Guideline views, a background image and four text views
 * are looked up once and exposed as final fields of a holder rooted at a ConstraintLayout. The two
 * inflate overloads create the view tree and delegate to bind. bind can also be used on a tree
 * inflated elsewhere, as long as that tree contains every id it checks, since each one is
 * required.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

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

import br.com.taltario.feature.simularresgate.ui.R;

public final class ItemIncomeTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like any other child: bind fails if gd_25, gd_50 or gd_75 is
   * absent, even though a Guideline only serves to position other views.
   */
  @NonNull
  public final Guideline gd25;

  @NonNull
  public final Guideline gd50;

  @NonNull
  public final Guideline gd75;

  @NonNull
  public final ImageView imageBackgroundRescue;

  @NonNull
  public final TextView tvAliquot;

  @NonNull
  public final TextView tvGrossValue;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvTax;

  private ItemIncomeTaxBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gd25,
      @NonNull Guideline gd50, @NonNull Guideline gd75, @NonNull ImageView imageBackgroundRescue,
      @NonNull TextView tvAliquot, @NonNull TextView tvGrossValue, @NonNull TextView tvNet,
      @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.gd25 = gd25;
    this.gd50 = gd50;
    this.gd75 = gd75;
    this.imageBackgroundRescue = imageBackgroundRescue;
    this.tvAliquot = tvAliquot;
    this.tvGrossValue = tvGrossValue;
    this.tvNet = tvNet;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, so callers need no cast to use layout-specific API.
    return rootView;
  }

  @NonNull
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attach true would return the parent. The parent here
    // only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_income_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTaxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.gd_25;
      Guideline gd25 = ViewBindings.findChildViewById(rootView, id);
      if (gd25 == null) {
        break missingId;
      }

      id = R.id.gd_50;
      Guideline gd50 = ViewBindings.findChildViewById(rootView, id);
      if (gd50 == null) {
        break missingId;
      }

      id = R.id.gd_75;
      Guideline gd75 = ViewBindings.findChildViewById(rootView, id);
      if (gd75 == null) {
        break missingId;
      }

      id = R.id.image_background_rescue;
      ImageView imageBackgroundRescue = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundRescue == null) {
        break missingId;
      }

      id = R.id.tv_aliquot;
      TextView tvAliquot = ViewBindings.findChildViewById(rootView, id);
      if (tvAliquot == null) {
        break missingId;
      }

      id = R.id.tv_gross_value;
      TextView tvGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValue == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // The root cast happens here, after eight successful lookups; a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ItemIncomeTaxBinding((ConstraintLayout) rootView, gd25, gd50, gd75,
          imageBackgroundRescue, tvAliquot, tvGrossValue, tvNet, tvTax);
    }
    // For example, with image_background_rescue missing, the three guideline lookups succeed, id
    // stays at image_background_rescue, and the four text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
