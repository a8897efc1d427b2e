/*
 * Binds the views of the payment_debit_fragment layout to typed fields so callers can reach them
 * without repeated lookups. Callers enter through inflate, which builds the view tree from the
 * layout resource, or through bind, when the tree already exists. Both end in bind, which resolves
 * every required child by ID and hands them to the private constructor. Each field is final and
 * set once, so a binding keeps referring to the views of the tree it was built from. If any
 * required child is absent, bind throws before any binding object exists.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.pagamentos.ui.R;

/**
 * Holds one reference per required view of the layout plus the root; the toolbar is held as its
 * own nested binding rather than as a plain view.
 */
public final class PaymentDebitFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBoldTextView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView branchBoldTextView;

  @NonNull
  public final View branchBorderView;

  @NonNull
  public final TextView branchTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cpfBoldTextView;

  @NonNull
  public final View cpfBorderView;

  @NonNull
  public final TextView cpfTextView;

  @NonNull
  public final TextView descriptionBoldTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView nameBoldTextView;

  @NonNull
  public final View nameBorderView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Wraps the included toolbar layout; its views are reached through this nested binding's own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalValueBoldTextView;

  @NonNull
  public final View totalValueBorderView;

  @NonNull
  public final TextView totalValueTextView;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Private so that instances come from bind, which checks every argument for null before calling
   * it.
   */
  private PaymentDebitFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBoldTextView, @NonNull TextView accountTextView,
      @NonNull TextView branchBoldTextView, @NonNull View branchBorderView,
      @NonNull TextView branchTextView, @NonNull Button cancelButton,
      @NonNull TextView cpfBoldTextView, @NonNull View cpfBorderView, @NonNull TextView cpfTextView,
      @NonNull TextView descriptionBoldTextView, @NonNull TextView descriptionTextView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView nameBoldTextView, @NonNull View nameBorderView,
      @NonNull TextView nameTextView, @NonNull TextView titleTextView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView totalValueBoldTextView,
      @NonNull View totalValueBorderView, @NonNull TextView totalValueTextView,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.accountBoldTextView = accountBoldTextView;
    this.accountTextView = accountTextView;
    this.branchBoldTextView = branchBoldTextView;
    this.branchBorderView = branchBorderView;
    this.branchTextView = branchTextView;
    this.cancelButton = cancelButton;
    this.cpfBoldTextView = cpfBoldTextView;
    this.cpfBorderView = cpfBorderView;
    this.cpfTextView = cpfTextView;
    this.descriptionBoldTextView = descriptionBoldTextView;
    this.descriptionTextView = descriptionTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nameBoldTextView = nameBoldTextView;
    this.nameBorderView = nameBorderView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.totalValueBoldTextView = totalValueBoldTextView;
    this.totalValueBorderView = totalValueBorderView;
    this.totalValueTextView = totalValueTextView;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * and the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static PaymentDebitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDebitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent, when given,
    // still supplies layout parameters for the root, and attaching happens in the next step
    // instead. When attachToParent is true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.payment_debit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDebitFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Every lookup inside this labeled block either succeeds or breaks out to the error path, so
    // reaching the constructor call means all twenty-two child views were found.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap: if accountBoldTextView exists but
      // accountTextView does not, the break happens with id set to R.id.accountTextView and no
      // later IDs are tried.
      id = R.id.accountBoldTextView;
      // findChildViewById returns null rather than throwing when nothing under rootView matches,
      // which is why each result is checked by hand.
      TextView accountBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBoldTextView == null) {
        break missingId;
      }

      id = R.id.accountTextView;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.branchBoldTextView;
      TextView branchBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchBoldTextView == null) {
        break missingId;
      }

      id = R.id.branchBorderView;
      View branchBorderView = ViewBindings.findChildViewById(rootView, id);
      if (branchBorderView == null) {
        break missingId;
      }

      id = R.id.branchTextView;
      TextView branchTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cpfBoldTextView;
      TextView cpfBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpfBoldTextView == null) {
        break missingId;
      }

      id = R.id.cpfBorderView;
      View cpfBorderView = ViewBindings.findChildViewById(rootView, id);
      if (cpfBorderView == null) {
        break missingId;
      }

      id = R.id.cpfTextView;
      TextView cpfTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpfTextView == null) {
        break missingId;
      }

      id = R.id.descriptionBoldTextView;
      TextView descriptionBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBoldTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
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

      id = R.id.nameBoldTextView;
      TextView nameBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameBoldTextView == null) {
        break missingId;
      }

      id = R.id.nameBorderView;
      View nameBorderView = ViewBindings.findChildViewById(rootView, id);
      if (nameBorderView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is the root of an included layout;
      // only after it is found is it handed to the toolbar binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.totalValueBoldTextView;
      TextView totalValueBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueBoldTextView == null) {
        break missingId;
      }

      id = R.id.totalValueBorderView;
      View totalValueBorderView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueBorderView == null) {
        break missingId;
      }

      id = R.id.totalValueTextView;
      TextView totalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout, matching the root of
      // payment_debit_fragment; the lookups above do not check the root's type.
      return new PaymentDebitFragmentBinding((LinearLayout) rootView, accountBoldTextView,
          accountTextView, branchBoldTextView, branchBorderView, branchTextView, cancelButton,
          cpfBoldTextView, cpfBorderView, cpfTextView, descriptionBoldTextView, descriptionTextView,
          guidelineEnd, guidelineStart, nameBoldTextView, nameBorderView, nameTextView,
          titleTextView, binding_toolbar, totalValueBoldTextView, totalValueBorderView,
          totalValueTextView, tryAgainButton);
    }
    // getResourceName turns the numeric ID into its full resource name in package:id/name form, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; the NullPointerException carries the missing view's name
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
