/*
 * Turns an inflated activity_validation_token view tree into typed fields that callers use instead
 * of looking views up by ID. The inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind looks up each required child in turn and throws on the first one
 * that is absent. It then hands the found views to the private constructor. The included toolbar
 * is wrapped in its own LayoutToolbarBinding rather than kept as a plain view. Every field is
 * final and set once, so a binding only ever describes the tree it was built from; a new inflate
 * gives a new binding.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;
import br.com.taltario.common.view.toggleview.ToggleView;

/**
 * ViewBinding implementation of activity_validation_token layout.
 */
public final class ActivityValidationTokenBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to LinearLayout. A layout whose root
     * is another type passes every lookup and then throws ClassCastException at that final cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These public fields are never null once bind has returned, because bind throws for any view
     * it cannot find.
     */
    public final AppCompatEditText codeEditText;
    public final LinearLayout confirmLinearLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView paymentImageView;
    public final AppCompatTextView sendTextView;
    public final AppCompatTextView subTextView;
    public final AppCompatTextView titleTextView;
    public final ToggleView toggleView;
    /**
     * A nested binding for the included layout, so the toolbar's own children are reached through
     * this object's fields rather than through this class.
     */
    public final LayoutToolbarBinding toolbar;
    public final AppCompatTextView tryAgainLinkTextView;
    public final AppCompatTextView tryAgainTextView;
    public final Button validateCodeButton;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * presence.
     */
    private ActivityValidationTokenBinding(
        @NonNull LinearLayout rootView,
        AppCompatEditText codeEditText,
        LinearLayout confirmLinearLayout,
        Guideline guidelineEnd,
        Guideline guidelineStart,
        AppCompatImageView paymentImageView,
        AppCompatTextView sendTextView,
        AppCompatTextView subTextView,
        AppCompatTextView titleTextView,
        ToggleView toggleView,
        LayoutToolbarBinding toolbar,
        AppCompatTextView tryAgainLinkTextView,
        AppCompatTextView tryAgainTextView,
        Button validateCodeButton
    ) {
        this.rootView = rootView;
        this.codeEditText = codeEditText;
        this.confirmLinearLayout = confirmLinearLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.paymentImageView = paymentImageView;
        this.sendTextView = sendTextView;
        this.subTextView = subTextView;
        this.titleTextView = titleTextView;
        this.toggleView = toggleView;
        this.toolbar = toolbar;
        this.tryAgainLinkTextView = tryAgainLinkTextView;
        this.tryAgainTextView = tryAgainTextView;
        this.validateCodeButton = validateCodeButton;
    }

    /**
     * Returns the layout's top-level view, the one a caller hands to the window or to a parent
     * container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view comes back detached and no parent layout params
     * are applied while inflating.
     */
    @NonNull
    public static ActivityValidationTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityValidationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false and adds the view by hand afterwards. LayoutInflater
        // returns the parent, not the layout root, when it attaches itself, and bind needs the
        // layout root.
        @NonNull View rootView = inflater.inflate(R.layout.activity_validation_token, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityValidationTokenBinding bind(@NonNull View rootView) {
        // Reused for every lookup so that the exception message names the exact ID that failed.
        int viewId;

        viewId = R.id.codeEditText;
        // Returns null when no view with this ID is found under rootView; the check below turns
        // that into an exception. A found view of another class fails the implicit cast with
        // ClassCastException.
        AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, viewId);
        if (codeEditText == null) {
            // getResourceName renders the integer ID as its resource name, so the message reads as
            // a readable ID rather than a number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.confirmLinearLayout;
        LinearLayout confirmLinearLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (confirmLinearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.guidelineStart;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.paymentImageView;
        AppCompatImageView paymentImageView = ViewBindings.findChildViewById(rootView, viewId);
        if (paymentImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.sendTextView;
        AppCompatTextView sendTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (sendTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.subTextView;
        AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (subTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.titleTextView;
        AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.toggleView;
        ToggleView toggleView = ViewBindings.findChildViewById(rootView, viewId);
        if (toggleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.toolbar;
        // Looked up as a plain View because the include is handed to LayoutToolbarBinding.bind,
        // which runs its own required-view checks inside the included subtree.
        LayoutToolbarBinding toolbar = null;
        View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbarView != null) {
            toolbar = LayoutToolbarBinding.bind(toolbarView);
        } else {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tryAgainLinkTextView;
        AppCompatTextView tryAgainLinkTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (tryAgainLinkTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tryAgainTextView;
        AppCompatTextView tryAgainTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (tryAgainTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.validateCodeButton;
        Button validateCodeButton = ViewBindings.findChildViewById(rootView, viewId);
        if (validateCodeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The cast of rootView to LinearLayout happens only here, after all thirteen lookups have
        // succeeded.
        return new ActivityValidationTokenBinding(
            (LinearLayout) rootView,
            codeEditText,
            confirmLinearLayout,
            guidelineEnd,
            guidelineStart,
            paymentImageView,
            sendTextView,
            subTextView,
            titleTextView,
            toggleView,
            toolbar,
            tryAgainLinkTextView,
            tryAgainTextView,
            validateCodeButton
        );
    }
}
