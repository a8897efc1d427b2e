/*
 * Inflates or binds the youtube_video_item layout and collects four children into final fields
 * next to the ConstraintLayout root: a divider view, a TextView, a WebView and another plain view.
 * Both inflate overloads hand the new root to bind. bind looks up each child in constructor order,
 * stops at the first one missing and reports its resource name, so a returned object has every
 * field set.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class YoutubeVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerVideos;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Held as a WebView. bind assigns the matched view directly to this type, so any other class
   * under R.id.video fails with ClassCastException.
   */
  @NonNull
  public final WebView video;

  @NonNull
  public final View viewVideo;

  private YoutubeVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerVideos, @NonNull TextView tvVideoName, @NonNull WebView video,
      @NonNull View viewVideo) {
    this.rootView = rootView;
    this.dividerVideos = dividerVideos;
    this.tvVideoName = tvVideoName;
    this.video = video;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root while attachToRoot stays
    // false. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id still
    // naming the child that was not found. For example, it names tv_video_name when divider_videos
    // exists but tv_video_name does not.
    missingId: {
      id = R.id.divider_videos;
      View dividerVideos = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideos == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new YoutubeVideoItemBinding((ConstraintLayout) rootView, dividerVideos, tvVideoName,
          video, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
