/*
 * Binds the item_dashboard_rentability layout to a holder with seven typed child views and its
 * ConstraintLayout root. inflate turns the layout resource into views against an optional parent,
 * attaches them only when asked, and hands the root to bind. bind resolves the seven ids in field
 * order. It either builds the holder from all of them or throws for the first one that cannot be
 * found, so a holder never exists with a view missing. The fields are final and public, so callers
 * read views straight from the holder.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardRentabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConsultFullProfitability;

  @NonNull
  public final AppCompatImageView hideTextProfitability;

  @NonNull
  public final AppCompatImageView imageBackgroundProfitability;

  @NonNull
  public final AppCompatImageView imageProfitabilityGraph;

  @NonNull
  public final LinearLayoutCompat layoutText;

  /**
   * Shares its view type with textProfitability, so only the id used in bind decides which text
   * view lands in which field.
   */
  @NonNull
  public final AppCompatTextView textMonth;

  @NonNull
  public final AppCompatTextView textProfitability;

  private ItemDashboardRentabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConsultFullProfitability,
      @NonNull AppCompatImageView hideTextProfitability,
      @NonNull AppCompatImageView imageBackgroundProfitability,
      @NonNull AppCompatImageView imageProfitabilityGraph,
      @NonNull LinearLayoutCompat layoutText, @NonNull AppCompatTextView textMonth,
      @NonNull AppCompatTextView textProfitability) {
    this.rootView = rootView;
    this.buttonConsultFullProfitability = buttonConsultFullProfitability;
    this.hideTextProfitability = hideTextProfitability;
    this.imageBackgroundProfitability = imageBackgroundProfitability;
    this.imageProfitabilityGraph = imageProfitabilityGraph;
    this.layoutText = layoutText;
    this.textMonth = textMonth;
    this.textProfitability = textProfitability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRentabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRentabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the inflated root; attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.item_dashboard_rentability, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRentabilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order fixes which view is reported: the button is checked first, so a layout
      // missing every view reports this id.
      id = R.id.button_consult__full_profitability;
      AppCompatButton buttonConsultFullProfitability = ViewBindings.findChildViewById(rootView, id);
      if (buttonConsultFullProfitability == null) {
        break missingId;
      }

      id = R.id.hide_text_profitability;
      AppCompatImageView hideTextProfitability = ViewBindings.findChildViewById(rootView, id);
      if (hideTextProfitability == null) {
        break missingId;
      }

      id = R.id.image_background_profitability;
      AppCompatImageView imageBackgroundProfitability = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundProfitability == null) {
        break missingId;
      }

      id = R.id.image_profitability_graph;
      AppCompatImageView imageProfitabilityGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageProfitabilityGraph == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_month;
      AppCompatTextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_profitability;
      AppCompatTextView textProfitability = ViewBindings.findChildViewById(rootView, id);
      if (textProfitability == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast to ConstraintLayout fails
      // with ClassCastException for another root type.
      return new ItemDashboardRentabilityBinding((ConstraintLayout) rootView,
          buttonConsultFullProfitability, hideTextProfitability, imageBackgroundProfitability,
          imageProfitabilityGraph, layoutText, textMonth, textProfitability);
    }
    // Resolves the id held at the break to its resource name; for example, it names the text_month
    // entry if that was the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
