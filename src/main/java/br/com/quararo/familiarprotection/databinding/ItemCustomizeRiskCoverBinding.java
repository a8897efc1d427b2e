/*
 * Binds the views of the item_customize_risk_cover layout to typed fields so callers reach them
 * without their own lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds the four required children by id and wraps them, with the root, in a new
 * instance. If any child is missing, bind throws a NullPointerException that names the id. The
 * instance holds only these view references and keeps no other state.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;

public final class ItemCustomizeRiskCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonCustomize;

    @NonNull
    public final ImageView imageCustomize;

    @NonNull
    public final TextView textCustomize;

    @NonNull
    public final TextView textDeathSupplement;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has found a view; no field is ever null.
     */
    private ItemCustomizeRiskCoverBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button buttonCustomize,
                                          @NonNull ImageView imageCustomize,
                                          @NonNull TextView textCustomize,
                                          @NonNull TextView textDeathSupplement) {
        this.rootView = rootView;
        this.buttonCustomize = buttonCustomize;
        this.imageCustomize = imageCustomize;
        this.textCustomize = textCustomize;
        this.textDeathSupplement = textDeathSupplement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomizeRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomizeRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The last argument is false even when attaching, because inflate with true would return
        // the parent rather than the layout root. The parent is still passed so it can supply
        // layout params; attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_customize_risk_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomizeRiskCoverBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, so the code after the block can report it. With several ids missing, the
        // first in this order is reported: if button_customize is found but image_customize is
        // not, the message names image_customize.
        missingId: {
            id = R.id.button_customize;
            Button buttonCustomize = ViewBindings.findChildViewById(rootView, id);
            if (buttonCustomize == null) {
                break missingId;
            }

            id = R.id.image_customize;
            ImageView imageCustomize = ViewBindings.findChildViewById(rootView, id);
            if (imageCustomize == null) {
                break missingId;
            }

            id = R.id.text_customize;
            TextView textCustomize = ViewBindings.findChildViewById(rootView, id);
            if (textCustomize == null) {
                break missingId;
            }

            id = R.id.text_death_supplement;
            TextView textDeathSupplement = ViewBindings.findChildViewById(rootView, id);
            if (textDeathSupplement == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ItemCustomizeRiskCoverBinding((ConstraintLayout) rootView, buttonCustomize,
                    imageCustomize, textCustomize, textDeathSupplement);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the view rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
