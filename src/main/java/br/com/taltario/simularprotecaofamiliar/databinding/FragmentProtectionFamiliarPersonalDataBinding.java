/*
 * Binds the fragment_protection_familiar_personal_data layout, whose ConstraintLayout root holds a
 * continue button, a zip code field with its error text, titles, an image, two guidelines, a
 * ToggleView and an included toolbar. Both inflate overloads end in bind, which looks up thirteen
 * children by ID in order and throws on the first absent one, giving its resource name. The
 * toolbar is not exposed as a view but wrapped in its own LayoutToolbarBinding, so its children
 * are reached through that nested object.
 */
package br.com.taltario.simularprotecaofamiliar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.common.view.toggleview.ToggleView;
import br.com.taltario.simularprotecaofamiliar.R;

public final class FragmentProtectionFamiliarPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout ctlFields;

  @NonNull
  public final AppCompatEditText edtZipCode;

  @NonNull
  public final AppCompatTextView errorCep;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleSexy;

  @NonNull
  public final ToggleView toggleView;

  /**
   * Nested binding for the included toolbar layout, built from the view found under R.id.toolbar
   * rather than from that View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtTitleCep;

  private FragmentProtectionFamiliarPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout ctlFields,
      @NonNull AppCompatEditText edtZipCode, @NonNull AppCompatTextView errorCep,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleSexy,
      @NonNull ToggleView toggleView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txtTitleCep) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ctlFields = ctlFields;
    this.edtZipCode = edtZipCode;
    this.errorCep = errorCep;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
    this.titleSexy = titleSexy;
    this.toggleView = toggleView;
    this.toolbar = toolbar;
    this.txtTitleCep = txtTitleCep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectionFamiliarPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create parent layout params for the root, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectionFamiliarPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation never attaches; the explicit addView below does, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_protection_familiar_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectionFamiliarPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches only the descendants of rootView, and its generic result is
      // cast on assignment, so a view of a different class under this ID throws
      // ClassCastException.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ctl_fields;
      ConstraintLayout ctlFields = ViewBindings.findChildViewById(rootView, id);
      if (ctlFields == null) {
        break missingId;
      }

      id = R.id.edt_zip_code;
      AppCompatEditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.error_cep;
      AppCompatTextView errorCep = ViewBindings.findChildViewById(rootView, id);
      if (errorCep == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines are ordinary child views of the ConstraintLayout, so they are found by ID like
      // any other descendant and must be present.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_sexy;
      AppCompatTextView titleSexy = ViewBindings.findChildViewById(rootView, id);
      if (titleSexy == null) {
        break missingId;
      }

      id = R.id.toggleView;
      ToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar is an included layout; the nested binding
      // resolves its contents next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before txt_title_cep is looked up, so any exception it throws
      // surfaces before this method's own missing-view check for that ID.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txt_title_cep;
      TextView txtTitleCep = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails with ClassCastException only here, after every child was found.
      return new FragmentProtectionFamiliarPersonalDataBinding((ConstraintLayout) rootView,
          btnContinue, ctlFields, edtZipCode, errorCep, guidelineEnd, guidelineStart, image,
          subTitle, title, titleSexy, toggleView, binding_toolbar, txtTitleCep);
    }
    // id still holds the last ID tried, so the message names the first missing view; for example,
    // it ends in id/error_cep when error_cep is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
