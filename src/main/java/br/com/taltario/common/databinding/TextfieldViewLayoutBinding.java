/*
 * Binds textfield_view_layout, a ConstraintLayout with an EditText and two AppCompatTextViews, to
 * final fields. inflate builds the tree and passes its root to bind. bind finds edtText,
 * textFieldInfo and textFieldLabel in that order. It either returns the holder or throws naming
 * the first id not found.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class TextfieldViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final AppCompatTextView textFieldInfo;

  @NonNull
  public final AppCompatTextView textFieldLabel;

  private TextfieldViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtText,
      @NonNull AppCompatTextView textFieldInfo, @NonNull AppCompatTextView textFieldLabel) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.textFieldInfo = textFieldInfo;
    this.textFieldLabel = textFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextfieldViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextfieldViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the return value is the layout root; the
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.textfield_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextfieldViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If edtText exists but textFieldInfo does not, the second check breaks with id set to
      // textFieldInfo. textFieldLabel is then never searched, and the message names textFieldInfo.
      id = R.id.edtText;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.textFieldInfo;
      AppCompatTextView textFieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldInfo == null) {
        break missingId;
      }

      id = R.id.textFieldLabel;
      AppCompatTextView textFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLabel == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a wrong root type fails with
      // ClassCastException rather than a missing-view message.
      return new TextfieldViewLayoutBinding((ConstraintLayout) rootView, edtText, textFieldInfo,
          textFieldLabel);
    }
    // Reached only by a break; the id left from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
