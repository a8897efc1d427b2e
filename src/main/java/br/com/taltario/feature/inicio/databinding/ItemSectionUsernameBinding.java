package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * A view binding class for the layout item_section_username.
 */
public final class ItemSectionUsernameBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatImageView imgEye;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final LinearLayoutCompat lnBtnEye;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order must match the call in bind. Each parameter has a distinct type, so a swap
   * would not compile.
   */
  private ItemSectionUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEye,
      @NonNull LinearLayoutCompat lnBtnEye, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgEye = imgEye;
    this.lnBtnEye = lnBtnEye;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_section_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionUsernameBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    missingId: {
      // The layout id img_eye maps to the field imgEye. Lookups stop at the first missing view,
      // which alone is reported.
      id = R.id.img_eye;
      AppCompatImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.ln_btn_eye;
      LinearLayoutCompat lnBtnEye = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnEye == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      // tvUserName is typed as a plain TextView, so any TextView subclass under this id passes.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot, or this cast throws
      // ClassCastException.
      return new ItemSectionUsernameBinding((ConstraintLayout) rootView, imgEye, lnBtnEye,
          tvUserName);
    }
    // For a missing ln_btn_eye the message ends in ":id/ln_btn_eye", the layout's id rather than
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
