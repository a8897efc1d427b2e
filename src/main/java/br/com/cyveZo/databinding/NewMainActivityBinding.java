/*
 * Binds the views of the new_main_activity layout to typed fields, so callers reach them without
 * repeated id lookups. inflate builds the view tree from R.layout.new_main_activity and hands its
 * root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. A missing child makes bind throw rather than return a partial binding. The root
 * view is stored twice: privately for getRoot and in the public rootView field.
 */
package br.com.cyveZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyveZo.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewMainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view object here and to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imageBell;

  @NonNull
  public final LottieAnimationView imageBellAnimated;

  @NonNull
  public final AppCompatImageView imageCircleNotification;

  @NonNull
  public final ImageView imagePlan;

  @NonNull
  public final BottomNavigationView mainActivityBottomBar;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  /**
   * The layout's own root, the same object as rootView_, because bind fills both from one passed
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout selectPlan;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final FrameLayout toolbarContactButton;

  @NonNull
  public final AppBarLayout toolbarDashboard;

  @NonNull
  public final LinearLayout toolbarExitButton;

  @NonNull
  public final AppCompatImageView toolbarImageChat;

  @NonNull
  public final AppCompatImageView toolbarImageExit;

  @NonNull
  public final ConstraintLayout toolbarNotificationButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private NewMainActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView imageBell, @NonNull LottieAnimationView imageBellAnimated,
      @NonNull AppCompatImageView imageCircleNotification, @NonNull ImageView imagePlan,
      @NonNull BottomNavigationView mainActivityBottomBar,
      @NonNull FragmentContainerView navHostFragmentMain,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout selectPlan,
      @NonNull TextView textNotification, @NonNull FrameLayout toolbarContactButton,
      @NonNull AppBarLayout toolbarDashboard, @NonNull LinearLayout toolbarExitButton,
      @NonNull AppCompatImageView toolbarImageChat, @NonNull AppCompatImageView toolbarImageExit,
      @NonNull ConstraintLayout toolbarNotificationButton) {
    this.rootView_ = rootView_;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.imageBell = imageBell;
    this.imageBellAnimated = imageBellAnimated;
    this.imageCircleNotification = imageCircleNotification;
    this.imagePlan = imagePlan;
    this.mainActivityBottomBar = mainActivityBottomBar;
    this.navHostFragmentMain = navHostFragmentMain;
    this.rootView = rootView;
    this.selectPlan = selectPlan;
    this.textNotification = textNotification;
    this.toolbarContactButton = toolbarContactButton;
    this.toolbarDashboard = toolbarDashboard;
    this.toolbarExitButton = toolbarExitButton;
    this.toolbarImageChat = toolbarImageChat;
    this.toolbarImageExit = toolbarImageExit;
    this.toolbarNotificationButton = toolbarNotificationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // never parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.new_main_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, with both fab and image_bell absent it reports fab.
    missingId: {
      id = R.id.bottom_app_bar;
      // findChildViewById is generic, so the declared local type acts as a cast: a view with this
      // id but of another class throws ClassCastException here instead of taking the missing-id
      // branch.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image_bell;
      AppCompatImageView imageBell = ViewBindings.findChildViewById(rootView, id);
      if (imageBell == null) {
        break missingId;
      }

      id = R.id.image_bell_animated;
      LottieAnimationView imageBellAnimated = ViewBindings.findChildViewById(rootView, id);
      if (imageBellAnimated == null) {
        break missingId;
      }

      id = R.id.image_circle_notification;
      AppCompatImageView imageCircleNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleNotification == null) {
        break missingId;
      }

      id = R.id.image_plan;
      ImageView imagePlan = ViewBindings.findChildViewById(rootView, id);
      if (imagePlan == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomBar;
      BottomNavigationView mainActivityBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBottomBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      // The root is cast, not looked up. Because this cast comes after eight lookups, a missing
      // bottom_app_bar is reported as a missing id even when the root is not a ConstraintLayout.
      ConstraintLayout rootViewMainLayout = (ConstraintLayout) rootView;

      id = R.id.select_plan;
      FrameLayout selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.toolbarContactButton;
      FrameLayout toolbarContactButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactButton == null) {
        break missingId;
      }

      id = R.id.toolbar_dashboard;
      AppBarLayout toolbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashboard == null) {
        break missingId;
      }

      id = R.id.toolbarExitButton;
      LinearLayout toolbarExitButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_image_chat;
      AppCompatImageView toolbarImageChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageChat == null) {
        break missingId;
      }

      id = R.id.toolbar_image_exit;
      AppCompatImageView toolbarImageExit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageExit == null) {
        break missingId;
      }

      id = R.id.toolbar_notification_Button;
      ConstraintLayout toolbarNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the passed view fills both
      // rootView_ and rootView.
      return new NewMainActivityBinding((ConstraintLayout) rootView, bottomAppBar, fab, imageBell,
          imageBellAnimated, imageCircleNotification, imagePlan, mainActivityBottomBar,
          navHostFragmentMain, rootViewMainLayout, selectPlan, textNotification, toolbarContactButton,
          toolbarDashboard, toolbarExitButton, toolbarImageChat, toolbarImageExit,
          toolbarNotificationButton);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers always get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
