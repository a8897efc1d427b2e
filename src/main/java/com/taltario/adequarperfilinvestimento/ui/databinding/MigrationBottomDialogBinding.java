/*
 * Gives typed access to the views of the migration_bottom_dialog layout, whose root is a
 * FrameLayout. A caller either inflates the layout through one of the inflate overloads, which
 * both end in bind, or passes an already inflated view straight to bind. bind looks up each
 * required child by id. It then either builds an instance holding all of them or throws, naming
 * the first id it could not find.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class MigrationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomDialogNoMigrationTextView;

  @NonNull
  public final Button bottomDialogOkButton;

  @NonNull
  public final RecyclerView bottomDialogRecyclerView;

  @NonNull
  public final TextView bottomDialogTitleTextView;

  /**
   * Same object as rootView: bind takes it by casting the root itself, not from a child lookup.
   */
  @NonNull
  public final FrameLayout bottomdesign;

  @NonNull
  public final Barrier buttonBarrier;

  private MigrationBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomDialogNoMigrationTextView, @NonNull Button bottomDialogOkButton,
      @NonNull RecyclerView bottomDialogRecyclerView, @NonNull TextView bottomDialogTitleTextView,
      @NonNull FrameLayout bottomdesign, @NonNull Barrier buttonBarrier) {
    this.rootView = rootView;
    this.bottomDialogNoMigrationTextView = bottomDialogNoMigrationTextView;
    this.bottomDialogOkButton = bottomDialogOkButton;
    this.bottomDialogRecyclerView = bottomDialogRecyclerView;
    this.bottomDialogTitleTextView = bottomDialogTitleTextView;
    this.bottomdesign = bottomdesign;
    this.buttonBarrier = buttonBarrier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so its layout params apply
    // to the root; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.migration_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all required views were found. Lookups run in a fixed order. If several ids are
    // missing, the error names the first: bottomDialogNoMigrationTextView before
    // bottomDialogOkButton, and so on.
    missingId: {
      id = R.id.bottomDialogNoMigrationTextView;
      TextView bottomDialogNoMigrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogNoMigrationTextView == null) {
        break missingId;
      }

      id = R.id.bottomDialogOkButton;
      Button bottomDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogOkButton == null) {
        break missingId;
      }

      id = R.id.bottomDialogRecyclerView;
      RecyclerView bottomDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitleTextView;
      TextView bottomDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout fails here with a
      // ClassCastException, not with the missing-view error.
      FrameLayout bottomdesign = (FrameLayout) rootView;

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      return new MigrationBottomDialogBinding((FrameLayout) rootView,
          bottomDialogNoMigrationTextView, bottomDialogOkButton, bottomDialogRecyclerView,
          bottomDialogTitleTextView, bottomdesign, buttonBarrier);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
