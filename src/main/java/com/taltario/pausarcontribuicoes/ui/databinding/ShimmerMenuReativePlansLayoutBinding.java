/*
 * Gives typed access to the shimmer_menu_reative_plans_layout tree: a ConstraintLayout root and
 * five children held as plain View. These are btn1, btn2, content, contentSubtitle and
 * contentSubtitleDesc. The inflate overloads create the tree and pass it to bind, which resolves
 * the five ids in that order. bind calls the private constructor only if all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ShimmerMenuReativePlansLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btn1;

  @NonNull
  public final View btn2;

  @NonNull
  public final View content;

  @NonNull
  public final View contentSubtitle;

  @NonNull
  public final View contentSubtitleDesc;

  private ShimmerMenuReativePlansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btn1, @NonNull View btn2, @NonNull View content,
      @NonNull View contentSubtitle, @NonNull View contentSubtitleDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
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
  public static ShimmerMenuReativePlansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuReativePlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_menu_reative_plans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuReativePlansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // bind checks only ids and the root's class, and the R.id constants are shared with the
      // four-button shimmer binding in this package. So any ConstraintLayout tree holding these
      // five ids passes, whichever layout it came from.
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

      // If content and contentSubtitleDesc are both missing, id still holds content when the block
      // is left, so the message names content.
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

      // This line is reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException for a non-ConstraintLayout view.
      return new ShimmerMenuReativePlansLayoutBinding((ConstraintLayout) rootView, btn1, btn2,
          content, contentSubtitle, contentSubtitleDesc);
    }
    // The failed id is turned into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
