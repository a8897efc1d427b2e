/*
 * Resolves the views of fragment_choose_bond_company into typed fields, including radio controls,
 * text inputs, guidelines and two nested bindings. inflate builds the layout and delegates to
 * bind. bind looks up each child by ID in field order and, for each of the two included layouts,
 * passes the found container to that layout's own bind, so one call wires the whole tree. Any
 * absent view, here or inside the form include, ends the call with an exception, so a caller gets
 * either a holder with every field set or no holder at all.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import br.com.taltario.escolhervinculo.R;

/**
 * Binding for fragment_choose_bond_company. Two fields are bindings rather than views. ctCompany
 * wraps the included company form, and toolbar wraps the toolbar layout from br.com.taltario.common.
 */
public final class FragmentChooseBondCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPageCompany;

  /**
   * Built from the view found under ID ctCompany, so its getRoot() returns that same included
   * view.
   */
  @NonNull
  public final ContentCompanyDoWorkBinding ctCompany;

  @NonNull
  public final ConstraintLayout ctlInfoCollaboration;

  @NonNull
  public final ConstraintLayout ctlTerms;

  @NonNull
  public final AppCompatEditText edtCompany;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgPage;

  @NonNull
  public final RadioButton itemImCollaboratorRadio;

  @NonNull
  public final RadioButton itemLinkedCollaboratorRadio;

  @NonNull
  public final ConstraintLayout lnContentFields;

  @NonNull
  public final RadioGroup radioGroupCompanyDoWorkAnswers;

  @NonNull
  public final RadioButton radioReadTerms;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtReadTerms;

  @NonNull
  public final AppCompatTextView txtTitleCompany;

  @NonNull
  public final AppCompatTextView txtTitlePageCompany;

  /**
   * Arguments follow field order. bind passes the binding objects it built from the two includes,
   * not the raw views it found for them.
   */
  private FragmentChooseBondCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPageCompany, @NonNull ContentCompanyDoWorkBinding ctCompany,
      @NonNull ConstraintLayout ctlInfoCollaboration, @NonNull ConstraintLayout ctlTerms,
      @NonNull AppCompatEditText edtCompany, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgPage,
      @NonNull RadioButton itemImCollaboratorRadio, @NonNull RadioButton itemLinkedCollaboratorRadio,
      @NonNull ConstraintLayout lnContentFields, @NonNull RadioGroup radioGroupCompanyDoWorkAnswers,
      @NonNull RadioButton radioReadTerms, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtReadTerms,
      @NonNull AppCompatTextView txtTitleCompany, @NonNull AppCompatTextView txtTitlePageCompany) {
    this.rootView = rootView;
    this.btnPageCompany = btnPageCompany;
    this.ctCompany = ctCompany;
    this.ctlInfoCollaboration = ctlInfoCollaboration;
    this.ctlTerms = ctlTerms;
    this.edtCompany = edtCompany;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgPage = imgPage;
    this.itemImCollaboratorRadio = itemImCollaboratorRadio;
    this.itemLinkedCollaboratorRadio = itemLinkedCollaboratorRadio;
    this.lnContentFields = lnContentFields;
    this.radioGroupCompanyDoWorkAnswers = radioGroupCompanyDoWorkAnswers;
    this.radioReadTerms = radioReadTerms;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtReadTerms = txtReadTerms;
    this.txtTitleCompany = txtTitleCompany;
    this.txtTitlePageCompany = txtTitlePageCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBondCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBondCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs as its
    // argument. A true attachToParent then attaches it through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_bond_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBondCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID of the view that
    // was not found.
    missingId: {
      id = R.id.btnPageCompany;
      Button btnPageCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnPageCompany == null) {
        break missingId;
      }

      id = R.id.ctCompany;
      // Typed as a plain View because only the include's root is needed here. The views inside it
      // are looked up by ContentCompanyDoWorkBinding.bind.
      View ctCompany = ViewBindings.findChildViewById(rootView, id);
      if (ctCompany == null) {
        break missingId;
      }
      // This nested bind throws its own exception when a form child is missing, naming that
      // child's ID rather than ctCompany. It runs before the remaining lookups, so a broken form
      // is reported even if later views here are also missing. It also casts the included root to
      // ConstraintLayout.
      ContentCompanyDoWorkBinding binding_ctCompany = ContentCompanyDoWorkBinding.bind(ctCompany);

      id = R.id.ctlInfoCollaboration;
      ConstraintLayout ctlInfoCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (ctlInfoCollaboration == null) {
        break missingId;
      }

      id = R.id.ctlTerms;
      ConstraintLayout ctlTerms = ViewBindings.findChildViewById(rootView, id);
      if (ctlTerms == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      AppCompatEditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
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

      id = R.id.imgPage;
      AppCompatImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.itemImCollaboratorRadio;
      RadioButton itemImCollaboratorRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemImCollaboratorRadio == null) {
        break missingId;
      }

      id = R.id.itemLinkedCollaboratorRadio;
      RadioButton itemLinkedCollaboratorRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedCollaboratorRadio == null) {
        break missingId;
      }

      id = R.id.lnContentFields;
      ConstraintLayout lnContentFields = ViewBindings.findChildViewById(rootView, id);
      if (lnContentFields == null) {
        break missingId;
      }

      id = R.id.radioGroupCompanyDoWorkAnswers;
      RadioGroup radioGroupCompanyDoWorkAnswers = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCompanyDoWorkAnswers == null) {
        break missingId;
      }

      id = R.id.radioReadTerms;
      RadioButton radioReadTerms = ViewBindings.findChildViewById(rootView, id);
      if (radioReadTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with ctCompany, only the include's root is fetched here, and wrapping it is left to the
      // toolbar binding's own bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view was found. What it requires of the toolbar's children
      // is decided by LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtReadTerms;
      AppCompatTextView txtReadTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtReadTerms == null) {
        break missingId;
      }

      id = R.id.txtTitleCompany;
      AppCompatTextView txtTitleCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCompany == null) {
        break missingId;
      }

      id = R.id.txtTitlePageCompany;
      AppCompatTextView txtTitlePageCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePageCompany == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The cast needs a
      // ConstraintLayout root.
      return new FragmentChooseBondCompanyBinding((ConstraintLayout) rootView, btnPageCompany,
          binding_ctCompany, ctlInfoCollaboration, ctlTerms, edtCompany, guidelineEnd, guidelineStart,
          imgPage, itemImCollaboratorRadio, itemLinkedCollaboratorRadio, lnContentFields,
          radioGroupCompanyDoWorkAnswers, radioReadTerms, binding_toolbar, txtDescription,
          txtReadTerms, txtTitleCompany, txtTitlePageCompany);
    }
    // Builds the message from the resource name of whichever ID was current at the break. For
    // example, a missing txtReadTerms yields the name of R.id.txtReadTerms, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
