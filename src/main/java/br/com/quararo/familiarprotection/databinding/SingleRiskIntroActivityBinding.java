/*
 * Binds the single_risk_intro_activity layout, whose root is a ConstraintLayout, to eight typed
 * references, including a TabLayout, a ViewPager and a nested toolbar binding. inflate loads the
 * layout, and bind resolves each id in a fixed order before building the instance. A missing id
 * aborts bind with a NullPointerException that names it.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.google.android.material.tabs.TabLayout;

public final class SingleRiskIntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBackground;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView title;

  /**
   * A nested binding for the toolbar view; the toolbar's children are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskIntroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBackground, @NonNull ImageView imageBackground,
      @NonNull TabLayout mainTabLayout, @NonNull ViewPager mainViewPager,
      @NonNull ImageView nextImageView, @NonNull Button startButton, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.imageBackground = imageBackground;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.nextImageView = nextImageView;
    this.startButton = startButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the returned view as the
    // layout's own root. bind needs that root, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.single_risk_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRiskIntroActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing breaks out with its id.
    int id;
    // Ids here mix camelCase and snake_case exactly as the layout declares them, for example
    // R.id.buttonBackground next to R.id.image_background. Renaming one in the layout without
    // changing it here breaks the build.
    missingId: {
      id = R.id.buttonBackground;
      ImageView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar's null check happens before LayoutToolbarBinding.bind, so an absent toolbar is
      // reported under this layout's own toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new SingleRiskIntroActivityBinding((ConstraintLayout) rootView, buttonBackground,
          imageBackground, mainTabLayout, mainViewPager, nextImageView, startButton, title,
          binding_toolbar);
    }
    // The id left in the variable is the first one that failed; getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
