/*
 * Gives typed access to the discount screen's views. inflate creates the layout and hands its root
 * to bind, which checks nine child views in turn and keeps them with the ConstraintLayout root in
 * final fields. If any lookup fails, bind throws NullPointerException naming that id, so a binding
 * object exists only when the whole set was found.
 */
package br.com.taltario.feature.formapagamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.formapagamento.R;

public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningIcon;

  /**
   * A ConstraintLayout nested under the root that holds the warning views. It is kept apart from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so only bind creates instances, once each view is known to exist. Keep the argument
   * order in step with the call in bind: several neighbouring parameters share a type and a swap
   * would compile.
   */
  private FragmentDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView billIcon,
      @NonNull Button continueButton, @NonNull TextView description,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChat,
      @NonNull TextView title, @NonNull ImageView warningIcon,
      @NonNull ConstraintLayout warningLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.billIcon = billIcon;
    this.continueButton = continueButton;
    this.description = description;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.title = title;
    this.warningIcon = warningIcon;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, while a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here are snake_case, such as bill_icon, while the fields are camelCase, so a
      // failure message shows the snake_case name.
      id = R.id.bill_icon;
      ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // ConstraintLayout.
      return new FragmentDiscountBinding((ConstraintLayout) rootView, billIcon, continueButton,
          description, ivBack, ivChat, title, warningIcon, warningLayout, warningText);
    }
    // id still holds the first id that failed, because it is set just before each lookup and the
    // block is left on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
