/*
 * Binds the two child views of the item_intro_risk_cover layout, an image and a text, to typed
 * fields. inflate builds the tree and calls bind, and bind looks up both ids before creating the
 * instance. If either id is missing, bind throws a NullPointerException naming it.
 */
package br.com.quararo.familiarprotection.databinding;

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

import br.com.quararo.familiarprotection.R;

public final class ItemIntroRiskCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView onboargingImageView;

    @NonNull
    public final TextView subTextView;

    /**
     * Private, so only bind creates instances, and only once both views have been found; neither
     * field is ever null.
     */
    private ItemIntroRiskCoverBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView onboargingImageView,
                                      @NonNull TextView subTextView) {
        this.rootView = rootView;
        this.onboargingImageView = onboargingImageView;
        this.subTextView = subTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntroRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntroRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is used only for layout params (false here), so the method gets back the
        // layout root rather than the parent; attaching, if requested, is done by addView below.
        View root = inflater.inflate(R.layout.item_intro_risk_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntroRiskCoverBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id set to the view that was not found. The
        // image is checked first, so if both views are missing the message names
        // onboargingImageView.
        missingId: {
            id = R.id.onboargingImageView;
            ImageView onboargingImageView = ViewBindings.findChildViewById(rootView, id);
            if (onboargingImageView == null) {
                break missingId;
            }

            id = R.id.subTextView;
            TextView subTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTextView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException before any instance is made.
            return new ItemIntroRiskCoverBinding((ConstraintLayout) rootView, onboargingImageView,
                    subTextView);
        }
        // getResourceName turns the numeric id left by the failed lookup into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
