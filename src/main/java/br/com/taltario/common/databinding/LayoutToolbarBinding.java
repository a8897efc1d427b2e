/*
 * Gives typed access to the layout_toolbar layout: its root ConstraintLayout, exposed again as
 * appBar, and ten children found by ID (five FrameLayouts, four image views and a title text
 * view). The inflate overloads create the view tree and delegate to bind. bind resolves each child
 * in a fixed order and builds the immutable holder only when all ten exist; otherwise it reports
 * the first absent ID in a NullPointerException.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBar and rootView hold the same view object, since bind takes appBar from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout toolbarBackButton;

  @NonNull
  public final FrameLayout toolbarContactButton;

  @NonNull
  public final AppCompatImageView toolbarImageBack;

  @NonNull
  public final AppCompatImageView toolbarImageChat;

  @NonNull
  public final AppCompatImageView toolbarImageInfo;

  @NonNull
  public final AppCompatImageView toolbarImageRefreshLayout;

  @NonNull
  public final FrameLayout toolbarInfoTutorialButton;

  @NonNull
  public final FrameLayout toolbarRefreshLayoutButton;

  @NonNull
  public final AppCompatTextView toolbarTextTitle;

  /**
   * toolbarTitle is a FrameLayout, separate from toolbarTextTitle, which is the text view found
   * under its own ID.
   */
  @NonNull
  public final FrameLayout toolbarTitle;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appBar,
      @NonNull FrameLayout toolbarBackButton, @NonNull FrameLayout toolbarContactButton,
      @NonNull AppCompatImageView toolbarImageBack, @NonNull AppCompatImageView toolbarImageChat,
      @NonNull AppCompatImageView toolbarImageInfo,
      @NonNull AppCompatImageView toolbarImageRefreshLayout,
      @NonNull FrameLayout toolbarInfoTutorialButton,
      @NonNull FrameLayout toolbarRefreshLayoutButton,
      @NonNull AppCompatTextView toolbarTextTitle, @NonNull FrameLayout toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarContactButton = toolbarContactButton;
    this.toolbarImageBack = toolbarImageBack;
    this.toolbarImageChat = toolbarImageChat;
    this.toolbarImageInfo = toolbarImageInfo;
    this.toolbarImageRefreshLayout = toolbarImageRefreshLayout;
    this.toolbarInfoTutorialButton = toolbarInfoTutorialButton;
    this.toolbarRefreshLayoutButton = toolbarRefreshLayoutButton;
    this.toolbarTextTitle = toolbarTextTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appBar comes from casting the root, not from a lookup, so it can never be the missing
      // view. A non-ConstraintLayout root throws ClassCastException before any child is checked.
      ConstraintLayout appBar = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id, so a break leaves the failing ID there. If
      // toolbarImageChat is absent, the back and contact buttons and the back image pass, and the
      // message names toolbarImageChat.
      id = R.id.toolbarBackButton;
      FrameLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarContactButton;
      FrameLayout toolbarContactButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactButton == null) {
        break missingId;
      }

      id = R.id.toolbarImageBack;
      AppCompatImageView toolbarImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageBack == null) {
        break missingId;
      }

      id = R.id.toolbarImageChat;
      AppCompatImageView toolbarImageChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageChat == null) {
        break missingId;
      }

      id = R.id.toolbarImageInfo;
      AppCompatImageView toolbarImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageInfo == null) {
        break missingId;
      }

      id = R.id.toolbarImageRefreshLayout;
      AppCompatImageView toolbarImageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarInfoTutorialButton;
      FrameLayout toolbarInfoTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoTutorialButton == null) {
        break missingId;
      }

      id = R.id.toolbarRefreshLayoutButton;
      FrameLayout toolbarRefreshLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefreshLayoutButton == null) {
        break missingId;
      }

      id = R.id.toolbarTextTitle;
      AppCompatTextView toolbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FrameLayout toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as appBar, so getRoot() and appBar
      // return the same view.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, appBar, toolbarBackButton,
          toolbarContactButton, toolbarImageBack, toolbarImageChat, toolbarImageInfo,
          toolbarImageRefreshLayout, toolbarInfoTutorialButton, toolbarRefreshLayoutButton,
          toolbarTextTitle, toolbarTitle);
    }
    // Reached only after a break; the ID is turned into its "package:id/name" resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
