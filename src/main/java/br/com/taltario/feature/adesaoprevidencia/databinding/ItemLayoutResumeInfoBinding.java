/*
 * Connects the layout item_layout_resume_info to a ConstraintLayout root and four required
 * children: a plain View named divider and three TextViews. inflate delegates to bind, which looks
 * the children up in order and constructs the binding only when none is missing, otherwise
 * throwing with the first absent id.
 */
package br.com.taltario.feature.adesaoprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.adesaoprevidencia.R;

public final class ItemLayoutResumeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemLayoutResumeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView extraTitle, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.extraTitle = extraTitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater; the view
    // returned is the layout's own root.
    View root = inflater.inflate(R.layout.item_layout_resume_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutResumeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run divider, extra_title, title, value; if divider and extra_title exist but title
    // does not, the message names the title id even when value is also absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_title;
      TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root cast needs a ConstraintLayout.
      return new ItemLayoutResumeInfoBinding((ConstraintLayout) rootView, divider, extraTitle,
          title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
