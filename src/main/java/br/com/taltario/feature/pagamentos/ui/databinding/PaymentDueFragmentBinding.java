/*
 * Binds the views of the payment_due_fragment layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves each required child by ID in a fixed order and throws at the first one missing;
 * otherwise it hands all of them to the private constructor. The root itself is exposed twice,
 * through getRoot and through the swipeRefreshLayout field.
 */
package br.com.taltario.feature.pagamentos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.pagamentos.ui.R;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; the toolbar is held as a nested binding.
 */
public final class PaymentDueFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View borderView;

  @NonNull
  public final CardView cardDuePayment;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icContainer;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final LinearLayoutCompat lnFooter;

  @NonNull
  public final LinearLayoutCompat lnToolbar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView subTextView;

  /**
   * Refers to the same object as rootView; bind takes it from the root by cast instead of by ID
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come from bind after every argument has been found.
   */
  private PaymentDueFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull View borderView,
      @NonNull CardView cardDuePayment, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView icContainer,
      @NonNull AppCompatImageView imageTitle, @NonNull LinearLayoutCompat lnFooter,
      @NonNull LinearLayoutCompat lnToolbar, @NonNull RecyclerView mainRecyclerView,
      @NonNull Button paymentButton, @NonNull TextView subTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewDescription,
      @NonNull TextView title, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.borderView = borderView;
    this.cardDuePayment = cardDuePayment;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icContainer = icContainer;
    this.imageTitle = imageTitle;
    this.lnFooter = lnFooter;
    this.lnToolbar = lnToolbar;
    this.mainRecyclerView = mainRecyclerView;
    this.paymentButton = paymentButton;
    this.subTextView = subTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewDescription = textViewDescription;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static PaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent only supplies layout parameters here; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.payment_due_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDueFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break out of the block, the error path
    // can name the view that was missing.
    int id;
    missingId: {
      // The layout ID back_image is bound to the field backImage; the other snake_case IDs such as
      // ic_container and ln_footer map to camel-case fields the same way.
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

      id = R.id.cardDuePayment;
      CardView cardDuePayment = ViewBindings.findChildViewById(rootView, id);
      if (cardDuePayment == null) {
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

      id = R.id.ic_container;
      ImageView icContainer = ViewBindings.findChildViewById(rootView, id);
      if (icContainer == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ln_footer;
      LinearLayoutCompat lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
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

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the SwipeRefreshLayout, so it cannot be missing,
      // and a root of another type fails at this cast with a ClassCastException rather than the
      // missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View, the root of an included layout, and is wrapped in
      // its own binding only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so both fields
      // hold the same view.
      return new PaymentDueFragmentBinding((SwipeRefreshLayout) rootView, backImage, borderView,
          cardDuePayment, guidelineEnd, guidelineStart, icContainer, imageTitle, lnFooter,
          lnToolbar, mainRecyclerView, paymentButton, subTextView, swipeRefreshLayout,
          textViewDescription, title, binding_toolbar);
    }
    // For example, if title is absent, id still equals R.id.title here, and the message reads
    // "Missing required view with ID: " followed by its name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
