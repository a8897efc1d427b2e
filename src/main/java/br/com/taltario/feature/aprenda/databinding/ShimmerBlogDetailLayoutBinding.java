/*
 * Inflates the shimmer_blog_detail_layout resource, or wraps a root that is already inflated, and
 * keeps its six children with ids in final fields so callers reach them without repeated lookups.
 * Both inflate overloads end in bind. bind finds each child under the root, throws as soon as one
 * is absent, and only then builds the object through the private constructor.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class ShimmerBlogDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field here is typed as plain View, so bind accepts any view class under these ids,
   * and callers must cast before making text-specific calls.
   */
  @NonNull
  public final View tvBlogDate;

  @NonNull
  public final View tvBlogDescriptionOne;

  @NonNull
  public final View tvBlogDescriptionThree;

  @NonNull
  public final View tvBlogDescriptionTwo;

  @NonNull
  public final View tvBlogName;

  @NonNull
  public final View tvBlogVideo;

  private ShimmerBlogDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvBlogDate, @NonNull View tvBlogDescriptionOne,
      @NonNull View tvBlogDescriptionThree, @NonNull View tvBlogDescriptionTwo,
      @NonNull View tvBlogName, @NonNull View tvBlogVideo) {
    this.rootView = rootView;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogDescriptionOne = tvBlogDescriptionOne;
    this.tvBlogDescriptionThree = tvBlogDescriptionThree;
    this.tvBlogDescriptionTwo = tvBlogDescriptionTwo;
    this.tvBlogName = tvBlogName;
    this.tvBlogVideo = tvBlogVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBlogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBlogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_blog_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBlogDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-parameter order and each failure breaks out of the block, so only
    // the first absent id is reported. For example, if tv_blog_date is found but
    // tv_blog_description_one is not, id still holds tv_blog_description_one when control reaches
    // the throw below.
    missingId: {
      id = R.id.tv_blog_date;
      View tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_blog_description_one;
      View tvBlogDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tv_blog_description_three;
      View tvBlogDescriptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDescriptionThree == null) {
        break missingId;
      }

      id = R.id.tv_blog_description_two;
      View tvBlogDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_blog_name;
      View tvBlogName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogName == null) {
        break missingId;
      }

      id = R.id.tv_blog_video;
      View tvBlogVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class raises
      // ClassCastException here, after all lookups have passed.
      return new ShimmerBlogDetailLayoutBinding((ConstraintLayout) rootView, tvBlogDate,
          tvBlogDescriptionOne, tvBlogDescriptionThree, tvBlogDescriptionTwo, tvBlogName,
          tvBlogVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
