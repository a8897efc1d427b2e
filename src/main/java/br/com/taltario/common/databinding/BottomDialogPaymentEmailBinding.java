/*
 * Binds the bottom_dialog_payment_email view tree to typed fields. inflate builds the tree without
 * attaching and optionally adds it to a parent. bind then finds the title, RecyclerView, OK button
 * and barrier by ID, throwing on the first one that is absent. The root frame itself serves as the
 * bottomdesign field, so rootView and bottomdesign are the same object.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

/**
 * ViewBinding implementation of bottom_dialog_payment_email layout.
 */
public final class BottomDialogPaymentEmailBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root. A root of another type throws
     * ClassCastException once the first three lookups have succeeded, before the barrier is
     * checked.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * These fields are not null after bind returns, because bind throws for any view it cannot
     * find.
     */
    public final Button bottomDialogOkButton;
    public final RecyclerView bottomDialogRecyclerView;
    public final TextView bottomDialogTitleTextView;
    /**
     * Holds the same view object as rootView.
     */
    public final FrameLayout bottomdesign;
    public final Barrier buttonBarrier;

    /**
     * Private, so instances come only from bind after every lookup has passed.
     */
    private BottomDialogPaymentEmailBinding(
        @NonNull FrameLayout rootView,
        Button bottomDialogOkButton,
        RecyclerView bottomDialogRecyclerView,
        TextView bottomDialogTitleTextView,
        FrameLayout bottomdesign,
        Barrier buttonBarrier
    ) {
        this.rootView = rootView;
        this.bottomDialogOkButton = bottomDialogOkButton;
        this.bottomDialogRecyclerView = bottomDialogRecyclerView;
        this.bottomDialogTitleTextView = bottomDialogTitleTextView;
        this.bottomdesign = bottomdesign;
        this.buttonBarrier = buttonBarrier;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogPaymentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and no parent layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogPaymentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand rather than through LayoutInflater, because LayoutInflater returns the
        // parent when it attaches itself and bind needs the layout root.
        @NonNull View rootView = inflater.inflate(R.layout.bottom_dialog_payment_email, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static BottomDialogPaymentEmailBinding bind(@NonNull View rootView) {
        // Reused across lookups so that the failure message names the ID that was missing.
        int viewId;

        viewId = R.id.bottomDialogOkButton;
        // A null result means the ID was not found under rootView and is reported by the check
        // below.
        Button bottomDialogOkButton = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomDialogOkButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.bottomDialogRecyclerView;
        RecyclerView bottomDialogRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomDialogRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.bottomDialogTitleTextView;
        TextView bottomDialogTitleTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomDialogTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The root view itself is the bottomdesign frame
        FrameLayout bottomdesign = (FrameLayout) rootView;

        viewId = R.id.buttonBarrier;
        Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, viewId);
        if (buttonBarrier == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // rootView is passed twice, once as the root and once as bottomdesign.
        return new BottomDialogPaymentEmailBinding(
            (FrameLayout) rootView,
            bottomDialogOkButton,
            bottomDialogRecyclerView,
            bottomDialogTitleTextView,
            bottomdesign,
            buttonBarrier
        );
    }
}
