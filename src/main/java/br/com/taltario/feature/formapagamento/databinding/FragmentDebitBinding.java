/*
 * Holds typed references to the debit form's views. inflate creates the view tree from its layout
 * and hands the root to bind, which finds twenty-four child views by id and stores them, with the
 * ScrollView root, in final fields. Callers read these public fields directly, so each one is
 * non-null once an instance exists. bind throws at the first id it cannot find, so a layout
 * lacking any one of these views never yields a partial binding.
 */
package br.com.taltario.feature.formapagamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.toggleview.ToggleView;
import br.com.taltario.feature.formapagamento.R;

public final class FragmentDebitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ScrollView because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText accountDigitEt;

  @NonNull
  public final TextView accountDigitTv;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final EditText agencyDigitEt;

  @NonNull
  public final EditText agencyEt;

  @NonNull
  public final TextView agencyTv;

  @NonNull
  public final TextView bankDigitTv;

  @NonNull
  public final TextView bankEt;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText cpfEt;

  @NonNull
  public final TextView cpfTv;

  @NonNull
  public final TextView errorAccount;

  /**
   * ToggleView comes from the shared common view package and is found with the same typed lookup
   * as the platform widgets.
   */
  @NonNull
  public final ToggleView expirationDayToggleView;

  @NonNull
  public final TextView expirationDayTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * neighbouring parameters share a type, such as EditText next to EditText, so a swap in bind's
   * call would still compile; keep the argument order in step with the field list.
   */
  private FragmentDebitBinding(@NonNull ScrollView rootView, @NonNull EditText accountDigitEt,
      @NonNull TextView accountDigitTv, @NonNull EditText accountEt, @NonNull TextView accountTv,
      @NonNull TextView accountType, @NonNull TextView accountTypeTv,
      @NonNull EditText agencyDigitEt, @NonNull EditText agencyEt, @NonNull TextView agencyTv,
      @NonNull TextView bankDigitTv, @NonNull TextView bankEt, @NonNull ImageView bankIcon,
      @NonNull TextView bankTv, @NonNull Button continueButton, @NonNull EditText cpfEt,
      @NonNull TextView cpfTv, @NonNull TextView errorAccount,
      @NonNull ToggleView expirationDayToggleView, @NonNull TextView expirationDayTv,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChat,
      @NonNull EditText nameEt, @NonNull TextView nameTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountDigitEt = accountDigitEt;
    this.accountDigitTv = accountDigitTv;
    this.accountEt = accountEt;
    this.accountTv = accountTv;
    this.accountType = accountType;
    this.accountTypeTv = accountTypeTv;
    this.agencyDigitEt = agencyDigitEt;
    this.agencyEt = agencyEt;
    this.agencyTv = agencyTv;
    this.bankDigitTv = bankDigitTv;
    this.bankEt = bankEt;
    this.bankIcon = bankIcon;
    this.bankTv = bankTv;
    this.continueButton = continueButton;
    this.cpfEt = cpfEt;
    this.cpfTv = cpfTv;
    this.errorAccount = errorAccount;
    this.expirationDayToggleView = expirationDayToggleView;
    this.expirationDayTv = expirationDayTv;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached. The caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_debit, parent, false);
    // attachToParent true needs a non-null parent, since addView on a null parent throws
    // NullPointerException. Adding the view here rather than through the inflater keeps root
    // pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. That order, not the position in the
      // layout, decides which missing id is reported.
      id = R.id.accountDigitEt;
      EditText accountDigitEt = ViewBindings.findChildViewById(rootView, id);
      if (accountDigitEt == null) {
        break missingId;
      }

      id = R.id.accountDigitTv;
      TextView accountDigitTv = ViewBindings.findChildViewById(rootView, id);
      if (accountDigitTv == null) {
        break missingId;
      }

      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.accountTypeTv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.agencyDigitEt;
      EditText agencyDigitEt = ViewBindings.findChildViewById(rootView, id);
      if (agencyDigitEt == null) {
        break missingId;
      }

      id = R.id.agencyEt;
      EditText agencyEt = ViewBindings.findChildViewById(rootView, id);
      if (agencyEt == null) {
        break missingId;
      }

      id = R.id.agencyTv;
      TextView agencyTv = ViewBindings.findChildViewById(rootView, id);
      if (agencyTv == null) {
        break missingId;
      }

      id = R.id.bankDigitTv;
      TextView bankDigitTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDigitTv == null) {
        break missingId;
      }

      id = R.id.bankEt;
      TextView bankEt = ViewBindings.findChildViewById(rootView, id);
      if (bankEt == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cpfEt;
      EditText cpfEt = ViewBindings.findChildViewById(rootView, id);
      if (cpfEt == null) {
        break missingId;
      }

      id = R.id.cpfTv;
      TextView cpfTv = ViewBindings.findChildViewById(rootView, id);
      if (cpfTv == null) {
        break missingId;
      }

      id = R.id.errorAccount;
      TextView errorAccount = ViewBindings.findChildViewById(rootView, id);
      if (errorAccount == null) {
        break missingId;
      }

      id = R.id.expirationDayToggleView;
      ToggleView expirationDayToggleView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDayToggleView == null) {
        break missingId;
      }

      id = R.id.expirationDayTv;
      TextView expirationDayTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDayTv == null) {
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

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast throws ClassCastException if
      // rootView is not a ScrollView, for example when bind is given a child instead of the layout
      // root.
      return new FragmentDebitBinding((ScrollView) rootView, accountDigitEt, accountDigitTv,
          accountEt, accountTv, accountType, accountTypeTv, agencyDigitEt, agencyEt, agencyTv,
          bankDigitTv, bankEt, bankIcon, bankTv, continueButton, cpfEt, cpfTv, errorAccount,
          expirationDayToggleView, expirationDayTv, ivBack, ivChat, nameEt, nameTv, title);
    }
    // The name comes back as "package:id/entry", so a missing title gives a message ending in
    // ":id/title". An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
