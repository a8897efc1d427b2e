/*
 * Binds the two views of a small layout, an EditText and a TextView, to final fields. inflate
 * creates the layout and passes its root to bind, while bind alone decides whether an instance can
 * exist. If either ID is not found under the root, bind throws a NullPointerException naming that
 * ID instead of returning a binding.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ContentLayoutDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final TextView textMonthYear;

  /**
   * Private; instances come only from bind once both views have been found.
   */
  private ContentLayoutDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextDate, @NonNull TextView textMonthYear) {
    this.rootView = rootView;
    this.editTextDate = editTextDate;
    this.textMonthYear = textMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is done below so that the returned view
    // is the layout's root.
    View root = inflater.inflate(R.layout.content_layout_date, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutDateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If editTextDate is missing, the block is left at once with id still set to
    // R.id.editTextDate, so text_month_year is never searched.
    missingId: {
      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.text_month_year;
      TextView textMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (textMonthYear == null) {
        break missingId;
      }

      // The cast is checked only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ContentLayoutDateBinding((ConstraintLayout) rootView, editTextDate,
          textMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
