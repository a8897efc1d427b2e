/*
 * Gives typed access to the placeholder views of the shimmer information layout. Either inflate
 * overload inflates R.layout.shimmer_information_layout and then calls bind. bind checks seven
 * child ids in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first missing id.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.configuracoes.R;

/**
 * Fields are final and set only through the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class ShimmerInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Placeholders are held as plain View, so the binding places no constraint on the concrete
   * widget type used for each one.
   */
  @NonNull
  public final View shimmerBtn;

  @NonNull
  public final View shimmerImag;

  @NonNull
  public final View shimmerInfoSystem;

  @NonNull
  public final View shimmerInfoUser;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final View shimmerTitleInfo;

  @NonNull
  public final View shimmerTitleInfoSystem;

  private ShimmerInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerBtn, @NonNull View shimmerImag, @NonNull View shimmerInfoSystem,
      @NonNull View shimmerInfoUser, @NonNull View shimmerTitle, @NonNull View shimmerTitleInfo,
      @NonNull View shimmerTitleInfoSystem) {
    this.rootView = rootView;
    this.shimmerBtn = shimmerBtn;
    this.shimmerImag = shimmerImag;
    this.shimmerInfoSystem = shimmerInfoSystem;
    this.shimmerInfoUser = shimmerInfoUser;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTitleInfo = shimmerTitleInfo;
    this.shimmerTitleInfoSystem = shimmerTitleInfoSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only provides layout params,
    // and addView below attaches it when asked to.
    View root = inflater.inflate(R.layout.shimmer_information_layout, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInformationLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported.
    int id;
    // A null lookup breaks out with id holding the id just tried, skipping the return and reaching
    // the throw below. For example, a missing shimmer_title after four successful lookups yields a
    // message naming shimmer_title.
    missingId: {
      id = R.id.shimmer_btn;
      View shimmerBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_imag;
      View shimmerImag = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImag == null) {
        break missingId;
      }

      id = R.id.shimmer_info_system;
      View shimmerInfoSystem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInfoSystem == null) {
        break missingId;
      }

      id = R.id.shimmer_info_user;
      View shimmerInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInfoUser == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_title_info;
      View shimmerTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleInfo == null) {
        break missingId;
      }

      id = R.id.shimmer_title_info_system;
      View shimmerTitleInfoSystem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleInfoSystem == null) {
        break missingId;
      }

      // The cast runs after all seven lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ShimmerInformationLayoutBinding((ConstraintLayout) rootView, shimmerBtn,
          shimmerImag, shimmerInfoSystem, shimmerInfoUser, shimmerTitle, shimmerTitleInfo,
          shimmerTitleInfoSystem);
    }
    // Resolves the failing id to its full resource name; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
