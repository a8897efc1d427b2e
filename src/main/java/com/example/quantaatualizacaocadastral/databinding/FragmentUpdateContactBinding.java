/*
 * Gives typed, ready-to-use references to the views of the fragment_update_contact layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by id, wraps the included top section in an UpdateRegisterTopInfoBinding, and creates the
 * object through the private constructor. Every field is final and set once, so an instance stays
 * tied to the single tree it was bound to. If a required view is missing, binding stops with a
 * NullPointerException that names that view's resource.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quantaatualizacaocadastral.R;

public final class FragmentUpdateContactBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The layout's root must be a ScrollView, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

  /**
   * This is the same ScrollView object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final ScrollView contentContact;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorInfoMail;

  @NonNull
  public final TextView incomeQuestion;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the included top section. Its image, title and toolbar are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final UpdateRegisterTopInfoBinding topInfo;

  @NonNull
  public final TextView updateMailTextView;

  @NonNull
  public final TextView updatePhoneTextView;

  @NonNull
  public final EditText valueUpdateMailEditText;

  @NonNull
  public final EditText valueUpdatePhoneEditText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view argument for null.
   */
  private FragmentUpdateContactBinding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull ScrollView contentContact, @NonNull Button continueButton,
      @NonNull TextView errorInfo, @NonNull TextView errorInfoMail,
      @NonNull TextView incomeQuestion, @NonNull ProgressBar progress,
      @NonNull UpdateRegisterTopInfoBinding topInfo, @NonNull TextView updateMailTextView,
      @NonNull TextView updatePhoneTextView, @NonNull EditText valueUpdateMailEditText,
      @NonNull EditText valueUpdatePhoneEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentContact = contentContact;
    this.continueButton = continueButton;
    this.errorInfo = errorInfo;
    this.errorInfoMail = errorInfoMail;
    this.incomeQuestion = incomeQuestion;
    this.progress = progress;
    this.topInfo = topInfo;
    this.updateMailTextView = updateMailTextView;
    this.updatePhoneTextView = updatePhoneTextView;
    this.valueUpdateMailEditText = valueUpdateMailEditText;
    this.valueUpdatePhoneEditText = valueUpdatePhoneEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout parameters, and the addView call below does the attaching. This way bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_update_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stores the id being searched in id before
   * each lookup. The first null result breaks out of the labeled block, so id then names exactly
   * the view that was not found.
   */
  @NonNull
  public static FragmentUpdateContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which the null checks below rely on.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is used. This step cannot fail, and id
      // still holds the backButton id.
      ScrollView contentContact = (ScrollView) rootView;

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorInfo;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorInfoMail;
      TextView errorInfoMail = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoMail == null) {
        break missingId;
      }

      id = R.id.incomeQuestion;
      TextView incomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (incomeQuestion == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      // Binding the included view can throw on its own, and then the error names a missing view
      // inside the top section rather than one from this layout.
      UpdateRegisterTopInfoBinding binding_topInfo = UpdateRegisterTopInfoBinding.bind(topInfo);

      id = R.id.updateMailTextView;
      TextView updateMailTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateMailTextView == null) {
        break missingId;
      }

      id = R.id.updatePhoneTextView;
      TextView updatePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTextView == null) {
        break missingId;
      }

      id = R.id.valueUpdateMailEditText;
      EditText valueUpdateMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateMailEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdatePhoneEditText;
      EditText valueUpdatePhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdatePhoneEditText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the root to be a
      // ScrollView.
      return new FragmentUpdateContactBinding((ScrollView) rootView, backButton, contentContact,
          continueButton, errorInfo, errorInfoMail, incomeQuestion, progress, binding_topInfo,
          updateMailTextView, updatePhoneTextView, valueUpdateMailEditText,
          valueUpdatePhoneEditText);
    }
    // Example: if errorInfoMail is absent, id equals R.id.errorInfoMail here. The message then
    // ends with that id's full name in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
