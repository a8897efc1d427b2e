/*
 * Gives typed access to the views of the migration_item layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind. bind looks up the date, name and separator children by id
 * and builds an instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltario.adequarperfilinvestimento.ui.R;

public final class MigrationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout bottomdesign;

  @NonNull
  public final TextView planDateTextView;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final View viewSeparator;

  private MigrationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomdesign, @NonNull TextView planDateTextView,
      @NonNull TextView planNameTextView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomdesign = bottomdesign;
    this.planDateTextView = planDateTextView;
    this.planNameTextView = planNameTextView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.migration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws a
      // ClassCastException before any missing-view check.
      ConstraintLayout bottomdesign = (ConstraintLayout) rootView;

      id = R.id.planDateTextView;
      TextView planDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (planDateTextView == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      // The resource id is view_separator while the field is viewSeparator, so renaming either
      // side must keep this line in step.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new MigrationItemBinding((ConstraintLayout) rootView, bottomdesign, planDateTextView,
          planNameTextView, viewSeparator);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
