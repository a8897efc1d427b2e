/*
 * Binds the investment policy screen, whose LinearLayout root holds a card, a document list, a
 * shimmer placeholder and an included toolbar. inflate builds the view tree and passes its root to
 * bind, which checks the four ids in order and throws with the name of the first one not found.
 * The toolbar is then wrapped in its own LayoutToolbarBinding, so its inner views are reached
 * through the toolbar field.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.br.taltario.feature.investimentos.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityInvestmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutPolicy;

  @NonNull
  public final RecyclerView listDocuments;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingPolicy;

  /**
   * Holds a nested binding, not a View, because the toolbar is bound as a separate layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityInvestmentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutPolicy, @NonNull RecyclerView listDocuments,
      @NonNull ShimmerFrameLayout shimmerLoadingPolicy, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutPolicy = layoutPolicy;
    this.listDocuments = listDocuments;
    this.shimmerLoadingPolicy = shimmerLoadingPolicy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView; with a parent, only its layout
    // params are applied during inflation.
    View root = inflater.inflate(R.layout.activity_investment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPolicy;
      CardView layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.list_documents;
      RecyclerView listDocuments = ViewBindings.findChildViewById(rootView, id);
      if (listDocuments == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPolicy;
      ShimmerFrameLayout shimmerLoadingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here;
      // LayoutToolbarBinding.bind below handles the typing of its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityInvestmentPolicyBinding((LinearLayout) rootView, layoutPolicy,
          listDocuments, shimmerLoadingPolicy, binding_toolbar);
    }
    // id names the first missing view. For example, a missing list_documents after layoutPolicy
    // was found gives a message ending in id/list_documents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
