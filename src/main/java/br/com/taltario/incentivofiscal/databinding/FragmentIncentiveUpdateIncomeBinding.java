/*
 * Binds the fragment_incentive_update_income layout: a ConstraintLayout root with an image, an
 * editable income field, several text views and an update button. inflate builds the view tree and
 * hands it to bind. bind finds all eight children by ID and builds an instance, or throws naming
 * the first absent ID. Callers read the typed income through monthlyIncomeEditValue and react
 * through updateIncomeButton.
 */
package br.com.taltario.incentivofiscal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.incentivofiscal.R;

/**
 * A view binding class for the view fragment_incentive_update_income.xml.
 */
public final class FragmentIncentiveUpdateIncomeBinding implements ViewBinding {
  /**
   * The root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoneyBag;

  /**
   * The only editable view here; typed as EditText, so its text can be read and changed through
   * this field.
   */
  @NonNull
  public final EditText monthlyIncomeEditValue;

  @NonNull
  public final TextView monthlyIncomeMinimalValue;

  @NonNull
  public final TextView monthlyIncomeText;

  /**
   * The action button; its click handling is attached by the caller.
   */
  @NonNull
  public final Button updateIncomeButton;

  @NonNull
  public final TextView updateIncomeDesc;

  @NonNull
  public final TextView updateIncomeInfo;

  @NonNull
  public final TextView updateIncomeTitle;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private FragmentIncentiveUpdateIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoneyBag, @NonNull EditText monthlyIncomeEditValue,
      @NonNull TextView monthlyIncomeMinimalValue, @NonNull TextView monthlyIncomeText,
      @NonNull Button updateIncomeButton, @NonNull TextView updateIncomeDesc,
      @NonNull TextView updateIncomeInfo, @NonNull TextView updateIncomeTitle) {
    this.rootView = rootView;
    this.imgMoneyBag = imgMoneyBag;
    this.monthlyIncomeEditValue = monthlyIncomeEditValue;
    this.monthlyIncomeMinimalValue = monthlyIncomeMinimalValue;
    this.monthlyIncomeText = monthlyIncomeText;
    this.updateIncomeButton = updateIncomeButton;
    this.updateIncomeDesc = updateIncomeDesc;
    this.updateIncomeInfo = updateIncomeInfo;
    this.updateIncomeTitle = updateIncomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncentiveUpdateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveUpdateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A true flag would return
    // parent instead and break bind's root cast.
    View root = inflater.inflate(R.layout.fragment_incentive_update_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentiveUpdateIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in alphabetical order of field name. If img_money_bag and update_income_title
    // are both missing, the message names img_money_bag.
    missingId: {
      id = R.id.img_money_bag;
      ImageView imgMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyBag == null) {
        break missingId;
      }

      id = R.id.monthly_income_edit_value;
      // The EditText cast happens on assignment. A plain TextView under this ID passes the null
      // check but throws ClassCastException here.
      EditText monthlyIncomeEditValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyIncomeEditValue == null) {
        break missingId;
      }

      id = R.id.monthly_income_minimal_value;
      TextView monthlyIncomeMinimalValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyIncomeMinimalValue == null) {
        break missingId;
      }

      id = R.id.monthly_income_text;
      TextView monthlyIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyIncomeText == null) {
        break missingId;
      }

      // This ID is camelCase while the others are snake_case; renaming it in the layout requires
      // changing this reference.
      id = R.id.updateIncomeButton;
      Button updateIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeButton == null) {
        break missingId;
      }

      id = R.id.update_income_desc;
      TextView updateIncomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeDesc == null) {
        break missingId;
      }

      id = R.id.update_income_info;
      TextView updateIncomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeInfo == null) {
        break missingId;
      }

      id = R.id.update_income_title;
      TextView updateIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeTitle == null) {
        break missingId;
      }

      // Eight child views plus the root. Several neighbouring parameters are TextView, so argument
      // order must match the constructor exactly or views are silently swapped.
      return new FragmentIncentiveUpdateIncomeBinding((ConstraintLayout) rootView, imgMoneyBag,
          monthlyIncomeEditValue, monthlyIncomeMinimalValue, monthlyIncomeText, updateIncomeButton,
          updateIncomeDesc, updateIncomeInfo, updateIncomeTitle);
    }
    // getResourceName converts the failing numeric ID to its readable name. A missing
    // update_income_info, for example, gives a message ending in "id/update_income_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
