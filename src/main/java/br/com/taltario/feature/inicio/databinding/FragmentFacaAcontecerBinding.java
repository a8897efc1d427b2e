/*
 * Binds the fragment_faca_acontecer layout to three typed fields, a ViewPager2, a TabLayout and a
 * TextView, plus the ConstraintLayout root returned by getRoot. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind; both paths
 * produce the binding only after bind has found every child by id.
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

public final class FragmentFacaAcontecerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 recyclerMakeHappen;

  @NonNull
  public final TabLayout tabLayoutMakeHappen;

  @NonNull
  public final TextView textMakeHappen;

  private FragmentFacaAcontecerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 recyclerMakeHappen, @NonNull TabLayout tabLayoutMakeHappen,
      @NonNull TextView textMakeHappen) {
    this.rootView = rootView;
    this.recyclerMakeHappen = recyclerMakeHappen;
    this.tabLayoutMakeHappen = tabLayoutMakeHappen;
    this.textMakeHappen = textMakeHappen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacaAcontecerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacaAcontecerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faca_acontecer, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacaAcontecerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On success the block returns, so the code after it runs only for a missing view, with id
    // still set to that view's id; a missing tab_layout_make_happen, for instance, is reported
    // even though recycler_make_happen was found.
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

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new FragmentFacaAcontecerBinding((ConstraintLayout) rootView, recyclerMakeHappen,
          tabLayoutMakeHappen, textMakeHappen);
    }
    // The resource name gives the message a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
