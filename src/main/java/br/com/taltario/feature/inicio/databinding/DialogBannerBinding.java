/*
 * Wraps the dialog_banner layout. inflate builds it and calls bind, which finds the close button,
 * the checkbox, the banner image and the checkbox's container by id and passes them, with the
 * root, to the private constructor. A missing child makes bind throw instead of returning.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class DialogBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCloseBanner;

  @NonNull
  public final CheckBox cbShowNoMore;

  @NonNull
  public final ImageView imageBanner;

  /**
   * The same object as the private root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final LinearLayout linearCb;

  private DialogBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCloseBanner, @NonNull CheckBox cbShowNoMore,
      @NonNull ImageView imageBanner, @NonNull ConstraintLayout layoutBanner,
      @NonNull LinearLayout linearCb) {
    this.rootView = rootView;
    this.buttonCloseBanner = buttonCloseBanner;
    this.cbShowNoMore = cbShowNoMore;
    this.imageBanner = imageBanner;
    this.layoutBanner = layoutBanner;
    this.linearCb = linearCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params and addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonCloseBanner;
      ImageView buttonCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseBanner == null) {
        break missingId;
      }

      id = R.id.cbShowNoMore;
      CheckBox cbShowNoMore = ViewBindings.findChildViewById(rootView, id);
      if (cbShowNoMore == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so if the root is the wrong type and one of
      // those children is also missing, the failure is reported as a NullPointerException before
      // any ClassCastException.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = R.id.linearCb;
      LinearLayout linearCb = ViewBindings.findChildViewById(rootView, id);
      if (linearCb == null) {
        break missingId;
      }

      return new DialogBannerBinding((ConstraintLayout) rootView, buttonCloseBanner, cbShowNoMore,
          imageBanner, layoutBanner, linearCb);
    }
    // id still holds the first failing lookup, in the order close button, checkbox, image,
    // container; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
