/*
 * Binds the loading placeholder layout for the questions screen: a ConstraintLayout root with
 * three children. bind exposes these children only as plain View fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind requires all three ids to resolve before
 * constructing the instance and throws on the first one missing.
 */
package br.com.taltario.feature.simularperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularperfil.R;

public final class ShimmerLoadingQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a widget class, so any kind of view under these ids binds, and
   * callers must cast to use widget methods.
   */
  @NonNull
  public final View tvProgress;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View viewVideoPlayer;

  private ShimmerLoadingQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvProgress, @NonNull View tvTitle, @NonNull View viewVideoPlayer) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; a given parent still supplies
    // matching layout parameters.
    View root = inflater.inflate(R.layout.shimmer_loading_questions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Example: if tv_progress is present but tv_title is missing, id is R.id.tv_title at the
      // break and the exception names tv_title.
      id = R.id.tv_progress;
      View tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_video_player;
      View viewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ShimmerLoadingQuestionsBinding((ConstraintLayout) rootView, tvProgress, tvTitle,
          viewVideoPlayer);
    }
    // Reached only after a break, with id left at the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
