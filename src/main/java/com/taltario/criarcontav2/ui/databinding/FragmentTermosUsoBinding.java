/*
 * Holds typed references to the views of the fragment_termos_uso layout: a LinearLayoutCompat root
 * holding four ComposeView hosts, a second LinearLayoutCompat, a NestedScrollView and a TextView.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each required
 * child by id and builds the instance only when all seven are found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views.
 */
package com.taltario.criarcontav2.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.criarcontav2.ui.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentTermosUsoBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeViewButton;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeViewCheck;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeViewShimmer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat lnComposeShimmer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textPolicy;

  private FragmentTermosUsoBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.compose.ui.platform.ComposeView composeView,
      @NonNull androidx.compose.ui.platform.ComposeView composeViewButton,
      @NonNull androidx.compose.ui.platform.ComposeView composeViewCheck,
      @NonNull androidx.compose.ui.platform.ComposeView composeViewShimmer,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat lnComposeShimmer,
      @NonNull androidx.core.widget.NestedScrollView nestedScrollView,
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
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermosUsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermosUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root gets layout parameters from it, while
    // attaching is done by addView below. A true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_termos_uso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermosUsoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one, so after a break
      // it holds the id that failed. For example, if compose_view_check and textPolicy are both
      // absent, the loop stops at compose_view_check and only that one is reported.
      id = R.id.compose_view;
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.compose_view_button;
      androidx.compose.ui.platform.ComposeView composeViewButton = ViewBindings.findChildViewById(rootView, id);
      if (composeViewButton == null) {
        break missingId;
      }

      id = R.id.compose_view_check;
      androidx.compose.ui.platform.ComposeView composeViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCheck == null) {
        break missingId;
      }

      id = R.id.compose_view_shimmer;
      androidx.compose.ui.platform.ComposeView composeViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (composeViewShimmer == null) {
        break missingId;
      }

      // This child is typed as LinearLayoutCompat, so the layout must give this id to a view of
      // that class.
      id = R.id.ln_compose_shimmer;
      androidx.appcompat.widget.LinearLayoutCompat lnComposeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lnComposeShimmer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textPolicy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentTermosUsoBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          composeView, composeViewButton, composeViewCheck, composeViewShimmer, lnComposeShimmer,
          nestedScrollView, textPolicy);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message points to the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
