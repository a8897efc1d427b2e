/*
 * Gives typed access to the views of the fragment_fast_simulator_send layout: a send button, edit
 * fields, their labels, error text views, guidelines, an image and the shared toolbar. Both
 * inflate overloads inflate that layout and delegate to bind, which can also wrap a root inflated
 * elsewhere. bind checks each required id in turn and throws on the first absent one, naming it by
 * resource name. The finished object only holds final references; it does not look views up again
 * or track their state.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.simulacaorapida.R;

public final class FragmentFastSimulatorSendBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayoutCompat in bind, so a root of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as android.widget.Button; the unchecked lookup result is assigned to this type, so a
   * differently typed view under this id fails with ClassCastException.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText edtCompany;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Error views are separate fields from the edit fields; bind requires each one to be present
   * even when it is not shown.
   */
  @NonNull
  public final AppCompatTextView errorEmail;

  @NonNull
  public final AppCompatTextView errorName;

  @NonNull
  public final AppCompatTextView errorPhone;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCompany;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  /**
   * Reached only from bind, so all eighteen references are non-null and assigned once.
   */
  private FragmentFastSimulatorSendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSend, @NonNull AppCompatEditText edtCompany,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatTextView errorEmail,
      @NonNull AppCompatTextView errorName, @NonNull AppCompatTextView errorPhone,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView title,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtCompany,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPhone) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtCompany = edtCompany;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.errorEmail = errorEmail;
    this.errorName = errorName;
    this.errorPhone = errorPhone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.img = img;
    this.title = title;
    this.toolbar = toolbar;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastSimulatorSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastSimulatorSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the explicit addView below
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fast_simulator_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastSimulatorSendBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks straight to the exception code, skipping the rest of the
    // lookups and the constructor.
    missingId: {
      // id is reassigned before every lookup so that after a break it holds the missing view's id;
      // with several missing, the first in this order is reported.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      AppCompatEditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.errorEmail;
      AppCompatTextView errorEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorEmail == null) {
        break missingId;
      }

      id = R.id.errorName;
      AppCompatTextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.errorPhone;
      AppCompatTextView errorPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorPhone == null) {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the included toolbar throws from LayoutToolbarBinding.bind rather
      // than from this method's labeled exit.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtCompany;
      AppCompatTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast here after every child has been found.
      return new FragmentFastSimulatorSendBinding((LinearLayoutCompat) rootView, btnSend,
          edtCompany, edtEmail, edtName, edtPhone, errorEmail, errorName, errorPhone, guidelineEnd,
          guidelineStart, img, title, binding_toolbar, txtCompany, txtEmail, txtName, txtPhone);
    }
    // Resolves the id to a name such as package:id/edtEmail so the message is readable; the error
    // is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
