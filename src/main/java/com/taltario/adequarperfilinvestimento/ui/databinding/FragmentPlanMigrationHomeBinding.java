/*
 * Gives typed, non-null access to the views of the fragment_plan_migration_home layout, whose root
 * is a LinearLayout. Calling inflate, or bind on an existing view, finds each required child by ID
 * in a fixed order. The profile card and the toolbar are wrapped in nested binding types, and the
 * instance is built only when every view is present. Fields are final and set once in the private
 * constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class FragmentPlanMigrationHomeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final Button btnChooseNewProfile;

  /**
   * Nested binding of the same card type used elsewhere in this package, built from the view with
   * ID cardProfile.
   */
  @NonNull
  public final ItemCardProfileLayoutBinding cardProfile;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed only as View, so bind accepts any view class under this ID without a narrower check.
   */
  @NonNull
  public final View fillerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final ImageView migrationImageView;

  /**
   * Unlike the root, this container is a LinearLayoutCompat; the lookup in bind infers that type
   * from the assignment.
   */
  @NonNull
  public final LinearLayoutCompat profileImageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentPlanMigrationHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTextView, @NonNull Button btnChooseNewProfile,
      @NonNull ItemCardProfileLayoutBinding cardProfile, @NonNull TextView descriptionTextView,
      @NonNull View fillerView, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button historyButton, @NonNull ImageView migrationImageView,
      @NonNull LinearLayoutCompat profileImageView, @NonNull TextView subTextView,
      @NonNull TextView titleTextView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attentionTextView = attentionTextView;
    this.btnChooseNewProfile = btnChooseNewProfile;
    this.cardProfile = cardProfile;
    this.descriptionTextView = descriptionTextView;
    this.fillerView = fillerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.historyButton = historyButton;
    this.migrationImageView = migrationImageView;
    this.profileImageView = profileImageView;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentPlanMigrationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMigrationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attach stays false so that the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_plan_migration_home, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMigrationHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name the view that was missing.
    int id;
    // Labeled block: the first failed lookup breaks out and skips construction. For example, if
    // attentionTextView is present but btnChooseNewProfile is absent, id equals
    // R.id.btnChooseNewProfile at the break, and no later IDs are checked.
    missingId: {
      id = R.id.attentionTextView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.btnChooseNewProfile;
      Button btnChooseNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseNewProfile == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      // The card is null-checked as a plain View before being wrapped, so the nested binding is
      // built only over a view that exists.
      View cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }
      ItemCardProfileLayoutBinding bindcardProfile = ItemCardProfileLayoutBinding.bind(cardProfile);

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fillerView;
      View fillerView = ViewBindings.findChildViewById(rootView, id);
      if (fillerView == null) {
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

      id = R.id.historyButton;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.migrationImageView;
      ImageView migrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (migrationImageView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      LinearLayoutCompat profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding bindtoolbar = LayoutToolbarBinding.bind(toolbar);

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentPlanMigrationHomeBinding((LinearLayout) rootView, attentionTextView,
          btnChooseNewProfile, bindcardProfile, descriptionTextView, fillerView, guidelineEnd,
          guidelineStart, historyButton, migrationImageView, profileImageView, subTextView,
          titleTextView, bindtoolbar);
    }
    // Produces a name such as <package>:id/btnChooseNewProfile for the example traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported through this one exception type with the same fixed message
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
