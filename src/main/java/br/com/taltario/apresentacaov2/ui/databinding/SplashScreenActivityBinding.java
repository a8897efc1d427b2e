/*
 * Gives typed access to the views of the splash_screen_activity layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up five required children by id and
 * builds the binding only when all are present; otherwise it throws with the first missing view's
 * resource name. The resulting object holds final references, so it stays tied to the tree it was
 * bound to.
 */
package br.com.taltario.apresentacaov2.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.apresentacaov2.ui.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the root
 * typed as ConstraintLayout.
 */
public final class SplashScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCompany;

  @NonNull
  public final ImageView imagePLan;

  @NonNull
  public final ConstraintLayout layoutImageQuanta;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View viewDivisor;

  private SplashScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCompany, @NonNull ImageView imagePLan,
      @NonNull ConstraintLayout layoutImageQuanta, @NonNull LinearLayout layoutMain,
      @NonNull View viewDivisor) {
    this.rootView = rootView;
    this.imageCompany = imageCompany;
    this.imagePLan = imagePLan;
    this.layoutImageQuanta = layoutImageQuanta;
    this.layoutMain = layoutMain;
    this.viewDivisor = viewDivisor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so the parent only supplies layout
    // parameters. Attaching happens through addView below, and a true flag with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.splash_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks run in this order, so if several views are absent the error names the first one, for
    // example imageCompany before viewDivisor.
    missingId: {
      id = R.id.imageCompany;
      ImageView imageCompany = ViewBindings.findChildViewById(rootView, id);
      if (imageCompany == null) {
        break missingId;
      }

      id = R.id.imagePLan;
      ImageView imagePLan = ViewBindings.findChildViewById(rootView, id);
      if (imagePLan == null) {
        break missingId;
      }

      id = R.id.layoutImageQuanta;
      ConstraintLayout layoutImageQuanta = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageQuanta == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.viewDivisor;
      View viewDivisor = ViewBindings.findChildViewById(rootView, id);
      if (viewDivisor == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SplashScreenActivityBinding((ConstraintLayout) rootView, imageCompany, imagePLan,
          layoutImageQuanta, layoutMain, viewDivisor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
