/*
 * bind looks up four views by id in this order: img_info_green, txt_fixed_income,
 * txt_fixed_income_value and view. It returns a binding that holds them together with the
 * ConstraintLayout root. The first id not found ends the lookup and is reported by name in a
 * NullPointerException. Both inflate overloads inflate without attaching, add the root themselves
 * when asked, and end in bind.
 */
package br.com.taltario.feature.escolherperfil.databinding;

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

import br.com.taltario.feature.escolherperfil.R;

/**
 * Each field maps a snake_case id in item_profile_composition to a camelCase name, for example
 * R.id.txt_fixed_income_value to txtFixedIncomeValue; all fields are non-null once the binding is
 * built.
 */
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
   * This is kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private; bind is its only caller.
   */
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
    View root = inflater.inflate(R.layout.item_profile_composition, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCompositionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below. For example, if txt_fixed_income is missing, id is left as
    // R.id.txt_fixed_income and the later two lookups never run.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemProfileCompositionBinding((ConstraintLayout) rootView, imgInfoGreen,
          txtFixedIncome, txtFixedIncomeValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
