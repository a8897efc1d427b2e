/*
 * Holds typed references to the views of a form layout made of text inputs, error labels and title
 * texts under a ConstraintLayout root. Callers either inflate content_company_do_work through
 * inflate or pass an already inflated view to bind. Both paths end in bind, which resolves every
 * child by ID in a fixed order and fails on the first one that is absent.
 * FragmentChooseBondCompanyBinding also calls this bind for its included form, so the IDs checked
 * here must exist wherever this layout is included.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.escolhervinculo.R;

public final class ContentCompanyDoWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCpf;

  @NonNull
  public final AppCompatEditText edtDegreeOfBond;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatTextView errorCpf;

  @NonNull
  public final AppCompatTextView errorName;

  @NonNull
  public final AppCompatTextView txtInfoCollaboration;

  @NonNull
  public final AppCompatTextView txtTitleCpf;

  @NonNull
  public final AppCompatTextView txtTitleDegreeOfBond;

  @NonNull
  public final AppCompatTextView txtTitlePersonalData;

  /**
   * Private, so bind is the only way to build one. Each field is set once here and never changes
   * afterwards.
   */
  private ContentCompanyDoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCpf, @NonNull AppCompatEditText edtDegreeOfBond,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatTextView errorCpf,
      @NonNull AppCompatTextView errorName, @NonNull AppCompatTextView txtInfoCollaboration,
      @NonNull AppCompatTextView txtTitleCpf, @NonNull AppCompatTextView txtTitleDegreeOfBond,
      @NonNull AppCompatTextView txtTitlePersonalData) {
    this.rootView = rootView;
    this.edtCpf = edtCpf;
    this.edtDegreeOfBond = edtDegreeOfBond;
    this.edtName = edtName;
    this.errorCpf = errorCpf;
    this.errorName = errorName;
    this.txtInfoCollaboration = txtInfoCollaboration;
    this.txtTitleCpf = txtTitleCpf;
    this.txtTitleDegreeOfBond = txtTitleDegreeOfBond;
    this.txtTitlePersonalData = txtTitlePersonalData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompanyDoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompanyDoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself rather than the
    // parent, which is what bind expects. Attaching, when asked for, is done by the addView below,
    // and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_company_do_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompanyDoWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves this block, id names
    // exactly the view that was not found. Lookups run top to bottom, so only the first missing
    // view is reported: if both edtName and errorCpf are missing, the message names edtName.
    missingId: {
      id = R.id.edtCpf;
      AppCompatEditText edtCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCpf == null) {
        break missingId;
      }

      id = R.id.edtDegreeOfBond;
      AppCompatEditText edtDegreeOfBond = ViewBindings.findChildViewById(rootView, id);
      if (edtDegreeOfBond == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.errorCpf;
      AppCompatTextView errorCpf = ViewBindings.findChildViewById(rootView, id);
      if (errorCpf == null) {
        break missingId;
      }

      id = R.id.errorName;
      AppCompatTextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.txtInfoCollaboration;
      AppCompatTextView txtInfoCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoCollaboration == null) {
        break missingId;
      }

      id = R.id.txtTitleCpf;
      AppCompatTextView txtTitleCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCpf == null) {
        break missingId;
      }

      id = R.id.txtTitleDegreeOfBond;
      AppCompatTextView txtTitleDegreeOfBond = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDegreeOfBond == null) {
        break missingId;
      }

      id = R.id.txtTitlePersonalData;
      AppCompatTextView txtTitlePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePersonalData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new ContentCompanyDoWorkBinding((ConstraintLayout) rootView, edtCpf, edtDegreeOfBond,
          edtName, errorCpf, errorName, txtInfoCollaboration, txtTitleCpf, txtTitleDegreeOfBond,
          txtTitlePersonalData);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
