/*
 * Binds the activity_servicos_main layout: bind finds the bottom app bar, the bottom navigation
 * bar, the floating action button and the fragment container by id, and the constructor keeps them
 * as public final fields beside the private ConstraintLayout root. Both inflate overloads end in
 * bind, so a layout missing any of these four ids fails when it is inflated rather than when a
 * field is first used. The lookups run in field order and stop at the first gap.
 */
package br.com.taltario.servicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.servicos.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityServicosMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is only the container view. Nothing here gives access to a fragment it may host.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  private ActivityServicosMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigationBar,
      @NonNull FloatingActionButton fab, @NonNull FragmentContainerView navHostFragmentMain) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fab = fab;
    this.navHostFragmentMain = navHostFragmentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicosMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent, which bind needs for
    // its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_servicos_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicosMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup id is bottom_app_bar while the field is bottomAppBar, so renaming the id in the
      // layout means changing this line as well.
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

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A root of another type
      // then throws ClassCastException.
      return new ActivityServicosMainBinding((ConstraintLayout) rootView, bottomAppBar,
          bottomNavigationBar, fab, navHostFragmentMain);
    }
    // The id becomes its full resource name for the message, e.g. "br.com.taltario.servicos:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    // With bottomAppBar and bottomNavigationBar present but fab absent, id is R.id.fab here.
    // Because NullPointerException is unchecked, callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
