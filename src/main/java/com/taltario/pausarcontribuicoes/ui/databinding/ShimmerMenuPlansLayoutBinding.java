/*
 * Gives typed access to the shimmer_menu_plans_layout tree: a ConstraintLayout root and seven
 * children kept as plain View, named btn1 to btn4, content, contentSubtitle and
 * contentSubtitleDesc. bind looks each one up by id in that order and constructs the binding only
 * if all seven exist. The first missing one is named in a NullPointerException. Because the
 * children are typed as View, no narrowing cast applies to them, and only the root cast can fail
 * on a type mismatch.
 */
package com.taltario.pausarcontribuicoes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.pausarcontribuicoes.ui.R;

/**
 * The constructor is private, so every instance comes from bind, directly or through inflate.
 */
public final class ShimmerMenuPlansLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btn1;

  @NonNull
  public final View btn2;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn4;

  @NonNull
  public final View content;

  @NonNull
  public final View contentSubtitle;

  @NonNull
  public final View contentSubtitleDesc;

  private ShimmerMenuPlansLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View btn1,
      @NonNull View btn2, @NonNull View btn3, @NonNull View btn4, @NonNull View content,
      @NonNull View contentSubtitle, @NonNull View contentSubtitleDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.content = content;
    this.contentSubtitle = contentSubtitle;
    this.contentSubtitleDesc = contentSubtitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenuPlansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuPlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below does that instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_menu_plans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuPlansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported. For example, if btn3 and content
      // are both absent, the search stops at btn3, and content is never checked.
      id = R.id.btn1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentSubtitle;
      View contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.contentSubtitleDesc;
      View contentSubtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitleDesc == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShimmerMenuPlansLayoutBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4,
          content, contentSubtitle, contentSubtitleDesc);
    }
    // getResourceName gives the readable name of the id that caused the break, and that name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
