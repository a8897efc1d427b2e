/*
 * Gives typed access to the ticket screen's views. inflate creates the layout and passes its root
 * to bind, which finds twelve child views by id and keeps them, with the ConstraintLayout root, in
 * final fields. The first id that cannot be found stops bind with a NullPointerException naming
 * it, so an instance exists only when the whole set was found. Callers work with the public fields
 * directly, and getRoot supplies the view to place on screen.
 */
package br.com.taltario.feature.formapagamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.toggleview.ToggleView;
import br.com.taltario.feature.formapagamento.R;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView expirationTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final TextView title;

  /**
   * ToggleView comes from the shared common view package. Unlike the snake_case ids in this
   * layout, its id is looked up under the camelCase name toggleView.
   */
  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final ImageView warningIcon;

  /**
   * A ConstraintLayout nested under the root that contains the warning icon and text. It is
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed. Several
   * neighbouring parameters share a type, for example emailTv and expirationTv, so keep the order
   * matched to the call in bind, since a swap would compile.
   */
  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull EditText emailEt, @NonNull TextView emailTv,
      @NonNull TextView expirationTv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivChat, @NonNull ImageView receiptIcon, @NonNull TextView title,
      @NonNull ToggleView toggleView, @NonNull ImageView warningIcon,
      @NonNull ConstraintLayout warningLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailEt = emailEt;
    this.emailTv = emailTv;
    this.expirationTv = expirationTv;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.receiptIcon = receiptIcon;
    this.title = title;
    this.toggleView = toggleView;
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
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, which is what bind casts.
    // A given parent still contributes layout params.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically. If email_et and warning_text are both
      // missing, the message names email_et.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.expiration_tv;
      TextView expirationTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationTv == null) {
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

      id = R.id.receipt_icon;
      ImageView receiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleView;
      ToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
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

      // Reached only when all twelve views are present. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTicketBinding((ConstraintLayout) rootView, continueButton, emailEt,
          emailTv, expirationTv, ivBack, ivChat, receiptIcon, title, toggleView, warningIcon,
          warningLayout, warningText);
    }
    // The message ends in the "id/entry" part of the resource name, such as ":id/warning_text". An
    // id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
