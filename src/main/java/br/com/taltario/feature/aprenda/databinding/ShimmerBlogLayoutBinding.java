/*
 * Inflates the shimmer_blog_layout resource, or binds a root that is already inflated, and holds
 * its three children with ids next to the ConstraintLayout root. Both inflate overloads end in
 * bind, which checks every child before the private constructor runs, so a returned instance never
 * has a null field.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

public final class ShimmerBlogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonOpenBlog;

  /**
   * Only this child is typed TextView. bind assigns the lookup result straight to that type, so a
   * different view class under tv_blog_date fails with ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public final TextView tvBlogDate;

  @NonNull
  public final View tvBlogName;

  private ShimmerBlogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonOpenBlog, @NonNull TextView tvBlogDate, @NonNull View tvBlogName) {
    this.rootView = rootView;
    this.buttonOpenBlog = buttonOpenBlog;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogName = tvBlogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_blog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBlogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_open_blog;
      View buttonOpenBlog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenBlog == null) {
        break missingId;
      }

      id = R.id.tv_blog_date;
      TextView tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_blog_name;
      View tvBlogName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogName == null) {
        break missingId;
      }

      return new ShimmerBlogLayoutBinding((ConstraintLayout) rootView, buttonOpenBlog, tvBlogDate,
          tvBlogName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // id reported is whichever lookup failed first, since the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
