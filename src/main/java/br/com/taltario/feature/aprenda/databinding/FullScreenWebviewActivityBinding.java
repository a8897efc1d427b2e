/*
 * Binds the full_screen_webview_activity layout to a WebView, a ProgressBar and a loading
 * TextView. inflate builds the tree and hands the root to bind. bind looks up the three ids in
 * order and throws with the first missing one's resource name. getRoot returns the root
 * ConstraintLayout.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class FullScreenWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform WebView; this binding only holds the reference and configures nothing on it.
   */
  @NonNull
  public final WebView fullScreen;

  @NonNull
  public final ProgressBar loadingVideo;

  @NonNull
  public final TextView tvLoadingVideo;

  private FullScreenWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fullScreen, @NonNull ProgressBar loadingVideo,
      @NonNull TextView tvLoadingVideo) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.loadingVideo = loadingVideo;
    this.tvLoadingVideo = tvLoadingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects.
    // Attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.full_screen_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenWebviewActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // On failure, the break leaves id at the lookup that returned null. For example, a layout with
    // full_screen but no loadingVideo reports loadingVideo, and tv_loading_video is then not
    // checked.
    missingId: {
      id = R.id.full_screen;
      WebView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.loadingVideo;
      ProgressBar loadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_loading_video;
      TextView tvLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingVideo == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root must be a
      // ConstraintLayout, or the cast throws.
      return new FullScreenWebviewActivityBinding((ConstraintLayout) rootView, fullScreen,
          loadingVideo, tvLoadingVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
