/*
 * Wraps the payment_no_due_fragment layout, whose LinearLayout root holds two buttons, an image
 * view, two guidelines and an included toolbar, and exposes them as final, non-null fields. Both
 * inflate methods create the tree and defer to bind. bind checks each child by id in turn and
 * builds the object only when all are present. Otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.pagamentos.ui.R;

public final class PaymentNoDueFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView buttonBackground;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private PaymentNoDueFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull ImageView buttonBackground, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Button okButton,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonBackground = buttonBackground;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.okButton = okButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentNoDueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentNoDueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so the inflater returns the layout's own root, which
    // bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_no_due_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentNoDueFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup that returns null breaks out of this block with id set to the missing view,
    // skipping the return below.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      ImageView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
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

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last, so a missing toolbar is reported only when backButton,
      // buttonBackground, both guidelines and okButton are all present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting to LinearLayout makes a root of any other type fail with ClassCastException even
      // when every child was found.
      return new PaymentNoDueFragmentBinding((LinearLayout) rootView, backButton, buttonBackground,
          guidelineEnd, guidelineStart, okButton, binding_toolbar);
    }
    // getResourceName converts the id left by the break into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
