/*
 * Gives typed, non-null access to the views of the fragment_plan_migration_confirm_change layout,
 * whose root is a LinearLayout. The views include two buttons and two parallel description groups,
 * each with a bold text, a plain text and an image. The inflate overloads inflate the layout and
 * hand the root to bind. bind checks each ID in turn, wraps the toolbar in its own binding and
 * only then builds the instance. Fields are final, so the references stay fixed for the life of
 * the binding.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class FragmentPlanMigrationConfirmChangeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView firstDescriptionBoldTextView;

  @NonNull
  public final ImageView firstDescriptionImageView;

  @NonNull
  public final TextView firstDescriptionTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView migrationImageView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView secondDescriptionBoldTextView;

  @NonNull
  public final ImageView secondDescriptionImageView;

  @NonNull
  public final TextView secondDescriptionTextView;

  @NonNull
  public final TextView textViewNotAble;

  @NonNull
  public final TextView titleTextView;

  /**
   * Nested binding of the common toolbar layout; its inner views are reached through this object,
   * not through this class's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check.
   */
  private FragmentPlanMigrationConfirmChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull TextView firstDescriptionBoldTextView,
      @NonNull ImageView firstDescriptionImageView, @NonNull TextView firstDescriptionTextView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView migrationImageView, @NonNull Button okButton,
      @NonNull TextView secondDescriptionBoldTextView,
      @NonNull ImageView secondDescriptionImageView, @NonNull TextView secondDescriptionTextView,
      @NonNull TextView textViewNotAble, @NonNull TextView titleTextView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstDescriptionBoldTextView = firstDescriptionBoldTextView;
    this.firstDescriptionImageView = firstDescriptionImageView;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.migrationImageView = migrationImageView;
    this.okButton = okButton;
    this.secondDescriptionBoldTextView = secondDescriptionBoldTextView;
    this.secondDescriptionImageView = secondDescriptionImageView;
    this.secondDescriptionTextView = secondDescriptionTextView;
    this.textViewNotAble = textViewNotAble;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is neither attached nor given parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentPlanMigrationConfirmChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMigrationConfirmChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the returned view is the layout root rather than
    // the parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plan_migration_confirm_change, parent, false);
    // When true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMigrationConfirmChangeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that failed.
    int id;
    // Labeled block; any break skips construction and falls through to the exception below.
    // Because checks run top to bottom, a layout missing both backButton and okButton reports only
    // backButton.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The first description group is looked up as three separate views (bold text, image, text);
      // the second group below follows the same three-step pattern.
      id = R.id.firstDescriptionBoldTextView;
      TextView firstDescriptionBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionBoldTextView == null) {
        break missingId;
      }

      id = R.id.firstDescriptionImageView;
      ImageView firstDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionImageView == null) {
        break missingId;
      }

      id = R.id.firstDescriptionTextView;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.migrationImageView;
      ImageView migrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (migrationImageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.secondDescriptionBoldTextView;
      TextView secondDescriptionBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionBoldTextView == null) {
        break missingId;
      }

      id = R.id.secondDescriptionImageView;
      ImageView secondDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionImageView == null) {
        break missingId;
      }

      id = R.id.secondDescriptionTextView;
      TextView secondDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.textViewNotAble;
      TextView textViewNotAble = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAble == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is wrapped by LayoutToolbarBinding.bind on
      // the next step instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding bindtoolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout here; a different root type throws ClassCastException at
      // this point rather than the missing-view error.
      return new FragmentPlanMigrationConfirmChangeBinding((LinearLayout) rootView, backButton,
          firstDescriptionBoldTextView, firstDescriptionImageView, firstDescriptionTextView,
          guidelineEnd, guidelineStart, migrationImageView, okButton, secondDescriptionBoldTextView,
          secondDescriptionImageView, secondDescriptionTextView, textViewNotAble, titleTextView,
          bindtoolbar);
    }
    // Resolves the failing ID to a name of the form <package>:id/<entry>, e.g.
    // <package>:id/backButton in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name; the exception type is
    // NullPointerException even though no null dereference occurs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
