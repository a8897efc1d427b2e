/*
 * Holds typed references to the payment-option list screen. inflate builds the layout and passes
 * its root to bind, which finds five child views by id and stores them, with the ConstraintLayout
 * root, in final fields. bind throws at the first missing id, so every field is set on any
 * instance returned.
 */
package br.com.taltario.feature.formapagamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.formapagamento.R;

public final class FragmentPaymentOptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditImg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChat;

  /**
   * bind only finds this list. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView paymentOptionsList;

  @NonNull
  public final TextView title;

  private FragmentPaymentOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditImg, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivChat, @NonNull RecyclerView paymentOptionsList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.creditImg = creditImg;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.paymentOptionsList = paymentOptionsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind casts the
    // right view.
    View root = inflater.inflate(R.layout.fragment_payment_option_list, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view. If
      // credit_img and title are both absent, only credit_img is reported.
      id = R.id.credit_img;
      ImageView creditImg = ViewBindings.findChildViewById(rootView, id);
      if (creditImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.payment_options_list;
      RecyclerView paymentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPaymentOptionListBinding((ConstraintLayout) rootView, creditImg, ivBack,
          ivChat, paymentOptionsList, title);
    }
    // getResourceName yields "package:id/entry" for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
