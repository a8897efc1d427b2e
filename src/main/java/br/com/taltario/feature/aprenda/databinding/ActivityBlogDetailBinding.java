/*
 * Binds the activity_blog_detail layout. It exposes text views for the blog's date, title,
 * description, info and full text, a read-more row with an image and a label, a content container,
 * a shimmer layout, and an included toolbar. inflate produces the tree and passes its root to
 * bind. bind resolves each id in a fixed order, stops at the first missing one, and constructs the
 * binding only when none is missing. The included toolbar is found as a plain View and wrapped in
 * its own LayoutToolbarBinding, so this class exposes it as that binding rather than as a view.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.aprenda.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final TextView blogDescription;

  @NonNull
  public final TextView blogFullText;

  @NonNull
  public final TextView blogInfo;

  @NonNull
  public final LinearLayout blogReadMore;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public final LinearLayoutCompat contentBlogDetail;

  @NonNull
  public final ImageView ivReadMore;

  /**
   * A ShimmerFrameLayout held as a plain container reference; this class does not start or stop
   * its effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBlogDetail;

  /**
   * Holds a nested binding rather than a view. Its root is the view that bind found under
   * R.id.toolbarInclude.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  @NonNull
  public final TextView txtBlogReadMore;

  private ActivityBlogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blogDate,
      @NonNull TextView blogDescription, @NonNull TextView blogFullText,
      @NonNull TextView blogInfo, @NonNull LinearLayout blogReadMore,
      @NonNull TextView blogTitle, @NonNull LinearLayoutCompat contentBlogDetail,
      @NonNull ImageView ivReadMore, @NonNull ShimmerFrameLayout shimmerBlogDetail,
      @NonNull LayoutToolbarBinding toolbarInclude, @NonNull TextView txtBlogReadMore) {
    this.rootView = rootView;
    this.blogDate = blogDate;
    this.blogDescription = blogDescription;
    this.blogFullText = blogFullText;
    this.blogInfo = blogInfo;
    this.blogReadMore = blogReadMore;
    this.blogTitle = blogTitle;
    this.contentBlogDetail = contentBlogDetail;
    this.ivReadMore = ivReadMore;
    this.shimmerBlogDetail = shimmerBlogDetail;
    this.toolbarInclude = toolbarInclude;
    this.txtBlogReadMore = txtBlogReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives this layout's root, never the parent.
    // addView attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before every lookup, so when a lookup fails the break leaves it holding
    // that lookup's id, and the throw below names it.
    missingId: {
      id = R.id.blog_date;
      TextView blogDate = ViewBindings.findChildViewById(rootView, id);
      if (blogDate == null) {
        break missingId;
      }

      id = R.id.blog_description;
      TextView blogDescription = ViewBindings.findChildViewById(rootView, id);
      if (blogDescription == null) {
        break missingId;
      }

      id = R.id.blog_full_text;
      TextView blogFullText = ViewBindings.findChildViewById(rootView, id);
      if (blogFullText == null) {
        break missingId;
      }

      id = R.id.blog_info;
      TextView blogInfo = ViewBindings.findChildViewById(rootView, id);
      if (blogInfo == null) {
        break missingId;
      }

      id = R.id.blog_read_more;
      LinearLayout blogReadMore = ViewBindings.findChildViewById(rootView, id);
      if (blogReadMore == null) {
        break missingId;
      }

      id = R.id.blog_title;
      TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      id = R.id.content_blog_detail;
      LinearLayoutCompat contentBlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentBlogDetail == null) {
        break missingId;
      }

      id = R.id.iv_read_more;
      ImageView ivReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMore == null) {
        break missingId;
      }

      id = R.id.shimmerBlogDetail;
      ShimmerFrameLayout shimmerBlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBlogDetail == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Looked up as a plain View rather than a concrete type, because the included layout's root
      // is handed to LayoutToolbarBinding.bind for wrapping.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before txt_blog_read_more is checked, so a missing toolbarInclude is reported ahead
      // of that later id. Any exception from this nested bind propagates out of this method
      // directly, skipping the throw below.
      LayoutToolbarBinding binding_toolbarInclude = LayoutToolbarBinding.bind(toolbarInclude);

      id = R.id.txt_blog_read_more;
      TextView txtBlogReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogReadMore == null) {
        break missingId;
      }

      // All eleven lookups and the nested bind have succeeded at this point. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityBlogDetailBinding((ConstraintLayout) rootView, blogDate, blogDescription,
          blogFullText, blogInfo, blogReadMore, blogTitle, contentBlogDetail, ivReadMore,
          shimmerBlogDetail, binding_toolbarInclude, txtBlogReadMore);
    }
    // The message carries the full resource name. For example, a layout that has blog_date,
    // blog_description and blog_full_text but lacks blog_info reports blog_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
