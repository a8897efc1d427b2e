/*
 * Binds the generated_ticket_extra_contribution_fragment layout, whose root is a ConstraintLayout,
 * to seven typed fields. Both inflate overloads end in bind, which checks the children in a fixed
 * order and then hands them to the private constructor, so no instance can exist with a null
 * field. Compared with the debit binding, it adds btnPayment, cardSuccess and textViewDescription,
 * and it reuses the btn_ok, img_congratulations, tv_description and tv_title IDs.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

public final class GeneratedTicketExtraContributionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final CardView cardSuccess;

  @NonNull
  public final AppCompatImageView imgCongratulations;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so bind accepts any TextView
   * under this ID.
   */
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GeneratedTicketExtraContributionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull Button btnPayment, @NonNull CardView cardSuccess,
      @NonNull AppCompatImageView imgCongratulations, @NonNull TextView textViewDescription,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPayment = btnPayment;
    this.cardSuccess = cardSuccess;
    this.imgCongratulations = imgCongratulations;
    this.textViewDescription = textViewDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedTicketExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratedTicketExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value equal to the inflated root; attaching happens next, by
    // hand, only when requested.
    View root = inflater.inflate(R.layout.generated_ticket_extra_contribution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratedTicketExtraContributionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The assignment casts the found view to the field type, so a view of another class under
      // this ID throws ClassCastException instead of the NullPointerException below.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cardSuccess;
      CardView cardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccess == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      AppCompatImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GeneratedTicketExtraContributionFragmentBinding((ConstraintLayout) rootView, btnOk,
          btnPayment, cardSuccess, imgCongratulations, textViewDescription, tvDescription,
          tvTitle);
    }
    // Only a break reaches here. Example: if cardSuccess is missing, btn_ok and btnPayment have
    // already resolved, and the message ends in id/cardSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
