/*
 * Gives typed access to the views of the content_contribution_guest layout, so callers avoid
 * repeated id lookups. Each inflate overload builds the view tree and passes its root to bind.
 * bind finds each of the eight required children by id and builds the binding only if all are
 * present. Otherwise it throws, naming the first missing id. Every field is set once in the
 * private constructor. getRoot returns the ConstraintLayout at the top of the tree.
 */
package br.com.taltario.contribuicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.contribuicoes.R;

public final class ContentContributionGuestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it by casting the view it was given, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundGradientGuest;

  @NonNull
  public final LinearLayoutCompat contentContractBottom;

  @NonNull
  public final LinearLayoutCompat contentContractNow;

  @NonNull
  public final PriComponent contentPriGuset;

  @NonNull
  public final AppCompatImageView imageContributionGuest;

  @NonNull
  public final LinearLayoutCompat layoutButtonContractNow;

  @NonNull
  public final TextView subTextContributionsGuest;

  @NonNull
  public final TextView textServicesGuest;

  /**
   * Private: instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ContentContributionGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundGradientGuest,
      @NonNull LinearLayoutCompat contentContractBottom,
      @NonNull LinearLayoutCompat contentContractNow, @NonNull PriComponent contentPriGuset,
      @NonNull AppCompatImageView imageContributionGuest,
      @NonNull LinearLayoutCompat layoutButtonContractNow,
      @NonNull TextView subTextContributionsGuest, @NonNull TextView textServicesGuest) {
    this.rootView = rootView;
    this.backgroundGradientGuest = backgroundGradientGuest;
    this.contentContractBottom = contentContractBottom;
    this.contentContractNow = contentContractNow;
    this.contentPriGuset = contentPriGuset;
    this.imageContributionGuest = imageContributionGuest;
    this.layoutButtonContractNow = layoutButtonContractNow;
    this.subTextContributionsGuest = subTextContributionsGuest;
    this.textServicesGuest = textServicesGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContributionGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContributionGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but leaves attaching to the step below. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.content_contribution_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child before the binding is returned to the caller.
    return bind(root);
  }

  @NonNull
  public static ContentContributionGuestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order. For example, if both contentContractBottom and
    // text_services_guest are absent, id still holds contentContractBottom when the block is left,
    // so that name is reported.
    missingId: {
      id = R.id.background_gradient_guest;
      AppCompatImageView backgroundGradientGuest = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientGuest == null) {
        break missingId;
      }

      id = R.id.contentContractBottom;
      LinearLayoutCompat contentContractBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentContractBottom == null) {
        break missingId;
      }

      id = R.id.contentContractNow;
      LinearLayoutCompat contentContractNow = ViewBindings.findChildViewById(rootView, id);
      if (contentContractNow == null) {
        break missingId;
      }

      id = R.id.contentPri_Guset;
      PriComponent contentPriGuset = ViewBindings.findChildViewById(rootView, id);
      if (contentPriGuset == null) {
        break missingId;
      }

      id = R.id.image_contribution_guest;
      AppCompatImageView imageContributionGuest = ViewBindings.findChildViewById(rootView, id);
      if (imageContributionGuest == null) {
        break missingId;
      }

      id = R.id.layout_button_contract_now;
      LinearLayoutCompat layoutButtonContractNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContractNow == null) {
        break missingId;
      }

      id = R.id.sub_text_contributions_guest;
      TextView subTextContributionsGuest = ViewBindings.findChildViewById(rootView, id);
      if (subTextContributionsGuest == null) {
        break missingId;
      }

      id = R.id.text_services_guest;
      TextView textServicesGuest = ViewBindings.findChildViewById(rootView, id);
      if (textServicesGuest == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires rootView itself to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ContentContributionGuestBinding((ConstraintLayout) rootView,
          backgroundGradientGuest, contentContractBottom, contentContractNow, contentPriGuset,
          imageContributionGuest, layoutButtonContractNow, subTextContributionsGuest,
          textServicesGuest);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
