/*
 * Gives typed access to the views of the simulate_retirement_home_fragment layout, either by
 * inflating that layout or by binding an existing root. Both inflate overloads end in bind. bind
 * finds the five required children in a fixed order and wraps the toolbar child in a
 * LayoutToolbarBinding. It throws on the first id it cannot find, so a returned instance has every
 * field set.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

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

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Classe de acesso às views do layout simulate_retirement_home_fragment, buscadas por id XML
 *
 */
public final class SimulateRetirementHomeFragmentBinding implements ViewBinding {
  /**
   * Root view, private and exposed only through getRoot. bind fills it by casting the view it was
   * given, so the layout's root must be a ConstraintLayout, or bind throws ClassCastException once
   * all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSimulateStart;

  @NonNull
  public final AppCompatImageView imgHomePri;

  /**
   * Nested binding that wraps the child with id toolbar, in place of the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvHomeDescription;

  @NonNull
  public final AppCompatTextView tvHomeNameUser;

  private SimulateRetirementHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSimulateStart, @NonNull AppCompatImageView imgHomePri,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvHomeDescription,
      @NonNull AppCompatTextView tvHomeNameUser) {
    this.rootView = rootView;
    this.btnSimulateStart = btnSimulateStart;
    this.imgHomePri = imgHomePri;
    this.toolbar = toolbar;
    this.tvHomeDescription = tvHomeDescription;
    this.tvHomeNameUser = tvHomeNameUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false to get the layout's own root back; attaching, when asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.simulate_retirement_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementHomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view. For example,
    // with img_home_pri missing, btn_simulate_start is found, the block exits, and the message
    // names img_home_pri.
    missingId: {
      id = R.id.btn_simulate_start;
      Button btnSimulateStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulateStart == null) {
        break missingId;
      }

      id = R.id.img_home_pri;
      AppCompatImageView imgHomePri = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePri == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_home_description;
      AppCompatTextView tvHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDescription == null) {
        break missingId;
      }

      id = R.id.tv_home_name_user;
      AppCompatTextView tvHomeNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameUser == null) {
        break missingId;
      }

      return new SimulateRetirementHomeFragmentBinding((ConstraintLayout) rootView,
          btnSimulateStart, imgHomePri, toolbarBinding, tvHomeDescription, tvHomeNameUser);
    }
    // Converts the failing id into its resource name for the message; bind throws a
    // NullPointerException here and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
