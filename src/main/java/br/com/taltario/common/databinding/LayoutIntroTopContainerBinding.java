/*
 * Gives typed access to the layout_intro_top_container layout: its root ConstraintLayout plus two
 * ImageViews found by ID. The inflate overloads create the view tree and delegate to bind. bind
 * checks each child in turn and builds the immutable holder only when both are present; otherwise
 * it throws, naming the absent one.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class LayoutIntroTopContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introBackImageView;

  @NonNull
  public final ImageView introLogoImageView;

  private LayoutIntroTopContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView introBackImageView, @NonNull ImageView introLogoImageView) {
    this.rootView = rootView;
    this.introBackImageView = introBackImageView;
    this.introLogoImageView = introLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens by hand below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_intro_top_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroTopContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, back image first, then logo. If both are absent, only the back
    // image's ID is reported, because the first failure exits the block.
    missingId: {
      id = R.id.introBackImageView;
      ImageView introBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (introBackImageView == null) {
        break missingId;
      }

      id = R.id.introLogoImageView;
      ImageView introLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (introLogoImageView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutIntroTopContainerBinding((ConstraintLayout) rootView, introBackImageView,
          introLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
