/*
 * Gives typed access to the main screen's ConstraintLayout root and four children: a bottom app
 * bar, a bottom navigation view, a floating action button and a fragment container. inflate builds
 * activity_inicio_main and always ends in bind. bind resolves every child in a fixed order and
 * builds the binding only once all are present. Otherwise it throws naming the first absent id.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * All four child fields are non-null once an instance exists, because the private constructor is
 * reachable only from bind after every lookup has succeeded.
 */
public final class ActivityInicioMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final BottomNavigationView bottomNavigationBar;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FragmentContainerView navHostFragmentMain;

    private ActivityInicioMainBinding(
        @NonNull
        ConstraintLayout rootView, @NonNull
        BottomAppBar bottomAppBar, @NonNull
        BottomNavigationView bottomNavigationBar, @NonNull
        FloatingActionButton fab, @NonNull
        FragmentContainerView navHostFragmentMain
    ) {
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
    public static ActivityInicioMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInicioMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only shapes layout
        // parameters, and a true flag with a null parent makes addView below throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_inicio_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInicioMainBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block works as an early exit: each failed lookup breaks out with id holding
        // the requested resource and skips the constructor call. Resource ids and field names
        // differ in style; for example, R.id.bottom_app_bar feeds bottomAppBar and
        // R.id.nav_host_fragment_main feeds navHostFragmentMain.
        missingId:
        {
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

            return new ActivityInicioMainBinding((ConstraintLayout) rootView, bottomAppBar,
                bottomNavigationBar, fab, navHostFragmentMain);
        }
        // Example: a layout lacking only the fab breaks with id equal to R.id.fab, so the
        // exception reads Missing required view with ID: followed by <package>:id/fab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
