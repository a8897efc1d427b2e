/*
 * Holds direct references to the views of the fragment_pay_less_taxes_main layout under a
 * ScrollView root. The layout has three buttons, three description texts, two images with their
 * values and containers, a second image view named imgLion, a progress bar and a title. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up fifteen required
 * views in a fixed order and exits at the first one that is absent. Only a complete set reaches
 * the private constructor, so a built instance always has every field non-null and never reassigns
 * them. A missing view produces a NullPointerException that names its resource.
 */
package br.com.taltario.incentivofiscal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.incentivofiscal.R;

/**
 * The private constructor means instances come only from bind, which has already checked all
 * fifteen lookups.
 */
public final class FragmentPayLessTaxesMainBinding implements ViewBinding {
    /**
     * The outermost layout of the file.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is assigned once from a lookup that bind has already checked against
     * null.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button backButtons;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final TextView desc3;

    /**
     * firstImage, firstValue and firstValueContainer are separate lookups, so the layout needs all
     * three ids to be present; the same holds for the second group.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstValue;

    @NonNull
    public final ConstraintLayout firstValueContainer;

    @NonNull
    public final ImageView imgLion;

    /**
     * The progress bar is required like every other view, so removing it from the layout makes
     * every bind call throw.
     */
    @NonNull
    public final ProgressBar progressBarLoader;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final ConstraintLayout secondValueContainer;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after all fifteen lookups have returned views, and it passes them in
     * the same order as the lookups.
     */
    private FragmentPayLessTaxesMainBinding(@NonNull ScrollView rootView,
            @NonNull Button actionButton, @NonNull Button backButtons,
            @NonNull Button continueButton, @NonNull TextView desc1, @NonNull TextView desc2,
            @NonNull TextView desc3, @NonNull ImageView firstImage,
            @NonNull TextView firstValue, @NonNull ConstraintLayout firstValueContainer,
            @NonNull ImageView imgLion, @NonNull ProgressBar progressBarLoader,
            @NonNull ImageView secondImage, @NonNull TextView secondValue,
            @NonNull ConstraintLayout secondValueContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backButtons = backButtons;
        this.continueButton = continueButton;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.firstImage = firstImage;
        this.firstValue = firstValue;
        this.firstValueContainer = firstValueContainer;
        this.imgLion = imgLion;
        this.progressBarLoader = progressBarLoader;
        this.secondImage = secondImage;
        this.secondValue = secondValue;
        this.secondValueContainer = secondValueContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayLessTaxesMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayLessTaxesMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the attach decision is made separately, so the root
        // returned here is always the view that bind receives.
        View root = inflater.inflate(R.layout.fragment_pay_less_taxes_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayLessTaxesMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // The fixed order decides the message: if desc2, second_value and title are all absent,
        // desc2 is checked first and is the only one reported.
        missingId: {
            id = R.id.action_button;
            // findChildViewById returns null when no view with the id is found; a view with the id
            // but a different type instead fails this typed assignment with ClassCastException.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.backButtons;
            Button backButtons = ViewBindings.findChildViewById(rootView, id);
            if (backButtons == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.desc3;
            TextView desc3 = ViewBindings.findChildViewById(rootView, id);
            if (desc3 == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.first_value;
            TextView firstValue = ViewBindings.findChildViewById(rootView, id);
            if (firstValue == null) {
                break missingId;
            }

            id = R.id.first_value_container;
            // The container types must match the layout, so declaring first_value_container as
            // anything other than a ConstraintLayout fails with ClassCastException, not with the
            // missing-view exception.
            ConstraintLayout firstValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstValueContainer == null) {
                break missingId;
            }

            id = R.id.img_lion;
            ImageView imgLion = ViewBindings.findChildViewById(rootView, id);
            if (imgLion == null) {
                break missingId;
            }

            id = R.id.progress_bar_loader;
            // A missing progress_bar_loader is reported like any other view, even though it comes
            // after eleven successful lookups.
            ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoader == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.second_value;
            TextView secondValue = ViewBindings.findChildViewById(rootView, id);
            if (secondValue == null) {
                break missingId;
            }

            id = R.id.second_value_container;
            ConstraintLayout secondValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondValueContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed, and the cast throws
            // ClassCastException if the root is not a ScrollView.
            return new FragmentPayLessTaxesMainBinding((ScrollView) rootView, actionButton, backButtons,
                    continueButton, desc1, desc2, desc3, firstImage, firstValue,
                    firstValueContainer, imgLion, progressBarLoader, secondImage, secondValue,
                    secondValueContainer, title);
        }
        // getResourceName turns the failed int id into package:type/entry, so a missing title
        // gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
