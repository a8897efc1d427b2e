/*
 * Binds the generated_debit_extra_contribution_fragment layout, rooted in a ConstraintLayout, to
 * four typed fields. inflate builds the view tree and hands it to bind, which resolves the four
 * required children by ID and passes them to the private constructor. Instances exist only through
 * these factory methods, and getRoot returns the root for the caller to place in the view
 * hierarchy.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

public final class GeneratedDebitExtraContributionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView imgCongratulations;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GeneratedDebitExtraContributionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull AppCompatImageView imgCongratulations,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCongratulations = imgCongratulations;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedDebitExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratedDebitExtraContributionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so bind receives the layout's own root; parent, if
    // given, only shapes its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.generated_debit_extra_contribution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratedDebitExtraContributionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_ok, img_congratulations, tv_description and tv_title also appear in the ticket
      // layout's binding. Each bind searches only below its own root, so the shared names do not
      // collide.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      AppCompatImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as when another
      // layout's root is passed in.
      return new GeneratedDebitExtraContributionFragmentBinding((ConstraintLayout) rootView, btnOk,
          imgCongratulations, tvDescription, tvTitle);
    }
    // Example: if tv_title is the only absent view, the three earlier lookups succeed and the
    // message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
