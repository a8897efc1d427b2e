package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout item_section_simulate_now.
 */
public final class ItemSectionSimulateNowBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatImageView btnGoSimulator;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order must match the call in bind. subTitle and title share a type, so swapping them
   * compiles but binds each field to the other view.
   */
  private ItemSectionSimulateNowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnGoSimulator,
      @NonNull CardView cardView2,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGoSimulator = btnGoSimulator;
    this.cardView2 = cardView2;
    this.lottieAnimationView = lottieAnimationView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSimulateNowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSimulateNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_simulate_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSimulateNowBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGoSimulator;
      // Lookups run in this order and stop at the first missing view, which is the only one named
      // in the exception.
      AppCompatImageView btnGoSimulator = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSimulator == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The view under this id must be a LottieAnimationView. Another view type throws
      // ClassCastException at this assignment rather than being reported as missing.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // The id title is resolved only among this root's children, so views with the same id in
      // other layouts don't interfere.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSectionSimulateNowBinding((LinearLayoutCompat) rootView, btnGoSimulator,
          cardView2, lottieAnimationView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
