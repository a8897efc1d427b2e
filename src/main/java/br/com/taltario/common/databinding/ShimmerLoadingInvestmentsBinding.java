/*
 * Holds the six placeholder views of the shimmer_loading_investments layout, whose root is a
 * LinearLayoutCompat. The inflate overloads produce the view tree and hand its root to bind. bind
 * resolves each child by id in declaration order and builds the holder only when all six exist.
 * The children are typed as plain View, so callers get no widget-specific methods without a cast.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ShimmerLoadingInvestmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View tvBlogDate;

  @NonNull
  public final View tvBlogDescriptionOne;

  @NonNull
  public final View tvBlogDescriptionTwo;

  @NonNull
  public final View tvBlogName;

  @NonNull
  public final View tvBlogVideo;

  @NonNull
  public final View tvTabs;

  private ShimmerLoadingInvestmentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View tvBlogDate, @NonNull View tvBlogDescriptionOne,
      @NonNull View tvBlogDescriptionTwo, @NonNull View tvBlogName, @NonNull View tvBlogVideo,
      @NonNull View tvTabs) {
    this.rootView = rootView;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogDescriptionOne = tvBlogDescriptionOne;
    this.tvBlogDescriptionTwo = tvBlogDescriptionTwo;
    this.tvBlogName = tvBlogName;
    this.tvBlogVideo = tvBlogVideo;
    this.tvTabs = tvTabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller then places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching separately keeps the return value
    // the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.shimmer_loading_investments, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingInvestmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a miss id names exactly the absent view.
      // For example, if tv_blog_name is missing, the first three checks pass, the fourth breaks,
      // and the message names tv_blog_name.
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

      id = R.id.tv_tabs;
      View tvTabs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabs == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing-view error.
      return new ShimmerLoadingInvestmentsBinding((LinearLayoutCompat) rootView, tvBlogDate,
          tvBlogDescriptionOne, tvBlogDescriptionTwo, tvBlogName, tvBlogVideo, tvTabs);
    }
    // id still holds the failed lookup's id, which is converted to its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
