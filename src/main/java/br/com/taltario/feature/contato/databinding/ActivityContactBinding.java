/*
 * Binds the activity_contact layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the single required child and wraps the root
 * and that child in a binding whose fields are all final. Callers that already have an inflated
 * tree can call bind on it directly.
 */
package br.com.taltario.feature.contato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.contato.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView contactFragment;

  private ActivityContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView contactFragment) {
    this.rootView = rootView;
    this.contactFragment = contactFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot lets parent supply layout parameters without adding the view
    // to it. Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactFragment;
      FragmentContainerView contactFragment = ViewBindings.findChildViewById(rootView, id);
      if (contactFragment == null) {
        break missingId;
      }

      // The root view must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityContactBinding((LinearLayoutCompat) rootView, contactFragment);
    }
    // This line is reached only after the lookup failed. getResourceName gives the id in
    // package:id/contactFragment form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
