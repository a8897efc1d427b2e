/*
 * Gives typed references to the views of the fragment_update_profession layout. The inflate
 * methods build the tree and hand its root to bind. bind resolves each required child by id, binds
 * the included top section through UpdateRegisterTopInfoBinding, and passes everything to the
 * private constructor. All fields are final and assigned once. The first missing required view
 * stops binding with a NullPointerException carrying that view's resource name.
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

public final class FragmentUpdateProfessionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The cast in bind requires the layout's root to be
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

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
   * Nested binding for the included top section. Its inner views are reached only through this
   * object.
   */
  @NonNull
  public final UpdateRegisterTopInfoBinding topInfo;

  @NonNull
  public final TextView updateMailTextView;

  @NonNull
  public final TextView updatePhoneTextView;

  /**
   * Editable field looked up by the valueUpdateMaritalStatusEditText id. It is one of two EditText
   * views this layout requires, together with valueUpdateProfessionEditText.
   */
  @NonNull
  public final EditText valueUpdateMaritalStatusEditText;

  @NonNull
  public final EditText valueUpdateProfessionEditText;

  /**
   * The constructor is private, so instances exist only after bind has found every one of these
   * views.
   */
  private FragmentUpdateProfessionBinding(@NonNull ScrollView rootView,
      @NonNull Button backButton, @NonNull Button continueButton, @NonNull TextView errorInfo,
      @NonNull TextView errorInfoMail, @NonNull TextView incomeQuestion,
      @NonNull ProgressBar progress, @NonNull UpdateRegisterTopInfoBinding topInfo,
      @NonNull TextView updateMailTextView, @NonNull TextView updatePhoneTextView,
      @NonNull EditText valueUpdateMaritalStatusEditText,
      @NonNull EditText valueUpdateProfessionEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.errorInfo = errorInfo;
    this.errorInfoMail = errorInfoMail;
    this.incomeQuestion = incomeQuestion;
    this.progress = progress;
    this.topInfo = topInfo;
    this.updateMailTextView = updateMailTextView;
    this.updatePhoneTextView = updatePhoneTextView;
    this.valueUpdateMaritalStatusEditText = valueUpdateMaritalStatusEditText;
    this.valueUpdateProfessionEditText = valueUpdateProfessionEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves adding the root to a hierarchy
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent, if
    // given, only for layout parameters. The manual addView below attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each one stores its id before searching. The first null
   * breaks out of the labeled block with id still naming the view that was not found, and the code
   * after the block turns that id into the error message.
   */
  @NonNull
  public static FragmentUpdateProfessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      // Searches the root's descendants and yields null when no view has the id, instead of
      // throwing.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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
      // A missing view inside the included section makes this nested bind throw with the inner
      // view's id, before any later lookup here runs.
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

      id = R.id.valueUpdateMaritalStatusEditText;
      EditText valueUpdateMaritalStatusEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateMaritalStatusEditText == null) {
        break missingId;
      }

      id = R.id.valueUpdateProfessionEditText;
      EditText valueUpdateProfessionEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateProfessionEditText == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new FragmentUpdateProfessionBinding((ScrollView) rootView, backButton, continueButton,
          errorInfo, errorInfoMail, incomeQuestion, progress, binding_topInfo, updateMailTextView,
          updatePhoneTextView, valueUpdateMaritalStatusEditText, valueUpdateProfessionEditText);
    }
    // Example: if only valueUpdateProfessionEditText is absent, the loop of checks reaches its
    // last step, id equals R.id.valueUpdateProfessionEditText, and the exception message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
