/*
 * Holds typed references to the views of a menu list row whose root is a ConstraintLayout: three
 * ImageViews and two TextViews. Both inflate overloads delegate to bind, which looks up the five
 * children by id in a fixed order and builds the holder, or throws naming the first id not found.
 * The fields are final and can only be set through bind.
 */
package br.com.taltario.common.databinding;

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

import br.com.taltario.common.R;

public final class ItemMenusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonMenu;

    @NonNull
    public final ImageView iconMenu;

    @NonNull
    public final ImageView imageTag;

    @NonNull
    public final TextView textMenu;

    @NonNull
    public final TextView textTag;

    private ItemMenusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonMenu,
            @NonNull ImageView iconMenu, @NonNull ImageView imageTag, @NonNull TextView textMenu,
            @NonNull TextView textTag) {
        this.rootView = rootView;
        this.buttonMenu = buttonMenu;
        this.iconMenu = iconMenu;
        this.imageTag = imageTag;
        this.textMenu = textMenu;
        this.textTag = textTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached row, with a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the row itself comes back for bind, with parent layout
        // params still applied. The row is added by hand only when asked, and a null parent then
        // fails at addView.
        View root = inflater.inflate(R.layout.item_menus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenusBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id left on the missing view. The order, from
        // button_menu to text_tag, decides which id is reported when several are absent.
        missingId: {
            id = R.id.button_menu;
            ImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenu == null) {
                break missingId;
            }

            id = R.id.icon_menu;
            ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
            if (iconMenu == null) {
                break missingId;
            }

            id = R.id.image_tag;
            ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
            if (imageTag == null) {
                break missingId;
            }

            id = R.id.text_menu;
            TextView textMenu = ViewBindings.findChildViewById(rootView, id);
            if (textMenu == null) {
                break missingId;
            }

            id = R.id.text_tag;
            TextView textTag = ViewBindings.findChildViewById(rootView, id);
            if (textTag == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException rather than the missing-view exception.
            return new ItemMenusBinding((ConstraintLayout) rootView, buttonMenu, iconMenu,
                    imageTag, textMenu, textTag);
        }
        // Reached only by a break; getResourceName turns id into the package:type/name text used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
