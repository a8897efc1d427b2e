/*
 * Binds a view tree inflated from item_dashboard_boost_balance and exposes its five child views,
 * plus the root ConstraintLayout through getRoot. The path runs from inflate into bind, which
 * looks up each child by id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ItemDashboardBoostBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBoostBalance;

  /**
   * circle and imageBackground are typed as plain ImageView, while the other two images are
   * AppCompatImageView; bind assigns each lookup to exactly these types.
   */
  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageStartBoostBalance;

  /**
   * This is a LinearLayout here, and bind fails with a ClassCastException if the view under
   * layout_text has any other type.
   */
  @NonNull
  public final LinearLayout layoutText;

  private ItemDashboardBoostBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBoostBalance, @NonNull ImageView circle,
      @NonNull ImageView imageBackground,
      @NonNull AppCompatImageView imageStartBoostBalance, @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.buttonBoostBalance = buttonBoostBalance;
    this.circle = circle;
    this.imageBackground = imageBackground;
    this.imageStartBoostBalance = imageStartBoostBalance;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBoostBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBoostBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is done separately below, so
    // the root is always detached when inflated.
    View root = inflater.inflate(R.layout.item_dashboard_boost_balance, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBoostBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing child can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, leaving id set to that lookup for the throw
    // below.
    missingId: {
      id = R.id.button_boost_balance;
      AppCompatImageView buttonBoostBalance = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoostBalance == null) {
        break missingId;
      }

      // R.id.circle is one id value shared with other layouts that use the name, but the search
      // stays within rootView's tree.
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

      id = R.id.image_start_boost_balance;
      AppCompatImageView imageStartBoostBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageStartBoostBalance == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new ItemDashboardBoostBalanceBinding((ConstraintLayout) rootView, buttonBoostBalance,
          circle, imageBackground, imageStartBoostBalance, layoutText);
    }
    // The failing id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
