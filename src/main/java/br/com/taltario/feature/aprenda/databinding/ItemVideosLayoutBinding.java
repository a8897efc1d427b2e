/*
 * Binds the item_videos_layout views: the ConstraintLayout root, a WebView and one plain View.
 * inflate inflates the layout detached, optionally attaches it to the parent, and calls bind. bind
 * looks up the two child ids and throws NullPointerException naming the first one missing.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class ItemVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind fills both from rootView instead of looking this one up
   * by id.
   */
  @NonNull
  public final ConstraintLayout contentVideo;

  @NonNull
  public final WebView video;

  @NonNull
  public final View viewVideo;

  private ItemVideosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentVideo, @NonNull WebView video, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.video = video;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // immediately, before either id is checked.
      ConstraintLayout contentVideo = (ConstraintLayout) rootView;

      id = R.id.video;
      // Assigning the result to a WebView variable also throws ClassCastException if the view with
      // this id is of some other type.
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // rootView fills both the root slot and the contentVideo slot.
      return new ItemVideosLayoutBinding((ConstraintLayout) rootView, contentVideo, video,
          viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
