/*
 * Gives typed, non-null access to every required view of the payment_method_fragment layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree that is already
 * inflated. bind looks up each id under the root in a fixed order and builds the binding only when
 * all 23 are present; otherwise it throws, naming the first id not found. The toolbar entry is
 * itself a LayoutToolbarBinding built from the included view, and every field is final, so a
 * binding never changes after construction.
 */
package br.com.taltario.formapagamento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.formapagamento.ui.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one final reference per required view, all set once by the private constructor. An
 * instance can only come from bind or inflate, which throw rather than return a partly filled
 * binding.
 */
public final class PaymentMethodFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts it to LinearLayout, so a root
   * of any other class fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAgency;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankInfoName;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final ConstraintLayout contentAccountInfo;

  @NonNull
  public final ConstraintLayout contentBoleto;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final TextView emailBoleto;

  @NonNull
  public final TextView expirationTitle;

  @NonNull
  public final TextView expirationValue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContentPaymentInfo;

  @NonNull
  public final LinearLayoutCompat linearLayoutShimmer;

  @NonNull
  public final LinearLayoutCompat lnContentInfo;

  @NonNull
  public final TextView personDocumentId;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingPaymentMethod;

  @NonNull
  public final TextView subtitlePaymentType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titlePaymentType;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included layout's
   * root by R.id.toolbar and wraps it with LayoutToolbarBinding.bind, so the toolbar's inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentPaymentMethod;

  @NonNull
  public final TextView tvSubtitlePaymentMethod;

  /**
   * Only called at the end of bind, after every lookup has returned non-null, which is what keeps
   * the NonNull annotations on the fields true.
   */
  private PaymentMethodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAgency, @NonNull TextView accountNumber,
      @NonNull TextView bankInfoName, @NonNull Button buttonUpdate,
      @NonNull ConstraintLayout contentAccountInfo, @NonNull ConstraintLayout contentBoleto,
      @NonNull View dividerInfo, @NonNull TextView emailBoleto, @NonNull TextView expirationTitle,
      @NonNull TextView expirationValue, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutContentPaymentInfo,
      @NonNull LinearLayoutCompat linearLayoutShimmer, @NonNull LinearLayoutCompat lnContentInfo,
      @NonNull TextView personDocumentId, @NonNull TextView personName,
      @NonNull ShimmerFrameLayout shimmerLoadingPaymentMethod,
      @NonNull TextView subtitlePaymentType, @NonNull TextView textView,
      @NonNull TextView titlePaymentType, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvCurrentPaymentMethod, @NonNull TextView tvSubtitlePaymentMethod) {
    this.rootView = rootView;
    this.accountAgency = accountAgency;
    this.accountNumber = accountNumber;
    this.bankInfoName = bankInfoName;
    this.buttonUpdate = buttonUpdate;
    this.contentAccountInfo = contentAccountInfo;
    this.contentBoleto = contentBoleto;
    this.dividerInfo = dividerInfo;
    this.emailBoleto = emailBoleto;
    this.expirationTitle = expirationTitle;
    this.expirationValue = expirationValue;
    this.imageView = imageView;
    this.layoutContentPaymentInfo = layoutContentPaymentInfo;
    this.linearLayoutShimmer = linearLayoutShimmer;
    this.lnContentInfo = lnContentInfo;
    this.personDocumentId = personDocumentId;
    this.personName = personName;
    this.shimmerLoadingPaymentMethod = shimmerLoadingPaymentMethod;
    this.subtitlePaymentType = subtitlePaymentType;
    this.textView = textView;
    this.titlePaymentType = titlePaymentType;
    this.toolbar = toolbar;
    this.tvCurrentPaymentMethod = tvCurrentPaymentMethod;
    this.tvSubtitlePaymentMethod = tvSubtitlePaymentMethod;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout parameters declared on the root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, because with true
    // the inflater would return parent and bind would search the wrong tree; passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.payment_method_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. Each required id is resolved in a fixed
   * order, and the binding is built only if all 23 views are found.
   */
  @NonNull
  public static PaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: any break skips the return and lands on the error
    // path, with id still holding the id that was not found.
    missingId: {
      id = R.id.accountAgency;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id but another class throws ClassCastException here instead of being reported as
      // missing.
      TextView accountAgency = ViewBindings.findChildViewById(rootView, id);
      if (accountAgency == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both accountNumber
      // and button_update were missing, only accountNumber would appear in the message.
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bankInfoName;
      TextView bankInfoName = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoName == null) {
        break missingId;
      }

      id = R.id.button_update;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.contentAccountInfo;
      ConstraintLayout contentAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentAccountInfo == null) {
        break missingId;
      }

      id = R.id.contentBoleto;
      ConstraintLayout contentBoleto = ViewBindings.findChildViewById(rootView, id);
      if (contentBoleto == null) {
        break missingId;
      }

      id = R.id.dividerInfo;
      // Typed as plain View, so any view class with this id is accepted.
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.emailBoleto;
      TextView emailBoleto = ViewBindings.findChildViewById(rootView, id);
      if (emailBoleto == null) {
        break missingId;
      }

      id = R.id.expiration_title;
      TextView expirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (expirationTitle == null) {
        break missingId;
      }

      id = R.id.expiration_value;
      TextView expirationValue = ViewBindings.findChildViewById(rootView, id);
      if (expirationValue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_content_payment_info;
      ConstraintLayout layoutContentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutShimmer;
      LinearLayoutCompat linearLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.lnContentInfo;
      LinearLayoutCompat lnContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnContentInfo == null) {
        break missingId;
      }

      id = R.id.personDocumentId;
      TextView personDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (personDocumentId == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPaymentMethod;
      ShimmerFrameLayout shimmerLoadingPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingPaymentMethod == null) {
        break missingId;
      }

      id = R.id.subtitle_payment_type;
      TextView subtitlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePaymentType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_payment_type;
      TextView titlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; the views inside it are resolved by LayoutToolbarBinding.bind
      // on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last two lookups, so it is called even if tv_current_payment_method or
      // tv_subtitle_payment_method turn out to be missing afterwards.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_current_payment_method;
      TextView tvCurrentPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_payment_method;
      TextView tvSubtitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePaymentMethod == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null lookup above would already have broken
      // out of the block.
      return new PaymentMethodFragmentBinding((LinearLayout) rootView, accountAgency, accountNumber,
          bankInfoName, buttonUpdate, contentAccountInfo, contentBoleto, dividerInfo, emailBoleto,
          expirationTitle, expirationValue, imageView, layoutContentPaymentInfo,
          linearLayoutShimmer, lnContentInfo, personDocumentId, personName,
          shimmerLoadingPaymentMethod, subtitlePaymentType, textView, titlePaymentType,
          binding_toolbar, tvCurrentPaymentMethod, tvSubtitlePaymentMethod);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name; with
    // accountNumber missing, for example, the message ends with a name of the form
    // package:id/accountNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means neither inflate nor bind ever hands back a binding
    // with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
