/*
 * Binds the fragment_fast_simulator_init_data layout to typed fields: a button, two edit fields,
 * their labels and warning or error text views, layout guidelines, an image, an included
 * sub-layout and the shared toolbar. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves every field by id in declaration order, builds nested bindings for included
 * layouts, and stops at the first absent id with an exception naming it. Nothing is looked up
 * lazily, so every public field is non-null once an instance exists.
 */
package br.com.taltario.simulacaorapida.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.simulacaorapida.R;

public final class FragmentFastSimulatorInitDataBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayoutCompat, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as android.widget.Button; the unchecked lookup result is assigned to this type in bind,
   * so a view of an unrelated class under this id fails with ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public final Button btnPagePersonalData;

  @NonNull
  public final LinearLayoutCompat contentRadio;

  /**
   * Binding for an included layout; its own required children are checked by
   * ContentLayoutInitDataBinding.bind, which throws on its own if one is absent.
   */
  @NonNull
  public final ContentLayoutInitDataBinding contentRadioLayout;

  @NonNull
  public final AppCompatEditText edtBirthDate;

  @NonNull
  public final AppCompatEditText edtMonthlyIncome;

  @NonNull
  public final AppCompatTextView errorDateBorn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView textWarningDateBorn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleMonthlyIncome;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Declared as the framework TextView, unlike the AppCompatTextView labels; an AppCompatTextView
   * in the layout still fits because it extends TextView.
   */
  @NonNull
  public final TextView txtTitleDateBorn;

  @NonNull
  public final TextView txtTitleMonthlyIncome;

  @NonNull
  public final AppCompatTextView txtWarningMonthlyIncome;

  /**
   * Only bind calls this, after every view has been found, so each field is assigned exactly once
   * and is never null.
   */
  private FragmentFastSimulatorInitDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnPagePersonalData, @NonNull LinearLayoutCompat contentRadio,
      @NonNull ContentLayoutInitDataBinding contentRadioLayout,
      @NonNull AppCompatEditText edtBirthDate, @NonNull AppCompatEditText edtMonthlyIncome,
      @NonNull AppCompatTextView errorDateBorn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView textWarningDateBorn,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleMonthlyIncome,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txtTitleDateBorn,
      @NonNull TextView txtTitleMonthlyIncome, @NonNull AppCompatTextView txtWarningMonthlyIncome) {
    this.rootView = rootView;
    this.btnPagePersonalData = btnPagePersonalData;
    this.contentRadio = contentRadio;
    this.contentRadioLayout = contentRadioLayout;
    this.edtBirthDate = edtBirthDate;
    this.edtMonthlyIncome = edtMonthlyIncome;
    this.errorDateBorn = errorDateBorn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.img = img;
    this.subTitle = subTitle;
    this.textWarningDateBorn = textWarningDateBorn;
    this.title = title;
    this.titleMonthlyIncome = titleMonthlyIncome;
    this.toolbar = toolbar;
    this.txtTitleDateBorn = txtTitleDateBorn;
    this.txtTitleMonthlyIncome = txtTitleMonthlyIncome;
    this.txtWarningMonthlyIncome = txtWarningMonthlyIncome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastSimulatorInitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastSimulatorInitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fast_simulator_init_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastSimulatorInitDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block to the exception code, so
    // the constructor below runs only when all views exist.
    missingId: {
      // id is updated before each lookup so it names the view that was missing at the moment of a
      // break; the first absent id in this order is the one reported.
      id = R.id.btnPagePersonalData;
      Button btnPagePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (btnPagePersonalData == null) {
        break missingId;
      }

      id = R.id.contentRadio;
      LinearLayoutCompat contentRadio = ViewBindings.findChildViewById(rootView, id);
      if (contentRadio == null) {
        break missingId;
      }

      id = R.id.contentRadioLayout;
      View contentRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRadioLayout == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from this call, before the remaining
      // lookups in this method run.
      ContentLayoutInitDataBinding binding_contentRadioLayout = ContentLayoutInitDataBinding.bind(contentRadioLayout);

      id = R.id.edtBirthDate;
      AppCompatEditText edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edtMonthlyIncome;
      AppCompatEditText edtMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.errorDateBorn;
      AppCompatTextView errorDateBorn = ViewBindings.findChildViewById(rootView, id);
      if (errorDateBorn == null) {
        break missingId;
      }

      // Guidelines are ConstraintLayout helpers with no drawing, but bind still requires them, so
      // removing one from the layout makes every bind call fail.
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

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textWarningDateBorn;
      AppCompatTextView textWarningDateBorn = ViewBindings.findChildViewById(rootView, id);
      if (textWarningDateBorn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMonthlyIncome;
      AppCompatTextView titleMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Uses the toolbar binding from the shared common package, so the included toolbar must also
      // contain every id that class requires.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtTitleDateBorn;
      TextView txtTitleDateBorn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDateBorn == null) {
        break missingId;
      }

      id = R.id.txtTitleMonthlyIncome;
      TextView txtTitleMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.txtWarningMonthlyIncome;
      AppCompatTextView txtWarningMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMonthlyIncome == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast to LinearLayoutCompat happens here, after the child
      // checks.
      return new FragmentFastSimulatorInitDataBinding((LinearLayoutCompat) rootView,
          btnPagePersonalData, contentRadio, binding_contentRadioLayout, edtBirthDate,
          edtMonthlyIncome, errorDateBorn, guidelineEnd, guidelineStart, img, subTitle,
          textWarningDateBorn, title, titleMonthlyIncome, binding_toolbar, txtTitleDateBorn,
          txtTitleMonthlyIncome, txtWarningMonthlyIncome);
    }
    // Converts the id to its resource name, such as package:id/edtBirthDate, for a readable
    // message; the failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
