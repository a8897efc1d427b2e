/*
 * Gives typed access to the code-validation activity layout: the code input, the SMS and email
 * toggle buttons, the retry texts, the validate button, two guidelines and the shared toolbar,
 * under a LinearLayout root. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind resolves fifteen references one id at a time, turns the toolbar
 * into a nested LayoutToolbarBinding, and calls the private constructor only when every lookup
 * succeeds. The first id that is not found is turned into its resource name and reported in an
 * exception.
 */
package br.com.taltario.feature.seguranca.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.seguranca.ui.R;

public final class ActivityCodeValidationBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a LinearLayout, and getRoot() returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final LinearLayout confirmLinearLayout;

  /**
   * The guidelines are required like any other view: a layout without them fails in bind even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final TextView smsEmailTextView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ToggleButton toggleButtonEmail;

  @NonNull
  public final ToggleButton toggleButtonSms;

  @NonNull
  public final LinearLayout toggleLinearLayout;

  /**
   * Nested binding for the included toolbar; its inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tryAgainLinkTextView;

  @NonNull
  public final TextView tryAgainTextView;

  @NonNull
  public final Button validateCodeButton;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private ActivityCodeValidationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEditText, @NonNull LinearLayout confirmLinearLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView paymentImageView, @NonNull TextView smsEmailTextView,
      @NonNull TextView subTextView, @NonNull TextView titleTextView,
      @NonNull ToggleButton toggleButtonEmail, @NonNull ToggleButton toggleButtonSms,
      @NonNull LinearLayout toggleLinearLayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tryAgainLinkTextView, @NonNull TextView tryAgainTextView,
      @NonNull Button validateCodeButton) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.confirmLinearLayout = confirmLinearLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.paymentImageView = paymentImageView;
    this.smsEmailTextView = smsEmailTextView;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
    this.toggleButtonEmail = toggleButtonEmail;
    this.toggleButtonSms = toggleButtonSms;
    this.toggleLinearLayout = toggleLinearLayout;
    this.toolbar = toolbar;
    this.tryAgainLinkTextView = tryAgainLinkTextView;
    this.tryAgainTextView = tryAgainTextView;
    this.validateCodeButton = validateCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is passed, so the caller must place getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; when
    // attachToParent is true the parent must be non-null, because it is used directly below.
    View root = inflater.inflate(R.layout.activity_code_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeValidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups follow alphabetical order of the id names, codeEditText first and validateCodeButton
    // last; that order decides which id is reported when several views are missing. For example,
    // if both paymentImageView and validateCodeButton are absent, the error names
    // paymentImageView.
    missingId: {
      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.confirmLinearLayout;
      LinearLayout confirmLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLinearLayout == null) {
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

      id = R.id.paymentImageView;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.smsEmailTextView;
      TextView smsEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsEmailTextView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggleButtonEmail;
      ToggleButton toggleButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonEmail == null) {
        break missingId;
      }

      id = R.id.toggleButtonSms;
      ToggleButton toggleButtonSms = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSms == null) {
        break missingId;
      }

      id = R.id.toggleLinearLayout;
      LinearLayout toggleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the last three lookups, so it is simply dropped if
      // tryAgainLinkTextView, tryAgainTextView or validateCodeButton turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tryAgainLinkTextView;
      TextView tryAgainLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLinkTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      id = R.id.validateCodeButton;
      Button validateCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException, even
      // after all lookups succeed.
      return new ActivityCodeValidationBinding((LinearLayout) rootView, codeEditText,
          confirmLinearLayout, guidelineEnd, guidelineStart, paymentImageView, smsEmailTextView,
          subTextView, titleTextView, toggleButtonEmail, toggleButtonSms, toggleLinearLayout,
          binding_toolbar, tryAgainLinkTextView, tryAgainTextView, validateCodeButton);
    }
    // getResourceName gives the package:type/entry form of the id held when the block was left,
    // which is always the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
