/*
 * Binds the loading placeholder layout for the result screen: a ConstraintLayout root with two
 * button-shaped placeholders and a view_video_player view. bind exposes all three only as plain
 * View fields. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves the three ids in order and constructs the instance only if none is missing.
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

public final class ShimmerLoadingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View shimmerButtonOne;

  @NonNull
  public final View shimmerButtonTwo;

  @NonNull
  public final View viewVideoPlayer;

  private ShimmerLoadingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerButtonOne, @NonNull View shimmerButtonTwo,
      @NonNull View viewVideoPlayer) {
    this.rootView = rootView;
    this.shimmerButtonOne = shimmerButtonOne;
    this.shimmerButtonTwo = shimmerButtonTwo;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation because an attached inflate returns parent, not the new root
    // bind expects; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.shimmer_loading_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.shimmer_button_one;
      View shimmerButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonOne == null) {
        break missingId;
      }

      id = R.id.shimmer_button_two;
      View shimmerButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonTwo == null) {
        break missingId;
      }

      // Uses the same id name as the questions placeholder binding; each lookup is confined to its
      // own rootView, so the two do not collide.
      id = R.id.view_video_player;
      View viewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPlayer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ShimmerLoadingResultBinding((ConstraintLayout) rootView, shimmerButtonOne,
          shimmerButtonTwo, viewVideoPlayer);
    }
    // Runs only via a break; the message then names the first of the three ids that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
