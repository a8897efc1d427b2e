/*
 * Holds typed references to the views of a bottom editing layout whose root is a FrameLayout, with
 * cancel and OK buttons, two EditTexts, an image and three TextViews. Both inflate overloads
 * delegate to bind, which uses the root itself as bottomDesign and then looks up the eight
 * children by id in a fixed order. bind throws with the first missing id's resource name if any
 * lookup fails, so a holder always has every field set.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class EditCommonBottomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind uses the root itself for it instead of
     * looking up a child.
     */
    @NonNull
    public final FrameLayout bottomDesign;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final EditText editMonetaryValue;

    @NonNull
    public final EditText editValue;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final TextView textExplanation;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textWarning;

    private EditCommonBottomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomDesign, @NonNull Button buttonCancel,
            @NonNull Button buttonOk, @NonNull EditText editMonetaryValue,
            @NonNull EditText editValue, @NonNull ImageView imageTitle,
            @NonNull TextView textExplanation, @NonNull TextView textTitle,
            @NonNull TextView textWarning) {
        this.rootView = rootView;
        this.bottomDesign = bottomDesign;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.editMonetaryValue = editMonetaryValue;
        this.editValue = editValue;
        this.imageTitle = imageTitle;
        this.textExplanation = textExplanation;
        this.textTitle = textTitle;
        this.textWarning = textWarning;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new view, which bind needs, while
        // the parent still supplies layout params. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.edit_common_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditCommonBottomBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException ahead of any missing-view check. This field also can never be
            // reported as missing.
            FrameLayout bottomDesign = (FrameLayout) rootView;

            // Children are checked in this order, and the first absent one is reported. If both
            // button_cancel and edit_value are missing, the message names button_cancel.
            id = R.id.button_cancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_ok;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.edit_monetary_value;
            EditText editMonetaryValue = ViewBindings.findChildViewById(rootView, id);
            if (editMonetaryValue == null) {
                break missingId;
            }

            id = R.id.edit_value;
            EditText editValue = ViewBindings.findChildViewById(rootView, id);
            if (editValue == null) {
                break missingId;
            }

            id = R.id.image_title;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.text_explanation;
            TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
            if (textExplanation == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_warning;
            TextView textWarning = ViewBindings.findChildViewById(rootView, id);
            if (textWarning == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once, through bottomDesign, as a
            // named field.
            return new EditCommonBottomBinding((FrameLayout) rootView, bottomDesign, buttonCancel,
                    buttonOk, editMonetaryValue, editValue, imageTitle, textExplanation, textTitle,
                    textWarning);
        }
        // This is reached only through a break, so id is the missing view's id; getResourceName
        // gives its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
