/*
 * Binds unavailability_screen_layout to fields for its image, its try-again button and its two
 * text views. The inflate overloads create the views and always finish in bind. bind looks up the
 * four children by id in a fixed order and builds the holder only when all of them are present;
 * otherwise it throws naming one id.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class UnavailabilityScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final AppCompatTextView tvTimeUnavailability;

  @NonNull
  public final AppCompatTextView tvTitle;

  private UnavailabilityScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Button btnTryAgain,
      @NonNull AppCompatTextView tvTimeUnavailability, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnTryAgain = btnTryAgain;
    this.tvTimeUnavailability = tvTimeUnavailability;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailabilityScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnavailabilityScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout params. A true
    // attachToParent then adds the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.unavailability_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailabilityScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, button, time text, title. Because id is reassigned before
    // each one, the exception names only the first missing child, even when later children are
    // missing as well.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_time_unavailability;
      AppCompatTextView tvTimeUnavailability = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnavailability == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UnavailabilityScreenLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          btnTryAgain, tvTimeUnavailability, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
