package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * A view binding class for the layout item_section_cooprev.
 */
public final class ItemSectionCooprevBinding implements ViewBinding {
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
  public final LinearLayoutCompat lnCard;

  /**
   * A convenience field for the root view.
   */
  @NonNull
  public final ConstraintLayout sectionCooprev;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final TextView title;

  private ItemSectionCooprevBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat lnCard, @NonNull ConstraintLayout sectionCooprev,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lnCard = lnCard;
    this.sectionCooprev = sectionCooprev;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCooprevBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-generated layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCooprevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.item_section_cooprev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCooprevBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lnCard;
      LinearLayoutCompat lnCard = ViewBindings.findChildViewById(rootView, id);
      if (lnCard == null) {
        break missingId;
      }

      // The root itself fills sectionCooprev instead of a lookup, because findChildViewById
      // searches only the root's children. rootView and sectionCooprev are the same object.
      ConstraintLayout sectionCooprev = (ConstraintLayout) rootView;

      id = R.id.title;
      // title is typed as a plain TextView here. Any TextView subclass under this id passes; any
      // other view throws ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSectionCooprevBinding((ConstraintLayout) rootView, lnCard, sectionCooprev,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
