/*
 * Binds the views of the payment_late_fragment layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the view tree from the layout resource and passes its root to bind, which
 * looks up each required child by ID in a fixed order and throws on the first one not found. When
 * all sixteen children are present, the private constructor stores them, with the included toolbar
 * wrapped in its own binding.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.pagamentos.ui.R;

/**
 * Each field is final and set once, so a binding keeps pointing at the views of the tree it was
 * built from.
 */
public final class PaymentLateFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, not by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View borderView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button debitButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageTitle;

  /**
   * Found by ID like the other children, so a layout without this radio button fails bind.
   */
  @NonNull
  public final RadioButton itemSelectList;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView selectListText;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come from bind once every argument has been found.
   */
  private PaymentLateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull View borderView,
      @NonNull ConstraintLayout buttonContainer, @NonNull Button cancelButton,
      @NonNull Button debitButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageTitle,
      @NonNull RadioButton itemSelectList, @NonNull LinearLayoutCompat lnToolbar,
      @NonNull RecyclerView mainRecyclerView, @NonNull Button paymentButton,
      @NonNull TextView selectListText, @NonNull TextView subTextView, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.borderView = borderView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.debitButton = debitButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageTitle = imageTitle;
    this.itemSelectList = itemSelectList;
    this.lnToolbar = lnToolbar;
    this.mainRecyclerView = mainRecyclerView;
    this.paymentButton = paymentButton;
    this.selectListText = selectListText;
    this.subTextView = subTextView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout parameters.
   */
  @NonNull
  public static PaymentLateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout parameters to the root
    // here; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_late_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLateFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup breaks out of the labeled block, it still holds
    // that ID for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: if both back_image and cancelButton were missing, the
      // break happens at back_image and only that name is reported.
      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.debitButton;
      Button debitButton = ViewBindings.findChildViewById(rootView, id);
      if (debitButton == null) {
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

      id = R.id.imageTitle;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.itemSelectList;
      RadioButton itemSelectList = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectList == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayoutCompat lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.selectListText;
      TextView selectListText = ViewBindings.findChildViewById(rootView, id);
      if (selectListText == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View, the root of an included layout, and wrapped in its
      // own binding once the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the bound root is a ConstraintLayout, matching the root of
      // payment_late_fragment; the lookups above do not check the root's type.
      return new PaymentLateFragmentBinding((ConstraintLayout) rootView, backImage, borderView,
          buttonContainer, cancelButton, debitButton, guidelineEnd, guidelineStart, imageTitle,
          itemSelectList, lnToolbar, mainRecyclerView, paymentButton, selectListText, subTextView,
          title, binding_toolbar);
    }
    // getResourceName turns the saved numeric ID into its package:id/name form, so the thrown
    // NullPointerException names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
