/*
 * Binds the tool_tips_custom_layout view tree to typed fields. Both inflate overloads build the
 * views and then pass the root to bind. bind looks up the newText child and wraps it, together
 * with the root, in an immutable holder. A missing child therefore fails in bind, whether the
 * views were inflated here or elsewhere.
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

public final class ToolTipsCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView newText;

  private ToolTipsCustomLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ToolTipsCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipsCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout params; attaching happens separately below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tool_tips_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipsCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path, which reports
    // whatever id was last stored.
    missingId: {
      id = R.id.newText;
      AppCompatTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ToolTipsCustomLayoutBinding((LinearLayoutCompat) rootView, newText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
