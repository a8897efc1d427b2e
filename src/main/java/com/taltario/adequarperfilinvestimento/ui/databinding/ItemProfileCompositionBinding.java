/*
 * Gives typed access to the img_info_green, txt_fixed_income, txt_fixed_income_value and view
 * views of the item_profile_composition layout, whose root is a ConstraintLayout. inflate hands
 * the inflated root to bind, which looks up the four ids in order and builds the binding only when
 * all exist; otherwise it throws naming the first missing one.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class ItemProfileCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgInfoGreen;

  @NonNull
  public final TextView txtFixedIncome;

  @NonNull
  public final TextView txtFixedIncomeValue;

  /**
   * Typed as plain View, so only View methods are available without a cast; its id is R.id.view.
   */
  @NonNull
  public final View view;

  private ItemProfileCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInfoGreen, @NonNull TextView txtFixedIncome,
      @NonNull TextView txtFixedIncomeValue, @NonNull View view) {
    this.rootView = rootView;
    this.imgInfoGreen = imgInfoGreen;
    this.txtFixedIncome = txtFixedIncome;
    this.txtFixedIncomeValue = txtFixedIncomeValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the caller's attachToParent is applied
    // by addView below.
    View root = inflater.inflate(R.layout.item_profile_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCompositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so a break leaves the failing id in id.
    missingId: {
      id = R.id.img_info_green;
      AppCompatImageView imgInfoGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoGreen == null) {
        break missingId;
      }

      id = R.id.txt_fixed_income;
      TextView txtFixedIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtFixedIncome == null) {
        break missingId;
      }

      id = R.id.txt_fixed_income_value;
      TextView txtFixedIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFixedIncomeValue == null) {
        break missingId;
      }

      // The last lookup; its failure is reported like any other.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemProfileCompositionBinding((ConstraintLayout) rootView, imgInfoGreen,
          txtFixedIncome, txtFixedIncomeValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
