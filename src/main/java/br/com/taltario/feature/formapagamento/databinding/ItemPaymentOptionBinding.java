/*
 * Holds typed references to the arrow, icon and title views of one payment-option row whose root
 * is a ConstraintLayout. Either inflate overload builds the tree from item_payment_option and
 * passes it to bind. bind looks up each required child, then either returns a filled instance or
 * throws naming the first missing id. The fields never change after that.
 */
package br.com.taltario.feature.formapagamento.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.formapagamento.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same view
 * that was inflated or passed to bind.
 */
public final class ItemPaymentOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemPaymentOptionBinding(
        @NonNull
        ConstraintLayout rootView, @NonNull
        ImageView arrow, @NonNull
        ImageView icon, @NonNull
        TextView title
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout parameters
        // and attaching is done below by hand. With attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentOptionBinding bind(@NonNull View rootView) {

        // id is set before each lookup, so when a break leaves the labelled block it still holds
        // the id that was not found. Lookups run arrow, icon, title, so if icon and title are both
        // absent only icon is reported.
        int id;
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemPaymentOptionBinding((ConstraintLayout) rootView, arrow, icon, title
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
