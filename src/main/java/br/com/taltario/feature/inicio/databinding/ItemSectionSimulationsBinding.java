package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout item_section_simulations.
 */
public final class ItemSectionSimulationsBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final ViewPager2 simulationsViewPager;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final TabLayout simulationsViewPagerTabLayout;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order must match the call in bind. Each parameter has a distinct type, so a swap
   * would not compile.
   */
  private ItemSectionSimulationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 simulationsViewPager,
      @NonNull TabLayout simulationsViewPagerTabLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.simulationsViewPager = simulationsViewPager;
    this.simulationsViewPagerTabLayout = simulationsViewPagerTabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSimulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSimulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_section_simulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSimulationsBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.simulationsViewPager;
      // Lookups run in this order and stop at the first null, so only the first missing view is
      // named.
      ViewPager2 simulationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (simulationsViewPager == null) {
        break missingId;
      }

      id = R.id.simulationsViewPagerTabLayout;
      // The view under this id must be a TabLayout. Any other type throws ClassCastException at
      // this assignment.
      TabLayout simulationsViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (simulationsViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, matching getRoot, or this cast throws.
      return new ItemSectionSimulationsBinding((LinearLayoutCompat) rootView,
          simulationsViewPager, simulationsViewPagerTabLayout, title);
    }
    // id holds the failed lookup's id. The message therefore reads like "Missing required view
    // with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
