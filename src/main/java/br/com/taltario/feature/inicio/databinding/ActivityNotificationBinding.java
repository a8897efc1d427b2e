/*
 * Binds the notification screen's LinearLayout root to its children: an empty-state container and
 * image, the notifications RecyclerView, three ToggleButtons inside their own LinearLayout, and an
 * included toolbar layout. bind looks up each child in a fixed order, wraps the toolbar in
 * LayoutToolbarBinding and returns the full binding. A missing child stops the sequence and raises
 * a NullPointerException naming its id. inflate builds activity_notification and then relies on
 * bind.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.inicio.R;

/**
 * The toolbar field holds a nested binding rather than a View, so code reaches the toolbar's views
 * through that object. Every other field is a direct reference to a child view.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout noDataContainer;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RecyclerView notificationsList;

    @NonNull
    public final ToggleButton toggleButtonAll;

    @NonNull
    public final ToggleButton toggleButtonRead;

    @NonNull
    public final ToggleButton toggleButtonUnread;

    @NonNull
    public final LinearLayout toggleLinearLayout;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityNotificationBinding(
        @NonNull
        LinearLayout rootView, @NonNull
        ConstraintLayout noDataContainer, @NonNull
        ImageView noDataImage, @NonNull
        RecyclerView notificationsList, @NonNull
        ToggleButton toggleButtonAll, @NonNull
        ToggleButton toggleButtonRead, @NonNull
        ToggleButton toggleButtonUnread, @NonNull
        LinearLayout toggleLinearLayout, @NonNull
        LayoutToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.noDataContainer = noDataContainer;
        this.noDataImage = noDataImage;
        this.notificationsList = notificationsList;
        this.toggleButtonAll = toggleButtonAll;
        this.toggleButtonRead = toggleButtonRead;
        this.toggleButtonUnread = toggleButtonUnread;
        this.toggleLinearLayout = toggleLinearLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; a given parent only supplies layout
        // parameters. When attachToParent is true the root is added below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {

        // Lookups run in this order: no_data_container, no_data_image, notifications_list, the
        // three toggle buttons, toggleLinearLayout, then toolbar. id always holds the one being
        // checked, so the first missing view in that order is the one reported.
        int id;
        missingId:
        {
            id = R.id.no_data_container;
            ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (noDataContainer == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.notifications_list;
            RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
            if (notificationsList == null) {
                break missingId;
            }

            id = R.id.toggleButtonAll;
            ToggleButton toggleButtonAll = ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonAll == null) {
                break missingId;
            }

            id = R.id.toggleButtonRead;
            ToggleButton toggleButtonRead = ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonRead == null) {
                break missingId;
            }

            id = R.id.toggleButtonUnread;
            ToggleButton toggleButtonUnread = ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonUnread == null) {
                break missingId;
            }

            id = R.id.toggleLinearLayout;
            LinearLayout toggleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (toggleLinearLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because it is the root of a layout described
            // by LayoutToolbarBinding from the common package, and only that binding maps its
            // inner views.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so a missing toolbar is
            // reported through this class's own message rather than inside LayoutToolbarBinding.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // Arguments are positional and three share the ToggleButton type. Swapping
            // toggleButtonAll, toggleButtonRead or toggleButtonUnread here would still compile but
            // store the wrong buttons.
            return new ActivityNotificationBinding((LinearLayout) rootView, noDataContainer,
                noDataImage, notificationsList, toggleButtonAll, toggleButtonRead, toggleButtonUnread,
                toggleLinearLayout, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
