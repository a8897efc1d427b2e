/*
 * Binds the change-password fragment layout: a LinearLayout root with a button, three edit fields,
 * three TextInputLayout containers, three error TextViews and an included toolbar. bind looks up
 * the eleven direct children by id in a fixed order. The toolbar is found as a plain View and then
 * wrapped in its own LayoutToolbarBinding, so the toolbar field is a binding object, not a view.
 * The first failed lookup throws NullPointerException naming that id.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.configuracoes.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view under button_finish must be a Button or subclass, or bind fails
   * on the cast.
   */
  @NonNull
  public final Button buttonFinish;

  /**
   * Declared as EditText, unlike the two AppCompatEditText fields below; bind accepts any EditText
   * under edit_confirm_password.
   */
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final AppCompatEditText editCurrentPassword;

  @NonNull
  public final AppCompatEditText editNewPassword;

  /**
   * The three TextInputLayout fields are looked up by their own ids, separately from the edit
   * fields inside them.
   */
  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextView textErrorConfirmPassword;

  @NonNull
  public final TextView textErrorCurrentPassword;

  @NonNull
  public final TextView textErrorNewPassword;

  /**
   * Holds a nested binding built from the toolbar view, so callers reach the toolbar's children
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances exist only after bind has resolved every view and the nested toolbar
   * binding.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinish, @NonNull EditText editConfirmPassword,
      @NonNull AppCompatEditText editCurrentPassword, @NonNull AppCompatEditText editNewPassword,
      @NonNull TextInputLayout inputConfirmPassword, @NonNull TextInputLayout inputCurrentPassword,
      @NonNull TextInputLayout inputNewPassword, @NonNull TextView textErrorConfirmPassword,
      @NonNull TextView textErrorCurrentPassword, @NonNull TextView textErrorNewPassword,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.editConfirmPassword = editConfirmPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editNewPassword = editNewPassword;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputNewPassword = inputNewPassword;
    this.textErrorConfirmPassword = textErrorConfirmPassword;
    this.textErrorCurrentPassword = textErrorCurrentPassword;
    this.textErrorNewPassword = textErrorNewPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back and is what bind receives.
    // Attaching happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the identifier
    // being searched for.
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      // The result is cast to EditText on assignment. A view of another class under this id throws
      // ClassCastException instead of hitting the null check.
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_current_password;
      AppCompatEditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      AppCompatEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      // TextInputLayout comes from the Material components library; the layout must place that
      // class under input_confirm_password for this typed lookup to succeed.
      TextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_current_password;
      TextInputLayout inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_error_confirm_password;
      TextView textErrorConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textErrorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_error_current_password;
      TextView textErrorCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textErrorCurrentPassword == null) {
        break missingId;
      }

      id = R.id.text_error_new_password;
      TextView textErrorNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textErrorNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here. Its
      // children are resolved next by LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported with R.id.toolbar before
      // the nested bind is ever called. Any failure inside the nested bind comes from that call,
      // not from this method's labeled block.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, and a different root class throws ClassCastException
      // here. The three error TextViews and the three TextInputLayouts share types, so their
      // argument order must match the constructor exactly.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, buttonFinish,
          editConfirmPassword, editCurrentPassword, editNewPassword, inputConfirmPassword,
          inputCurrentPassword, inputNewPassword, textErrorConfirmPassword,
          textErrorCurrentPassword, textErrorNewPassword, binding_toolbar);
    }
    // Example: if edit_new_password is the first id not found, the four earlier lookups have
    // succeeded. id then holds R.id.edit_new_password, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
