/*
 * Binds the investment profile menu fragment layout, holding its ConstraintLayout root, an exit
 * button, an icon, a profile list, a title and an included toolbar as a LayoutToolbarBinding.
 * inflate creates the tree and calls bind, which checks the five ids in order, builds the toolbar
 * binding last and only then constructs the instance. The first id not found is reported by
 * resource name in a NullPointerException.
 */
package com.br.taltario.feature.investimentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.br.taltario.feature.investimentos.R;

public final class FragmentInvestProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rlvProfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so every instance passes through bind's null checks; the arguments are positional and
   * must follow the field order.
   */
  private FragmentInvestProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExit, @NonNull ImageView icon, @NonNull RecyclerView rlvProfile,
      @NonNull TextView title, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.icon = icon;
    this.rlvProfile = rlvProfile;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invest_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestProfileMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id that was not found. For example, a
    // missing title after btnExit, icon and rlvProfile were found gives a message ending in
    // id/title.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rlvProfile;
      RecyclerView rlvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlvProfile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentInvestProfileMenuBinding((ConstraintLayout) rootView, btnExit, icon,
          rlvProfile, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
