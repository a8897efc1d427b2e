/*
 * Binds the item_active_schedules layout, whose root is a FrameLayout, to eight typed fields.
 * These include a Lottie animation view and two ConstraintLayouts named swipe and swipe_item.
 * inflate turns the layout into views and delegates to bind, which resolves each child in order
 * and constructs the instance only once all are found. The fields are final and set once by the
 * private constructor, and getRoot returns the FrameLayout for adding to a container.
 */
package br.com.taltario.feature.contribuicaoextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contribuicaoextra.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemActiveSchedulesBinding implements ViewBinding {
  /**
   * Its type decides the cast in bind, so changing the layout's root element means changing this
   * field too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnItemSchedules;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView contributionTrash;

  /**
   * Requires the Lottie library on the classpath, because bind resolves this field as a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final ConstraintLayout swipeItem;

  @NonNull
  public final AppCompatTextView tvSchedulesDate;

  @NonNull
  public final AppCompatTextView tvSchedulesValue;

  private ItemActiveSchedulesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnItemSchedules, @NonNull CardView cardView,
      @NonNull AppCompatImageView contributionTrash,
      @NonNull LottieAnimationView lottieAnimationView1, @NonNull ConstraintLayout swipe,
      @NonNull ConstraintLayout swipeItem, @NonNull AppCompatTextView tvSchedulesDate,
      @NonNull AppCompatTextView tvSchedulesValue) {
    this.rootView = rootView;
    this.btnItemSchedules = btnItemSchedules;
    this.cardView = cardView;
    this.contributionTrash = contributionTrash;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.swipe = swipe;
    this.swipeItem = swipeItem;
    this.tvSchedulesDate = tvSchedulesDate;
    this.tvSchedulesValue = tvSchedulesValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the item root with layout params from parent; it is
    // attached either later by the caller or by addView here.
    View root = inflater.inflate(R.layout.item_active_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveSchedulesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_item_schedules is an image view, not a Button; the field's type must match the layout
      // element, or the assignment throws ClassCastException.
      id = R.id.btn_item_schedules;
      AppCompatImageView btnItemSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSchedules == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contribution_trash;
      AppCompatImageView contributionTrash = ViewBindings.findChildViewById(rootView, id);
      if (contributionTrash == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      // swipe and swipe_item are separate lookups; both must exist, and each is found by searching
      // below the FrameLayout root.
      id = R.id.swipe;
      ConstraintLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.swipe_item;
      ConstraintLayout swipeItem = ViewBindings.findChildViewById(rootView, id);
      if (swipeItem == null) {
        break missingId;
      }

      id = R.id.tv_schedules_date;
      AppCompatTextView tvSchedulesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulesDate == null) {
        break missingId;
      }

      id = R.id.tv_schedules_value;
      AppCompatTextView tvSchedulesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulesValue == null) {
        break missingId;
      }

      return new ItemActiveSchedulesBinding((FrameLayout) rootView, btnItemSchedules, cardView,
          contributionTrash, lottieAnimationView1, swipe, swipeItem, tvSchedulesDate,
          tvSchedulesValue);
    }
    // Example: a layout lacking contribution_trash stops after btn_item_schedules and cardView
    // resolve, and the exception names contribution_trash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
