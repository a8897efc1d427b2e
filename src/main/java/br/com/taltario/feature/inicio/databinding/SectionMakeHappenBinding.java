/*
 * Binds the section_make_happen layout: a ConstraintLayout root holding a ViewPager2, a TabLayout,
 * a TextView and a plain View. The class does not link the pager to the tabs or set any content;
 * it only exposes the four views. bind builds an instance only when all four ids resolve, and
 * otherwise throws a NullPointerException that names the first missing one.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

public final class SectionMakeHappenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id recycler_make_happen must be a ViewPager2 or a subclass, since the typed
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final ViewPager2 recyclerMakeHappen;

  @NonNull
  public final TabLayout tabLayoutMakeHappen;

  @NonNull
  public final TextView textMakeHappen;

  @NonNull
  public final View viewMakeHappen;

  private SectionMakeHappenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 recyclerMakeHappen, @NonNull TabLayout tabLayoutMakeHappen,
      @NonNull TextView textMakeHappen, @NonNull View viewMakeHappen) {
    this.rootView = rootView;
    this.recyclerMakeHappen = recyclerMakeHappen;
    this.tabLayoutMakeHappen = tabLayoutMakeHappen;
    this.textMakeHappen = textMakeHappen;
    this.viewMakeHappen = viewMakeHappen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMakeHappenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMakeHappenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself; addView
    // below attaches it, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.section_make_happen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMakeHappenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the current one, so the error below names
    // the first absent view and later ones are never tried.
    missingId: {
      id = R.id.recycler_make_happen;
      ViewPager2 recyclerMakeHappen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMakeHappen == null) {
        break missingId;
      }

      id = R.id.tab_layout_make_happen;
      TabLayout tabLayoutMakeHappen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMakeHappen == null) {
        break missingId;
      }

      id = R.id.text_make_happen;
      TextView textMakeHappen = ViewBindings.findChildViewById(rootView, id);
      if (textMakeHappen == null) {
        break missingId;
      }

      id = R.id.view_make_happen;
      View viewMakeHappen = ViewBindings.findChildViewById(rootView, id);
      if (viewMakeHappen == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new SectionMakeHappenBinding((ConstraintLayout) rootView, recyclerMakeHappen,
          tabLayoutMakeHappen, textMakeHappen, viewMakeHappen);
    }
    // getResourceName maps the numeric id to its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
