/*
 * Binds the fragment_fique_de_olho_secao layout, exposing its ViewPager2, TabLayout and TextView
 * as final fields and its ConstraintLayout root through getRoot. inflate builds the view tree and
 * bind resolves the children; a binding is created only when all three ids resolve, so the public
 * fields never hold null.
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

public final class FragmentFiqueDeOlhoSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 recyclerStayAlert;

  @NonNull
  public final TabLayout tabLayoutStayAlert;

  @NonNull
  public final TextView textStayAlert;

  private FragmentFiqueDeOlhoSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 recyclerStayAlert, @NonNull TabLayout tabLayoutStayAlert,
      @NonNull TextView textStayAlert) {
    this.rootView = rootView;
    this.recyclerStayAlert = recyclerStayAlert;
    this.tabLayoutStayAlert = tabLayoutStayAlert;
    this.textStayAlert = textStayAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiqueDeOlhoSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiqueDeOlhoSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent and
    // bind would then work on the wrong root.
    View root = inflater.inflate(R.layout.fragment_fique_de_olho_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiqueDeOlhoSecaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The recycler is checked first; if both it and text_stay_alert are absent, only
      // recycler_stay_alert appears in the error.
      id = R.id.recycler_stay_alert;
      ViewPager2 recyclerStayAlert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStayAlert == null) {
        break missingId;
      }

      id = R.id.tab_layout_stay_alert;
      TabLayout tabLayoutStayAlert = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStayAlert == null) {
        break missingId;
      }

      id = R.id.text_stay_alert;
      TextView textStayAlert = ViewBindings.findChildViewById(rootView, id);
      if (textStayAlert == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new FragmentFiqueDeOlhoSecaoBinding((ConstraintLayout) rootView, recyclerStayAlert,
          tabLayoutStayAlert, textStayAlert);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
