/*
 * Gives access to the placeholder views of the shimmer_adequar_perfil_loading_layout layout under
 * its LinearLayout root. Every child is held as a plain View, so callers can show, hide or size
 * them but get no widget-specific methods. Both inflate overloads end in bind, which requires all
 * six children and throws a NullPointerException naming the first id it fails to find.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class ShimmerAdequarPerfilLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View: bind applies no cast to it, so whatever widget the layout uses for this id is
   * accepted. The same holds for the other five children.
   */
  @NonNull
  public final View btnOne;

  @NonNull
  public final View btnTwo;

  @NonNull
  public final View logo;

  @NonNull
  public final View plan;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private ShimmerAdequarPerfilLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View btnOne, @NonNull View btnTwo, @NonNull View logo, @NonNull View plan,
      @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.logo = logo;
    this.plan = plan;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdequarPerfilLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAdequarPerfilLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_adequar_perfil_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAdequarPerfilLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order btnOne, btnTwo, logo, plan, subtitle, title, and each miss breaks
    // to the throw below. For example, if both logo and title are absent, the message names logo.
    missingId: {
      id = R.id.btnOne;
      View btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      View btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.plan;
      View plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast. A root that is not a LinearLayout throws a ClassCastException here,
      // after all six lookups succeeded.
      return new ShimmerAdequarPerfilLoadingLayoutBinding((LinearLayout) rootView, btnOne, btnTwo,
          logo, plan, subtitle, title);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
