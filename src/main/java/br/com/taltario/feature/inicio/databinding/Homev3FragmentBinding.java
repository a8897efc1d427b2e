/*
 * Holds typed references to the views of the homev3_fragment layout: a CustomSwipeRefreshLayout
 * root containing a BottomAppBar, a BottomNavigationView, a ComposeView and a
 * FloatingActionButton. Both inflate overloads end in the three-argument one, which inflates the
 * layout, attaches it if asked, and passes the root to bind. bind can also be called directly on a
 * view already inflated from this layout. Only bind creates instances, so every field of a
 * returned object is non-null, and refreshLayout is the same object as the root.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;
import br.com.taltario.feature.inicio.extensions.refreshLayout.CustomSwipeRefreshLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class Homev3FragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final ComposeView composeHome;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  private Homev3FragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigationBar,
      @NonNull ComposeView composeHome, @NonNull FloatingActionButton fab,
      @NonNull CustomSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.composeHome = composeHome;
    this.fab = fab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Homev3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Homev3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand afterwards, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.homev3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Homev3FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, checked in the order bottom_app_bar, bottomNavigationBar, composeHome, fab.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.composeHome;
      ComposeView composeHome = ViewBindings.findChildViewById(rootView, id);
      if (composeHome == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // refreshLayout needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the passed view is not a CustomSwipeRefreshLayout.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      return new Homev3FragmentBinding((CustomSwipeRefreshLayout) rootView, bottomAppBar,
          bottomNavigationBar, composeHome, fab, refreshLayout);
    }
    // Reached only through a break; if fab is absent, id still holds R.id.fab and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
