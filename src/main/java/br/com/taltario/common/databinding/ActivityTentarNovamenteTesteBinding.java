/*
 * Gives typed access to the activity_tentar_novamente_teste layout: a button, an image and a title
 * under a NestedScrollView root. inflate builds the tree and hands its root to bind, which
 * requires all three children and throws with the first missing one's resource name.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ActivityTentarNovamenteTesteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTentarNovamente;

  @NonNull
  public final AppCompatImageView imgConfiguration;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityTentarNovamenteTesteBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTentarNovamente, @NonNull AppCompatImageView imgConfiguration,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnTentarNovamente = btnTentarNovamente;
    this.imgConfiguration = imgConfiguration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTentarNovamenteTesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTentarNovamenteTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only supplies layout parameters. Attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tentar_novamente_teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTentarNovamenteTesteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookup order is btnTentarNovamente, img_configuration, tv_title, and this order decides
    // which id is reported when more than one is missing.
    missingId: {
      id = R.id.btnTentarNovamente;
      Button btnTentarNovamente = ViewBindings.findChildViewById(rootView, id);
      if (btnTentarNovamente == null) {
        break missingId;
      }

      // img_configuration and tv_title are the same R.id values that ActivityLocalToggleBinding
      // uses. Lookups start from the given rootView, so here they resolve to this layout's views.
      id = R.id.img_configuration;
      AppCompatImageView imgConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imgConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new ActivityTentarNovamenteTesteBinding((NestedScrollView) rootView,
          btnTentarNovamente, imgConfiguration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
