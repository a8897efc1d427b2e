/*
 * Binds a view tree inflated from item_dashboard_future_goals and exposes six children: four
 * ImageViews, a nested ConstraintLayout and a TextView, with the root behind getRoot. inflate
 * creates the tree and calls bind. bind checks each id in turn and either returns a complete
 * binding or throws, naming the first id that is absent.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardFutureGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonShowFutureBottom;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageForward;

  /**
   * Here layout_text is typed ConstraintLayout, so this layout's view under that id must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * This is a plain TextView, so bind accepts TextView or any subclass under R.id.title.
   */
  @NonNull
  public final TextView title;

  private ItemDashboardFutureGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonShowFutureBottom, @NonNull ImageView circle,
      @NonNull ImageView imageBackground, @NonNull ImageView imageForward,
      @NonNull ConstraintLayout layoutText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonShowFutureBottom = buttonShowFutureBottom;
    this.circle = circle;
    this.imageBackground = imageBackground;
    this.imageForward = imageForward;
    this.layoutText = layoutText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFutureGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFutureGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params, and false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.item_dashboard_future_goals, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFutureGoalsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing child can be named in the exception.
    int id;
    // The first failed lookup breaks out here, keeping its id for the exception.
    missingId: {
      id = R.id.button_show_future_bottom;
      ImageView buttonShowFutureBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowFutureBottom == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_forward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // This is the last lookup: if both image_forward and title are missing, only image_forward
      // is reported, because its break comes first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemDashboardFutureGoalsBinding((ConstraintLayout) rootView, buttonShowFutureBottom,
          circle, imageBackground, imageForward, layoutText, title);
    }
    // The failing id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
