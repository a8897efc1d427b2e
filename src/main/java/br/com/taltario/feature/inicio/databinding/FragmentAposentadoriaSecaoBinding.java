/*
 * Wraps the fragment_aposentadoria_secao layout, exposing its ViewPager2, TabLayout and title
 * TextView. inflate builds the tree and calls bind, which looks up the three children by id and
 * returns a binding only if all are present.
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

public final class FragmentAposentadoriaSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewPager2, so the view under R.id.recyclerRetirement must be a ViewPager2 or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 recyclerRetirement;

  @NonNull
  public final TabLayout tabLayoutRetirement;

  @NonNull
  public final TextView textRetirementTitle;

  private FragmentAposentadoriaSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 recyclerRetirement, @NonNull TabLayout tabLayoutRetirement,
      @NonNull TextView textRetirementTitle) {
    this.rootView = rootView;
    this.recyclerRetirement = recyclerRetirement;
    this.tabLayoutRetirement = tabLayoutRetirement;
    this.textRetirementTitle = textRetirementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAposentadoriaSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAposentadoriaSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and addView below
    // attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aposentadoria_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAposentadoriaSecaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other bindings, the root is not stored in a second field; it is cast only when
    // the constructor is called.
    missingId: {
      id = R.id.recyclerRetirement;
      ViewPager2 recyclerRetirement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRetirement == null) {
        break missingId;
      }

      id = R.id.tabLayoutRetirement;
      TabLayout tabLayoutRetirement = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRetirement == null) {
        break missingId;
      }

      id = R.id.textRetirementTitle;
      TextView textRetirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRetirementTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException only once every child has been found.
      return new FragmentAposentadoriaSecaoBinding((ConstraintLayout) rootView, recyclerRetirement,
          tabLayoutRetirement, textRetirementTitle);
    }
    // id holds the first missing view in the order pager, tabs, title; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
