/*
 * Binds the item_blog_layout views, whose root is a ConstraintLayout, to four typed fields.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, then calls
 * bind. bind looks up the four child ids in order and throws NullPointerException naming the first
 * one that is absent.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.aprenda.R;

/**
 * All four child fields are final and non-null after bind succeeds; the root is kept private and
 * exposed through getRoot().
 */
public final class ItemBlogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOpenBlog;

  @NonNull
  public final AppCompatImageView imageForward;

  @NonNull
  public final TextView tvBlogDate;

  @NonNull
  public final TextView tvBlogName;

  private ItemBlogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonOpenBlog, @NonNull AppCompatImageView imageForward,
      @NonNull TextView tvBlogDate, @NonNull TextView tvBlogName) {
    this.rootView = rootView;
    this.buttonOpenBlog = buttonOpenBlog;
    this.imageForward = imageForward;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogName = tvBlogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when attachToParent is true, which needs a
    // non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_blog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.button_open_blog;
      AppCompatImageView buttonOpenBlog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenBlog == null) {
        break missingId;
      }

      id = R.id.image_forward;
      AppCompatImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.tv_blog_date;
      TextView tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_blog_name;
      TextView tvBlogName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogName == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than earlier.
      return new ItemBlogLayoutBinding((ConstraintLayout) rootView, buttonOpenBlog, imageForward,
          tvBlogDate, tvBlogName);
    }
    // If tv_blog_date is missing, for example, id still holds R.id.tv_blog_date and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
