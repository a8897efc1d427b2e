/*
 * Holds direct references to the views of the fragment_no_incentive_needed layout, so callers
 * reach each view without repeated id lookups. Both inflate overloads inflate that layout and hand
 * the root to bind. bind looks up nine required child views by id and passes them, with the root
 * cast to ScrollView, to the private constructor. A finished instance always has all fields set
 * and never changes them, so a freshly inflated tree needs a new instance. If any required view is
 * absent, binding stops with a NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.incentivofiscal.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has already
 * passed all nine lookups.
 */
public final class FragmentNoIncentiveNeededBinding implements ViewBinding {
    /**
     * The outermost layout of the file.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is assigned once from a bind lookup that already rejected null, so callers
     * can use it without a null check.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button extraContributionButton;

    @NonNull
    public final ImageView imgLion;

    @NonNull
    public final TextView limitValue;

    @NonNull
    public final TextView noIncentiveDesc1;

    @NonNull
    public final TextView noIncentiveDesc2;

    @NonNull
    public final TextView noIncentiveTitle;

    @NonNull
    public final Button summaryButton;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every lookup returned a view, so none of the arguments is null
     * here.
     */
    private FragmentNoIncentiveNeededBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout container, @NonNull Button extraContributionButton,
            @NonNull ImageView imgLion, @NonNull TextView limitValue,
            @NonNull TextView noIncentiveDesc1, @NonNull TextView noIncentiveDesc2,
            @NonNull TextView noIncentiveTitle, @NonNull Button summaryButton,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.extraContributionButton = extraContributionButton;
        this.imgLion = imgLion;
        this.limitValue = limitValue;
        this.noIncentiveDesc1 = noIncentiveDesc1;
        this.noIncentiveDesc2 = noIncentiveDesc2;
        this.noIncentiveTitle = noIncentiveTitle;
        this.summaryButton = summaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same view object that bind received, which is the top of the bound tree.
        return rootView;
    }

    @NonNull
    public static FragmentNoIncentiveNeededBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoIncentiveNeededBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // while leaving the attach decision to the check below.
        View root = inflater.inflate(R.layout.fragment_no_incentive_needed, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoIncentiveNeededBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // The lookup order decides which id is reported: if both limitValue and title are absent,
        // limitValue is checked first, so the exception names limitValue.
        missingId: {
            id = R.id.container;
            // A view that has this id but a different type fails the assignment with a
            // ClassCastException rather than breaking out of the block.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.extraContributionButton;
            Button extraContributionButton = ViewBindings.findChildViewById(rootView, id);
            if (extraContributionButton == null) {
                break missingId;
            }

            id = R.id.img_lion;
            ImageView imgLion = ViewBindings.findChildViewById(rootView, id);
            if (imgLion == null) {
                break missingId;
            }

            id = R.id.limitValue;
            TextView limitValue = ViewBindings.findChildViewById(rootView, id);
            if (limitValue == null) {
                break missingId;
            }

            id = R.id.no_incentive_desc1;
            TextView noIncentiveDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (noIncentiveDesc1 == null) {
                break missingId;
            }

            id = R.id.no_incentive_desc2;
            TextView noIncentiveDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (noIncentiveDesc2 == null) {
                break missingId;
            }

            id = R.id.no_incentive_title;
            TextView noIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (noIncentiveTitle == null) {
                break missingId;
            }

            id = R.id.summaryButton;
            Button summaryButton = ViewBindings.findChildViewById(rootView, id);
            if (summaryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ScrollView, and it runs only
            // after all nine lookups have succeeded.
            return new FragmentNoIncentiveNeededBinding((ScrollView) rootView, container,
                    extraContributionButton, imgLion, limitValue, noIncentiveDesc1,
                    noIncentiveDesc2, noIncentiveTitle, summaryButton, title);
        }
        // getResourceName turns the int id into a name of the form package:type/entry, so a
        // missing title gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
