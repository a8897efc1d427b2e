/*
 * Binds tool_tips_custom_white_layout to a holder with its root and its newText child. Both
 * inflate overloads route through bind. bind either returns a holder whose fields are all non-null
 * or throws with the missing id. Views that were already inflated can go straight to bind.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ToolTipsCustomWhiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView newText;

  private ToolTipsCustomWhiteLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView newText) {
    this.rootView = rootView;
    this.newText = newText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipsCustomWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipsCustomWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it set layout params without adding the view. The
    // explicit addView below attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.tool_tips_custom_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipsCustomWhiteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the exception, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.newText;
      AppCompatTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout must have that root type, or a
      // ClassCastException follows.
      return new ToolTipsCustomWhiteLayoutBinding((LinearLayoutCompat) rootView, newText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
