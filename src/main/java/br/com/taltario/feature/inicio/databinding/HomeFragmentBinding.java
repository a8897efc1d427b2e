/*
 * Holds typed references to the home_fragment layout, whose root is a NestedScrollView containing
 * a PriComponent, a divider view, a ConstraintLayout and a RecyclerView. The inflate overloads
 * inflate that layout detached and call bind. bind looks up four ids in order, reuses the root
 * itself as homeFragmentContent, and throws NullPointerException naming the first id not found.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.feature.inicio.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PriComponent contentPri;

  /**
   * Typed as a plain View, so any widget placed under this id binds without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as the private root; bind fills both from rootView.
   */
  @NonNull
  public final NestedScrollView homeFragmentContent;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final RecyclerView sections;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull PriComponent contentPri,
      @NonNull View divider, @NonNull NestedScrollView homeFragmentContent,
      @NonNull ConstraintLayout layoutHome, @NonNull RecyclerView sections) {
    this.rootView = rootView;
    this.contentPri = contentPri;
    this.divider = divider;
    this.homeFragmentContent = homeFragmentContent;
    this.layoutHome = layoutHome;
    this.sections = sections;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind receives the inflated NestedScrollView and not the
   * parent; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentPri;
      PriComponent contentPri = ViewBindings.findChildViewById(rootView, id);
      if (contentPri == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is reused instead of looked up, and this cast sits between lookups, so a root
      // that is not a NestedScrollView surfaces as ClassCastException only after contentPri and
      // divider were found.
      NestedScrollView homeFragmentContent = (NestedScrollView) rootView;

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The root is cast again here; since the earlier cast already succeeded, this one cannot
      // fail.
      return new HomeFragmentBinding((NestedScrollView) rootView, contentPri, divider,
          homeFragmentContent, layoutHome, sections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
