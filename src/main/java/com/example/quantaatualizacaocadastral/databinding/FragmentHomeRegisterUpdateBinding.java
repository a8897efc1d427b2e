/*
 * Binds the fragment_home_register_update layout, rooted at a ConstraintLayout, to typed fields
 * for its text containers, continue button, greeting texts, image, two ShimmerFrameLayout
 * placeholders and an included toolbar. inflate builds the view tree and hands the root to bind,
 * which resolves the eleven required children by id one at a time in a fixed order. The toolbar
 * view is wrapped in its own LayoutToolbarBinding before the constructor runs. If any lookup
 * fails, control leaves the labeled block and the method throws with the resource name of the
 * failing id, so only the first missing view is reported.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.example.quantaatualizacaocadastral.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeRegisterUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cltTxtView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout ctlBtnUpdate;

  @NonNull
  public final LinearLayoutCompat ctlTxtUpdate;

  @NonNull
  public final TextView helloNameTextView;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final AppCompatImageView imgPri;

  /**
   * Exposed as a ShimmerFrameLayout so callers can drive its shimmer effect; nothing in this class
   * starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerStartHome;

  @NonNull
  public final ShimmerFrameLayout shimmerStartTextHome;

  @NonNull
  public final TextView textHelloNameTextView;

  /**
   * Nested binding for the included toolbar, so its child views are reached through this field
   * rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentHomeRegisterUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cltTxtView, @NonNull Button continueButton,
      @NonNull ConstraintLayout ctlBtnUpdate, @NonNull LinearLayoutCompat ctlTxtUpdate,
      @NonNull TextView helloNameTextView, @NonNull TextView helloTextView,
      @NonNull AppCompatImageView imgPri, @NonNull ShimmerFrameLayout shimmerStartHome,
      @NonNull ShimmerFrameLayout shimmerStartTextHome, @NonNull TextView textHelloNameTextView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cltTxtView = cltTxtView;
    this.continueButton = continueButton;
    this.ctlBtnUpdate = ctlBtnUpdate;
    this.ctlTxtUpdate = ctlTxtUpdate;
    this.helloNameTextView = helloNameTextView;
    this.helloTextView = helloTextView;
    this.imgPri = imgPri;
    this.shimmerStartHome = shimmerStartHome;
    this.shimmerStartTextHome = shimmerStartTextHome;
    this.textHelloNameTextView = textHelloNameTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. The view is added by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_register_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRegisterUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup break out past the return straight to the throw,
    // with id still holding the failing resource id.
    missingId: {
      id = R.id.cltTxtView;
      LinearLayoutCompat cltTxtView = ViewBindings.findChildViewById(rootView, id);
      if (cltTxtView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ctlBtnUpdate;
      ConstraintLayout ctlBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctlBtnUpdate == null) {
        break missingId;
      }

      id = R.id.ctlTxtUpdate;
      LinearLayoutCompat ctlTxtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctlTxtUpdate == null) {
        break missingId;
      }

      id = R.id.helloNameTextView;
      TextView helloNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloNameTextView == null) {
        break missingId;
      }

      id = R.id.helloTextView;
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      // Layout id img_pri maps to the field imgPri, so an error for this view reports img_pri.
      id = R.id.img_pri;
      AppCompatImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.shimmer_start_home;
      ShimmerFrameLayout shimmerStartHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStartHome == null) {
        break missingId;
      }

      id = R.id.shimmer_start_text_home;
      ShimmerFrameLayout shimmerStartTextHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStartTextHome == null) {
        break missingId;
      }

      id = R.id.textHelloNameTextView;
      TextView textHelloNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (textHelloNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs only once its root view is found; an exception from it
      // propagates out of this method directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentHomeRegisterUpdateBinding((ConstraintLayout) rootView, cltTxtView,
          continueButton, ctlBtnUpdate, ctlTxtUpdate, helloNameTextView, helloTextView, imgPri,
          shimmerStartHome, shimmerStartTextHome, textHelloNameTextView, binding_toolbar);
    }
    // Example: if the first six lookups succeed but R.id.img_pri is absent, id equals R.id.img_pri
    // here. getResourceName turns it into its full package:id/img_pri name, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
