/*
 * Wraps the root LinearLayoutCompat of activity_beneficios_cooprev_main together with its single
 * FragmentContainerView. The inflate overloads create the tree and hand it to bind. bind either
 * returns a binding holding both views or throws a NullPointerException whose message names the
 * missing child id.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class ActivityBeneficiosCooprevMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FragmentContainerView fragmentFastSimulator;

    private ActivityBeneficiosCooprevMainBinding(
        @NonNull
        LinearLayoutCompat rootView, @NonNull
        FragmentContainerView fragmentFastSimulator
    ) {
        this.rootView = rootView;
        this.fragmentFastSimulator = fragmentFastSimulator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeneficiosCooprevMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeneficiosCooprevMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly: the parent, if given, only supplies layout parameters
        // for the root. addView below runs only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_beneficios_cooprev_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeneficiosCooprevMainBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.fragmentFastSimulator;
            FragmentContainerView fragmentFastSimulator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFastSimulator == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a LinearLayoutCompat; any other root
            // type fails here with a ClassCastException even after the child was found.
            return new ActivityBeneficiosCooprevMainBinding((LinearLayoutCompat) rootView,
                fragmentFastSimulator);
        }
        // Reached only through the break, with id still R.id.fragmentFastSimulator;
        // getResourceName turns it into the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
