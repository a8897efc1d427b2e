/*
 * Binds the three views of one layout, an EditText, an ImageView and a TextView, to final fields.
 * Callers either inflate the layout, which then calls bind, or bind a root they already hold. bind
 * checks the three IDs in turn and throws a NullPointerException naming the first one missing, so
 * a returned binding always has every view.
 */
package br.com.taltario.rentabilidade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.rentabilidade.R;

public final class ContentLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextProfile;

  @NonNull
  public final ImageView imageMatchProfile;

  @NonNull
  public final TextView textProfile;

  /**
   * Private; only bind creates instances, after it has found every view.
   */
  private ContentLayoutProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextProfile, @NonNull ImageView imageMatchProfile,
      @NonNull TextView textProfile) {
    this.rootView = rootView;
    this.editTextProfile = editTextProfile;
    this.imageMatchProfile = imageMatchProfile;
    this.textProfile = textProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters but is never attached here; attaching is done below so that
    // the returned root is the layout's own.
    View root = inflater.inflate(R.layout.content_layout_profile, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If imageMatchProfile is missing, editTextProfile was found, id holds R.id.imageMatchProfile,
    // and textProfile is never searched.
    missingId: {
      id = R.id.editTextProfile;
      EditText editTextProfile = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfile == null) {
        break missingId;
      }

      id = R.id.imageMatchProfile;
      ImageView imageMatchProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMatchProfile == null) {
        break missingId;
      }

      id = R.id.textProfile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // The root cast is checked only now; a root of another type throws ClassCastException after
      // all three views were found.
      return new ContentLayoutProfileBinding((ConstraintLayout) rootView, editTextProfile,
          imageMatchProfile, textProfile);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
