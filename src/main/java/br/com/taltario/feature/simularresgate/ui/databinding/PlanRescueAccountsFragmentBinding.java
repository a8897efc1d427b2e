/*
 * Binds the plan_rescue_accounts_fragment screen, whose root is a ScrollView, with typed fields
 * for its card, buttons, images, nested constraint layouts, recycler view, texts and an included
 * toolbar. inflate creates the tree and calls bind. bind finds each required child in a fixed
 * order, turns the toolbar view into its own LayoutToolbarBinding, and only then constructs the
 * holder. A child missing from the layout aborts with a NullPointerException naming the first
 * absent id, so each view field of a constructed instance is non-null.
 */
package br.com.taltario.feature.simularresgate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularresgate.ui.R;

public final class PlanRescueAccountsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView backgroundPensionCardView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSimulate;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutWarningSubAccounts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewMessageSolution;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds a nested binding built from the included toolbar view rather than the raw view; toolbar
   * widgets are reached through that binding's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView valueRescue;

  @NonNull
  public final TextView valueRescueTotal;

  /**
   * Stores references only, with no lookups or checks. It is private, so bind is the only path to
   * an instance.
   */
  private PlanRescueAccountsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CardView backgroundPensionCardView, @NonNull Button btnExit,
      @NonNull Button btnSimulate, @NonNull ImageView circle,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutWarningSubAccounts,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewMessageSolution,
      @NonNull TextView textViewTitle, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView valueRescue, @NonNull TextView valueRescueTotal) {
    this.rootView = rootView;
    this.backgroundPensionCardView = backgroundPensionCardView;
    this.btnExit = btnExit;
    this.btnSimulate = btnSimulate;
    this.circle = circle;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.layoutWarningSubAccounts = layoutWarningSubAccounts;
    this.recyclerView = recyclerView;
    this.textViewMessageSolution = textViewMessageSolution;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.valueRescue = valueRescue;
    this.valueRescueTotal = valueRescueTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRescueAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRescueAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because inflating with attach true would return the parent, and bind
    // must receive the ScrollView root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.plan_rescue_accounts_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRescueAccountsFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.backgroundPensionCardView;
      CardView backgroundPensionCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPensionCardView == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_simulate;
      Button btnSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulate == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_warning_sub_accounts;
      ConstraintLayout layoutWarningSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningSubAccounts == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewMessageSolution;
      TextView textViewMessageSolution = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageSolution == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it only serves as the root handed to the nested binding
      // created next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is handed to LayoutToolbarBinding.bind. Anything that call throws
      // leaves this method directly, bypassing the missing-id message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.value_rescue;
      TextView valueRescue = ViewBindings.findChildViewById(rootView, id);
      if (valueRescue == null) {
        break missingId;
      }

      id = R.id.value_rescue_total;
      TextView valueRescueTotal = ViewBindings.findChildViewById(rootView, id);
      if (valueRescueTotal == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after fourteen lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new PlanRescueAccountsFragmentBinding((ScrollView) rootView,
          backgroundPensionCardView, btnExit, btnSimulate, circle, constraintLayout,
          constraintLayout2, imageView, layoutWarningSubAccounts, recyclerView,
          textViewMessageSolution, textViewTitle, binding_toolbar, valueRescue, valueRescueTotal);
    }
    // For a layout missing value_rescue, every check through toolbar passes and the nested toolbar
    // binding is built and then discarded. id is left at value_rescue, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
