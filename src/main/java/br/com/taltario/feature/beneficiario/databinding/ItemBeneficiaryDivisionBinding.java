/*
 * Binds the item_beneficiary_division layout, rooted at a ConstraintLayout, to typed fields for
 * its card, two guidelines, padlock image, seek bar and five text views. The inflate overloads
 * create the view and pass it to bind, which can also wrap a view that already exists. bind looks
 * children up by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. swipeItem is not looked up like the others: it is the root itself, so swipeItem and
 * getRoot return the same object.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.beneficiario.R;

public final class ItemBeneficiaryDivisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgPadlock;

  @NonNull
  public final AppCompatSeekBar seekBarSimulateDivision;

  /**
   * The same instance as rootView, assigned in bind rather than found among the children.
   */
  @NonNull
  public final ConstraintLayout swipeItem;

  @NonNull
  public final AppCompatTextView tvBeneficiaryBalance;

  @NonNull
  public final AppCompatTextView tvBeneficiaryName;

  @NonNull
  public final AppCompatTextView tvBeneficiaryPercent;

  @NonNull
  public final AppCompatTextView tvMaxSimulateDivision;

  @NonNull
  public final AppCompatTextView tvMinSimulateDivision;

  /**
   * Private, and called only by bind once every required view is non-null.
   */
  private ItemBeneficiaryDivisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgPadlock,
      @NonNull AppCompatSeekBar seekBarSimulateDivision, @NonNull ConstraintLayout swipeItem,
      @NonNull AppCompatTextView tvBeneficiaryBalance,
      @NonNull AppCompatTextView tvBeneficiaryName,
      @NonNull AppCompatTextView tvBeneficiaryPercent,
      @NonNull AppCompatTextView tvMaxSimulateDivision,
      @NonNull AppCompatTextView tvMinSimulateDivision) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgPadlock = imgPadlock;
    this.seekBarSimulateDivision = seekBarSimulateDivision;
    this.swipeItem = swipeItem;
    this.tvBeneficiaryBalance = tvBeneficiaryBalance;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryPercent = tvBeneficiaryPercent;
    this.tvMaxSimulateDivision = tvMaxSimulateDivision;
    this.tvMinSimulateDivision = tvMinSimulateDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that swipeItem holds.
    return rootView;
  }

  @NonNull
  public static ItemBeneficiaryDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeneficiaryDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true would return the
    // parent instead of the item root. The parent is still used to build layout params, and the
    // addView below does the attach.
    View root = inflater.inflate(R.layout.item_beneficiary_division, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficiaryDivisionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // The success path returns from inside this block, so the code after it runs only through a
    // break, with id set to the first missing view.
    missingId: {
      // The lookups run in this order and stop at the first failure. For example, a missing
      // guidelineStart is reported even if img_padlock is also absent.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_padlock;
      AppCompatImageView imgPadlock = ViewBindings.findChildViewById(rootView, id);
      if (imgPadlock == null) {
        break missingId;
      }

      id = R.id.seekBar_simulate_division;
      AppCompatSeekBar seekBarSimulateDivision = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSimulateDivision == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's descendants
      // and would not match the root's own id. This cast, and the one in the return below, throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout swipeItem = (ConstraintLayout) rootView;

      id = R.id.tv_beneficiary_balance;
      AppCompatTextView tvBeneficiaryBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryBalance == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      AppCompatTextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_percent;
      AppCompatTextView tvBeneficiaryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryPercent == null) {
        break missingId;
      }

      id = R.id.tv_max_simulate_division;
      AppCompatTextView tvMaxSimulateDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSimulateDivision == null) {
        break missingId;
      }

      id = R.id.tv_min_simulate_division;
      AppCompatTextView tvMinSimulateDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSimulateDivision == null) {
        break missingId;
      }

      return new ItemBeneficiaryDivisionBinding((ConstraintLayout) rootView, cardView, guidelineEnd,
          guidelineStart, imgPadlock, seekBarSimulateDivision, swipeItem, tvBeneficiaryBalance,
          tvBeneficiaryName, tvBeneficiaryPercent, tvMaxSimulateDivision, tvMinSimulateDivision);
    }
    // getResourceName yields a name such as package:id/seekBar_simulate_division, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
