/*
 * Holds direct references to the views of the fragment_pay_less_taxes_intro layout, a ScrollView
 * holding two buttons, an image and two text views. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up the five required views by id, stopping at the first one
 * that is absent. Only when all five are found does it build an instance through the private
 * constructor. A missing view leads to a NullPointerException naming its resource.
 */
package br.com.taltario.incentivofiscal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.incentivofiscal.R;

public final class FragmentPayLessTaxesIntroBinding implements ViewBinding {
    /**
     * The outermost layout of the file.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field is assigned once from a lookup that bind already checked against null.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final ImageView imgLion;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView payLessTaxesTitle;

    /**
     * Reached only from bind, after all five lookups have produced views.
     */
    private FragmentPayLessTaxesIntroBinding(@NonNull ScrollView rootView,
            @NonNull Button actionButton, @NonNull TextView explanation,
            @NonNull ImageView imgLion, @NonNull Button okButton,
            @NonNull TextView payLessTaxesTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.explanation = explanation;
        this.imgLion = imgLion;
        this.okButton = okButton;
        this.payLessTaxesTitle = payLessTaxesTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayLessTaxesIntroBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayLessTaxesIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params; attaching happens in the following step so
        // the root returned by the inflater is always the one bound.
        View root = inflater.inflate(R.layout.fragment_pay_less_taxes_intro, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayLessTaxesIntroBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // The lookups run in this order, so if both okButton and pay_less_taxes_title are absent,
        // okButton is the one reported.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.img_lion;
            ImageView imgLion = ViewBindings.findChildViewById(rootView, id);
            if (imgLion == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.pay_less_taxes_title;
            TextView payLessTaxesTitle = ViewBindings.findChildViewById(rootView, id);
            if (payLessTaxesTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new FragmentPayLessTaxesIntroBinding((ScrollView) rootView, actionButton,
                    explanation, imgLion, okButton, payLessTaxesTitle);
        }
        // The resource name has the form package:type/entry, so the message points to the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
