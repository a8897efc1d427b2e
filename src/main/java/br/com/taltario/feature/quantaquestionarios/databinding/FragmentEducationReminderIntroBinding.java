/*
 * Binds the intro layout of the education reminder flow: a button, two text views and an image
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the four
 * children in a fixed order and fails on the first one that is absent. The stored fields then give
 * callers direct access without further id searches.
 */
package br.com.taltario.feature.quantaquestionarios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantaquestionarios.R;

/**
 * @noinspection ALL
 */
public final class FragmentEducationReminderIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView priImage;

  private FragmentEducationReminderIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView description, @NonNull TextView hello,
      @NonNull ImageView priImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.hello = hello;
    this.priImage = priImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationReminderIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationReminderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_education_reminder_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationReminderIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order continue_button, description, hello, pri_image; if several are
      // missing, only the first in this order is reported.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.pri_image;
      ImageView priImage = ViewBindings.findChildViewById(rootView, id);
      if (priImage == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views; the root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new FragmentEducationReminderIntroBinding((ConstraintLayout) rootView, continueButton,
          description, hello, priImage);
    }
    // The break leaves id at the value of the failed lookup, and that id's resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
