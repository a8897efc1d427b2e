/*
 * Binds the views of the item_section_contract_plan layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id
 * and either builds the binding or throws. The fields are set once in the private constructor, so
 * every instance holds non-null views from one inflated tree.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemSectionContractPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView contract;

  @NonNull
  public final AppCompatImageView pri;

  @NonNull
  public final View viewLine;

  private ItemSectionContractPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView contract, @NonNull AppCompatImageView pri,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contract = contract;
    this.pri = pri;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContractPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root still gets layout params sized for parent;
   * attachment, when asked for, is done by addView afterwards, and bind runs either way.
   */
  @NonNull
  public static ItemSectionContractPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_contract_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContractPlanBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it sought, so if
    // contract is missing the exception names the contract id rather than the first one tried.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contract;
      AppCompatTextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.pri;
      AppCompatImageView pri = ViewBindings.findChildViewById(rootView, id);
      if (pri == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemSectionContractPlanBinding((ConstraintLayout) rootView, cardView, contract,
          pri, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
