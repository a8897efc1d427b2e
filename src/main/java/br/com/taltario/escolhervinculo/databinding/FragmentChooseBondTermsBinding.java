/*
 * Connects the layout fragment_choose_bond_terms to typed references for its LinearLayoutCompat
 * root and seven children: four ComposeView hosts, a LinearLayoutCompat, a NestedScrollView and a
 * TextView. Both inflate overloads end in bind, which callers can also use alone on a view tree
 * inflated elsewhere. bind resolves the children one by one and calls the private constructor only
 * after every lookup has succeeded, so callers never receive a binding with a null field.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.escolhervinculo.R;

public final class FragmentChooseBondTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewButton;

  @NonNull
  public final ComposeView composeViewCheck;

  @NonNull
  public final ComposeView composeViewShimmer;

  @NonNull
  public final LinearLayoutCompat lnComposeShimmer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textPolicy;

  private FragmentChooseBondTermsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView, @NonNull ComposeView composeViewButton,
      @NonNull ComposeView composeViewCheck, @NonNull ComposeView composeViewShimmer,
      @NonNull LinearLayoutCompat lnComposeShimmer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textPolicy) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.composeViewButton = composeViewButton;
    this.composeViewCheck = composeViewCheck;
    this.composeViewShimmer = composeViewShimmer;
    this.lnComposeShimmer = lnComposeShimmer;
    this.nestedScrollView = nestedScrollView;
    this.textPolicy = textPolicy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentChooseBondTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBondTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root rather than the parent; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.fragment_choose_bond_terms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBondTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.compose_view;
      // The generic lookup is assigned to a typed local, so a view with this id but another class
      // fails with ClassCastException here instead of yielding null.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.compose_view_button;
      ComposeView composeViewButton = ViewBindings.findChildViewById(rootView, id);
      if (composeViewButton == null) {
        break missingId;
      }

      id = R.id.compose_view_check;
      ComposeView composeViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCheck == null) {
        break missingId;
      }

      id = R.id.compose_view_shimmer;
      ComposeView composeViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (composeViewShimmer == null) {
        break missingId;
      }

      id = R.id.ln_compose_shimmer;
      LinearLayoutCompat lnComposeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnComposeShimmer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textPolicy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the inflated root is not
      // a LinearLayoutCompat.
      return new FragmentChooseBondTermsBinding((LinearLayoutCompat) rootView, composeView,
          composeViewButton, composeViewCheck, composeViewShimmer, lnComposeShimmer,
          nestedScrollView, textPolicy);
    }
    // For example, if compose_view and compose_view_button are found but compose_view_check is
    // absent, id still holds R.id.compose_view_check, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
