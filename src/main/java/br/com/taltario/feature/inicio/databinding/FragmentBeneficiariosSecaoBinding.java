/*
 * Gives typed access to the views of the fragment_beneficiarios_secao layout: an ImageView, a
 * ViewPager2, a TabLayout and a TextView under a ConstraintLayout root. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the result to bind.
 * bind looks up each child by id in a fixed order and either throws on the first absent one or
 * builds the binding through the private constructor. The final fields tie one binding to one view
 * tree.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentBeneficiariosSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonInfoBeneficiary;

  @NonNull
  public final ViewPager2 recyclerBeneficiary;

  @NonNull
  public final TabLayout tabLayoutBeneficiary;

  @NonNull
  public final TextView textBeneficiary;

  private FragmentBeneficiariosSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonInfoBeneficiary, @NonNull ViewPager2 recyclerBeneficiary,
      @NonNull TabLayout tabLayoutBeneficiary, @NonNull TextView textBeneficiary) {
    this.rootView = rootView;
    this.buttonInfoBeneficiary = buttonInfoBeneficiary;
    this.recyclerBeneficiary = recyclerBeneficiary;
    this.tabLayoutBeneficiary = tabLayoutBeneficiary;
    this.textBeneficiary = textBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeneficiariosSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeneficiariosSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params for the root without attaching it;
    // attaching happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beneficiarios_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeneficiariosSecaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it holds the failing id; if
    // recycler_beneficiary is absent, the two lookups after it never run.
    missingId: {
      id = R.id.button_info_beneficiary;
      ImageView buttonInfoBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoBeneficiary == null) {
        break missingId;
      }

      id = R.id.recycler_beneficiary;
      ViewPager2 recyclerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeneficiary == null) {
        break missingId;
      }

      id = R.id.tab_layout_beneficiary;
      TabLayout tabLayoutBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBeneficiary == null) {
        break missingId;
      }

      id = R.id.text_beneficiary;
      TextView textBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiary == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails this cast.
      return new FragmentBeneficiariosSecaoBinding((ConstraintLayout) rootView,
          buttonInfoBeneficiary, recyclerBeneficiary, tabLayoutBeneficiary, textBeneficiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
