/*
 * Exposes the splash screen's ConstraintLayout root and the single ComposeView the binding
 * requires. inflate builds activity_splash and passes it to bind. bind returns the binding when
 * compose_splash_view is found and throws a NullPointerException naming that id when it is not.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeSplashView;

    private ActivitySplashBinding(
        @NonNull
        ConstraintLayout rootView, @NonNull
        ComposeView composeSplashView
    ) {
        this.rootView = rootView;
        this.composeSplashView = composeSplashView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters at inflation; attaching happens
        // below and requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.compose_splash_view;
            ComposeView composeSplashView = ViewBindings.findChildViewById(rootView, id);
            if (composeSplashView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast fails with a ClassCastException for
            // any other root, even when the ComposeView exists.
            return new ActivitySplashBinding((ConstraintLayout) rootView, composeSplashView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
