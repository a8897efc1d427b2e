/*
 * Maps the fragment_choose_bond_cooperative layout to typed fields under a ConstraintLayout root,
 * one of which is a nested binding for the included toolbar. Both inflate overloads create the
 * view tree and pass it to bind. bind checks each required child by ID and either constructs the
 * holder or throws with the resource name of the first child it could not find. Because the
 * toolbar is bound during that same pass, a holder returned here always carries a toolbar binding
 * already made from the found view.
 */
package br.com.taltario.escolhervinculo.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.escolhervinculo.R;

public final class FragmentChooseBondCooperativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPageCooperative;

  @NonNull
  public final AppCompatEditText edtAgency;

  @NonNull
  public final AppCompatEditText edtCooperative;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgPage;

  @NonNull
  public final LinearLayoutCompat lnAgency;

  /**
   * Not a view itself but the result of LayoutToolbarBinding.bind on the view found under ID
   * toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtTitleAgency;

  @NonNull
  public final AppCompatTextView txtTitleCooperative;

  @NonNull
  public final AppCompatTextView txtTitlePageCooperative;

  /**
   * Only bind calls this, and only after confirming that each argument exists.
   */
  private FragmentChooseBondCooperativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPageCooperative, @NonNull AppCompatEditText edtAgency,
      @NonNull AppCompatEditText edtCooperative, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgPage,
      @NonNull LinearLayoutCompat lnAgency, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtTitleAgency, @NonNull AppCompatTextView txtTitleCooperative,
      @NonNull AppCompatTextView txtTitlePageCooperative) {
    this.rootView = rootView;
    this.btnPageCooperative = btnPageCooperative;
    this.edtAgency = edtAgency;
    this.edtCooperative = edtCooperative;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgPage = imgPage;
    this.lnAgency = lnAgency;
    this.toolbar = toolbar;
    this.txtTitleAgency = txtTitleAgency;
    this.txtTitleCooperative = txtTitleCooperative;
    this.txtTitlePageCooperative = txtTitlePageCooperative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBondCooperativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBondCooperativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. The optional attach is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_bond_cooperative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBondCooperativeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the view that was not found, so the
    // constructor is skipped.
    missingId: {
      id = R.id.btnPageCooperative;
      Button btnPageCooperative = ViewBindings.findChildViewById(rootView, id);
      if (btnPageCooperative == null) {
        break missingId;
      }

      id = R.id.edtAgency;
      AppCompatEditText edtAgency = ViewBindings.findChildViewById(rootView, id);
      if (edtAgency == null) {
        break missingId;
      }

      id = R.id.edtCooperative;
      AppCompatEditText edtCooperative = ViewBindings.findChildViewById(rootView, id);
      if (edtCooperative == null) {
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

      id = R.id.lnAgency;
      LinearLayoutCompat lnAgency = ViewBindings.findChildViewById(rootView, id);
      if (lnAgency == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its root is needed before it is handed to the toolbar
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The resource ID uses underscores while the field is named txtTitleAgency, so a missing
      // view here is reported as txt_title_agency in the message.
      id = R.id.txt_title_agency;
      AppCompatTextView txtTitleAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAgency == null) {
        break missingId;
      }

      id = R.id.txtTitleCooperative;
      AppCompatTextView txtTitleCooperative = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCooperative == null) {
        break missingId;
      }

      id = R.id.txtTitlePageCooperative;
      AppCompatTextView txtTitlePageCooperative = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePageCooperative == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have passed. The cast requires a ConstraintLayout root.
      return new FragmentChooseBondCooperativeBinding((ConstraintLayout) rootView, btnPageCooperative,
          edtAgency, edtCooperative, guidelineEnd, guidelineStart, imgPage, lnAgency, binding_toolbar,
          txtTitleAgency, txtTitleCooperative, txtTitlePageCooperative);
    }
    // getResourceName converts the stored integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
