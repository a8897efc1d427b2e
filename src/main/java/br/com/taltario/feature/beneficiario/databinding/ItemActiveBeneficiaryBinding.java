/*
 * Binds the views of the item_active_beneficiary layout, whose root is a LinearLayoutCompat, to
 * typed final fields so callers reach its ten child views without doing their own lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. A binding that is returned therefore
 * has every field filled.
 */
package br.com.taltario.feature.beneficiario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.beneficiario.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemActiveBeneficiaryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the container that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView avatarBeneficiary;

  @NonNull
  public final AppCompatImageView btnItemBeneficiary;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final ConstraintLayout swipeItem;

  @NonNull
  public final AppCompatImageView trash;

  @NonNull
  public final AppCompatTextView tvBeneficiaryKinship;

  @NonNull
  public final AppCompatTextView tvBeneficiaryName;

  @NonNull
  public final AppCompatTextView tvBeneficiaryPercent;

  /**
   * Private so that instances come only from bind, after every child view has been found non-null.
   */
  private ItemActiveBeneficiaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView avatarBeneficiary, @NonNull AppCompatImageView btnItemBeneficiary,
      @NonNull CardView cardView, @NonNull LottieAnimationView lottieAnimationView1,
      @NonNull ConstraintLayout swipe, @NonNull ConstraintLayout swipeItem,
      @NonNull AppCompatImageView trash, @NonNull AppCompatTextView tvBeneficiaryKinship,
      @NonNull AppCompatTextView tvBeneficiaryName,
      @NonNull AppCompatTextView tvBeneficiaryPercent) {
    this.rootView = rootView;
    this.avatarBeneficiary = avatarBeneficiary;
    this.btnItemBeneficiary = btnItemBeneficiary;
    this.cardView = cardView;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.swipe = swipe;
    this.swipeItem = swipeItem;
    this.trash = trash;
    this.tvBeneficiaryKinship = tvBeneficiaryKinship;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryPercent = tvBeneficiaryPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance on every call, and every public field refers to a view inside
    // it.
    return rootView;
  }

  @NonNull
  public static ItemActiveBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent. It also returns the item root itself, which bind needs, because inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_active_beneficiary, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBeneficiaryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // The success path returns from inside this block, so control only gets past it through a
    // break, with id holding the first missing view.
    missingId: {
      id = R.id.avatar_beneficiary;
      // findChildViewById searches below rootView, not rootView itself. For example, if
      // avatar_beneficiary is missing, the search stops here and none of the later nine ids are
      // checked.
      AppCompatImageView avatarBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (avatarBeneficiary == null) {
        break missingId;
      }

      id = R.id.btn_item_beneficiary;
      AppCompatImageView btnItemBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnItemBeneficiary == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.swipe;
      ConstraintLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.swipe_item;
      ConstraintLayout swipeItem = ViewBindings.findChildViewById(rootView, id);
      if (swipeItem == null) {
        break missingId;
      }

      id = R.id.trash;
      AppCompatImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_kinship;
      AppCompatTextView tvBeneficiaryKinship = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryKinship == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even when all the children were found.
      return new ItemActiveBeneficiaryBinding((LinearLayoutCompat) rootView, avatarBeneficiary,
          btnItemBeneficiary, cardView, lottieAnimationView1, swipe, swipeItem, trash,
          tvBeneficiaryKinship, tvBeneficiaryName, tvBeneficiaryPercent);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, so a missing trash
    // view gives a message ending in ":id/trash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
