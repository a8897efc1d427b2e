/*
 * Binds a view tree inflated from item_dashboard_chosen_tax and exposes seven children: a button,
 * four images and two texts, with the root ConstraintLayout behind getRoot. inflate creates the
 * tree and passes it to bind, and bind looks up every child by id in a fixed order. It returns a
 * binding only when all seven are present, and otherwise throws, naming the first absent id.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardChosenTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only button-typed child, held as AppCompatButton, so bind needs the view under
   * button_tax_incentive to be of that type.
   */
  @NonNull
  public final AppCompatButton buttonTaxIncentive;

  @NonNull
  public final AppCompatImageView hideTextTaxChosenValue;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageTaxChosen;

  /**
   * The name is used as it stands; the field is an AppCompatImageView, looked up under
   * R.id.imageView5.
   */
  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatTextView textTaxChosen;

  @NonNull
  public final AppCompatTextView textTaxChosenValue;

  /**
   * Every argument arrives already null-checked, because bind is the only caller of this private
   * constructor.
   */
  private ItemDashboardChosenTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonTaxIncentive,
      @NonNull AppCompatImageView hideTextTaxChosenValue,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageTaxChosen,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatTextView textTaxChosen,
      @NonNull AppCompatTextView textTaxChosenValue) {
    this.rootView = rootView;
    this.buttonTaxIncentive = buttonTaxIncentive;
    this.hideTextTaxChosenValue = hideTextTaxChosenValue;
    this.imageBackground = imageBackground;
    this.imageTaxChosen = imageTaxChosen;
    this.imageView5 = imageView5;
    this.textTaxChosen = textTaxChosen;
    this.textTaxChosenValue = textTaxChosenValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardChosenTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardChosenTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while false keeps the root detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_dashboard_chosen_tax, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardChosenTaxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing child can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and leaving id on the
    // child that was not found.
    missingId: {
      // The order sets which id is reported: with both button_tax_incentive and text_tax_chosen
      // missing, only button_tax_incentive appears in the message.
      id = R.id.button_tax_incentive;
      AppCompatButton buttonTaxIncentive = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaxIncentive == null) {
        break missingId;
      }

      id = R.id.hide_text_tax_chosen_value;
      AppCompatImageView hideTextTaxChosenValue = ViewBindings.findChildViewById(rootView, id);
      if (hideTextTaxChosenValue == null) {
        break missingId;
      }

      // R.id.image_background is a single id value reused by several layouts, and looking it up
      // under rootView limits the search to this tree.
      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_tax_chosen;
      AppCompatImageView imageTaxChosen = ViewBindings.findChildViewById(rootView, id);
      if (imageTaxChosen == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.text_tax_chosen;
      AppCompatTextView textTaxChosen = ViewBindings.findChildViewById(rootView, id);
      if (textTaxChosen == null) {
        break missingId;
      }

      id = R.id.text_tax_chosen_value;
      AppCompatTextView textTaxChosenValue = ViewBindings.findChildViewById(rootView, id);
      if (textTaxChosenValue == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeed, and the cast requires the root view to be a
      // ConstraintLayout.
      return new ItemDashboardChosenTaxBinding((ConstraintLayout) rootView, buttonTaxIncentive,
          hideTextTaxChosenValue, imageBackground, imageTaxChosen, imageView5, textTaxChosen,
          textTaxChosenValue);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
