/*
 * bind finds buttonLetsGo, ivBack and ivChat by id, in that order, and returns a binding only when
 * all three exist. The first missing id is turned into its resource name for a
 * NullPointerException. This binding has no toolbar binding, only the button and the two image
 * views.
 */
package br.com.taltario.feature.compararplanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.compararplanos.R;

/**
 * Holds direct references to the views of compare_plans_home_fragment, found once when the
 * binding is created. Once construction succeeds, every field is non-null.
 */
public final class ComparePlansHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLetsGo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  /**
   * The constructor is private, so a binding can only come from bind with all three views in hand.
   */
  private ComparePlansHomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLetsGo, @NonNull ImageView ivBack, @NonNull ImageView ivChat) {
    this.rootView = rootView;
    this.buttonLetsGo = buttonLetsGo;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePlansHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePlansHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_plans_home_fragment, parent, false);
    // This needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePlansHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, with ivBack
    // missing, id stays R.id.ivBack and ivChat is never searched for.
    missingId: {
      id = R.id.buttonLetsGo;
      Button buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsGo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      // This is reached only when all three lookups have succeeded; the root must be a FrameLayout
      // or the cast throws ClassCastException.
      return new ComparePlansHomeFragmentBinding((FrameLayout) rootView, buttonLetsGo, ivBack, ivChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
