/*
 * Binds the activity_more_videos layout. It exposes a description and an info text, a YouTube
 * follow row with an icon and a label, a RecyclerView for the video list, a shimmer layout, and an
 * included toolbar wrapped as its own LayoutToolbarBinding. inflate creates the views and hands
 * the root to bind. bind checks the eight ids in order, throws for the first absent one, and
 * otherwise constructs the binding. Every field is final and set once by the private constructor.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.aprenda.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMoreVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blogDescription;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout lnFollowYoutube;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvAllVideos;

  @NonNull
  public final ShimmerFrameLayout shimmerVideos;

  /**
   * A nested binding rather than a view, built from the view found under R.id.toolbarInclude.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  @NonNull
  public final TextView tvFollowYoutube;

  @NonNull
  public final TextView videosInfo;

  private ActivityMoreVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blogDescription, @NonNull ImageView ivYoutube,
      @NonNull LinearLayout lnFollowYoutube, @NonNull RecyclerView rvAllVideos,
      @NonNull ShimmerFrameLayout shimmerVideos, @NonNull LayoutToolbarBinding toolbarInclude,
      @NonNull TextView tvFollowYoutube, @NonNull TextView videosInfo) {
    this.rootView = rootView;
    this.blogDescription = blogDescription;
    this.ivYoutube = ivYoutube;
    this.lnFollowYoutube = lnFollowYoutube;
    this.rvAllVideos = rvAllVideos;
    this.shimmerVideos = shimmerVideos;
    this.toolbarInclude = toolbarInclude;
    this.tvFollowYoutube = tvFollowYoutube;
    this.videosInfo = videosInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, not the parent. The optional
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_more_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreVideosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // On failure, id is left at the lookup that returned null. For example, if ln_follow_youtube
    // is missing, id is R.id.ln_follow_youtube at the break, and later ids such as rv_all_videos
    // are never checked.
    missingId: {
      id = R.id.blog_description;
      TextView blogDescription = ViewBindings.findChildViewById(rootView, id);
      if (blogDescription == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ln_follow_youtube;
      LinearLayout lnFollowYoutube = ViewBindings.findChildViewById(rootView, id);
      if (lnFollowYoutube == null) {
        break missingId;
      }

      id = R.id.rv_all_videos;
      RecyclerView rvAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvAllVideos == null) {
        break missingId;
      }

      id = R.id.shimmerVideos;
      ShimmerFrameLayout shimmerVideos = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideos == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Looked up as a plain View because it is only handed on to LayoutToolbarBinding.bind, not
      // stored directly.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before tv_follow_youtube and videos_info are checked. An exception from this nested
      // bind leaves the method directly, not through the throw below.
      LayoutToolbarBinding binding_toolbarInclude = LayoutToolbarBinding.bind(toolbarInclude);

      id = R.id.tv_follow_youtube;
      TextView tvFollowYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowYoutube == null) {
        break missingId;
      }

      id = R.id.videos_info;
      TextView videosInfo = ViewBindings.findChildViewById(rootView, id);
      if (videosInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeeded. The cast throws if the
      // root is not a ConstraintLayout.
      return new ActivityMoreVideosBinding((ConstraintLayout) rootView, blogDescription, ivYoutube,
          lnFollowYoutube, rvAllVideos, shimmerVideos, binding_toolbarInclude, tvFollowYoutube,
          videosInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
