/*
 * Binds the shimmer_all_videos_layout views, a ConstraintLayout root with three children held as
 * plain View. inflate inflates the layout detached, optionally attaches it, and calls bind. bind
 * resolves the three ids in order and throws NullPointerException naming the first one that is
 * absent.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class ShimmerAllVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, not TextView, so callers get only View methods here, and bind accepts any
   * widget under this id.
   */
  @NonNull
  public final View tvVideoTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewVideoPlayer;

  private ShimmerAllVideosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvVideoTitle, @NonNull View viewDivider, @NonNull View viewVideoPlayer) {
    this.rootView = rootView;
    this.tvVideoTitle = tvVideoTitle;
    this.viewDivider = viewDivider;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAllVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAllVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_all_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAllVideosLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if both tv_video_title and view_video_player are
      // missing, the message names tv_video_title.
      id = R.id.tv_video_title;
      View tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_video_player;
      View viewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPlayer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the three lookups, so a wrong root type is reported
      // only when every id is found.
      return new ShimmerAllVideosLayoutBinding((ConstraintLayout) rootView, tvVideoTitle,
          viewDivider, viewVideoPlayer);
    }
    // Converts the failed id to its resource name so the message is readable; for example, it ends
    // in id/view_divider when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
