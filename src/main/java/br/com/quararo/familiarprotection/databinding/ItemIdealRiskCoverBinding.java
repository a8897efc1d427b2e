/*
 * Binds the views of the item_ideal_risk_cover layout to typed fields: buttons, images, three
 * nested ConstraintLayouts, two plain Views and thirteen TextViews. inflate creates the view tree
 * from the layout and hands its root to bind. bind looks up all nineteen child ids in a fixed
 * order and builds an instance only when every lookup succeeds. The first id it cannot find is
 * turned into its resource name and thrown as a NullPointerException, so a partly matching layout
 * never yields a half-filled binding. Instances only carry references to views owned by the
 * inflated tree; the binding itself changes none of them.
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

public final class ItemIdealRiskCoverBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed through getRoot as the view to place in a
     * list row or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonHireNow;

    /**
     * Held under the id constraintLayout7 exactly as the layout names it; bind requires it to be
     * present like every other field.
     */
    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * Typed as plain View, so the lookup succeeds whatever widget class the layout uses for this
     * id, but callers get only View methods.
     */
    @NonNull
    public final View divisor;

    @NonNull
    public final View divisor2;

    @NonNull
    public final ImageView imageDiamond;

    @NonNull
    public final ImageView imageIdealChoice;

    /**
     * One of the three nested ConstraintLayouts, together with constraintLayout7 and
     * layoutIdealDisability, separate from the root container.
     */
    @NonNull
    public final ConstraintLayout layoutDeathConstraintLayout;

    @NonNull
    public final ConstraintLayout layoutIdealDisability;

    @NonNull
    public final TextView textContribution;

    @NonNull
    public final TextView textContributionValueIdeal;

    @NonNull
    public final TextView textDeathCapital;

    @NonNull
    public final TextView textDeathCapitalValueIdeal;

    @NonNull
    public final TextView textDeathContributionIdeal;

    @NonNull
    public final TextView textDeathContributionValueIdeal;

    @NonNull
    public final TextView textDeathSupplement;

    @NonNull
    public final TextView textInsuredCapital;

    @NonNull
    public final TextView textInsuredCapitalValueIdeal;

    @NonNull
    public final TextView textRiskCoverage;

    /**
     * Bound under the id textView9 as it stands in the layout; bind treats it as required, like
     * every other field.
     */
    @NonNull
    public final TextView textView9;

    /**
     * Private, so only bind creates instances, and it does so after all nineteen lookups succeed;
     * that is how every public field is kept non-null.
     */
    private ItemIdealRiskCoverBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button buttonHireNow,
                                      @NonNull ConstraintLayout constraintLayout7,
                                      @NonNull View divisor,
                                      @NonNull View divisor2,
                                      @NonNull ImageView imageDiamond,
                                      @NonNull ImageView imageIdealChoice,
                                      @NonNull ConstraintLayout layoutDeathConstraintLayout,
                                      @NonNull ConstraintLayout layoutIdealDisability,
                                      @NonNull TextView textContribution,
                                      @NonNull TextView textContributionValueIdeal,
                                      @NonNull TextView textDeathCapital,
                                      @NonNull TextView textDeathCapitalValueIdeal,
                                      @NonNull TextView textDeathContributionIdeal,
                                      @NonNull TextView textDeathContributionValueIdeal,
                                      @NonNull TextView textDeathSupplement,
                                      @NonNull TextView textInsuredCapital,
                                      @NonNull TextView textInsuredCapitalValueIdeal,
                                      @NonNull TextView textRiskCoverage,
                                      @NonNull TextView textView9) {
        this.rootView = rootView;
        this.buttonHireNow = buttonHireNow;
        this.constraintLayout7 = constraintLayout7;
        this.divisor = divisor;
        this.divisor2 = divisor2;
        this.imageDiamond = imageDiamond;
        this.imageIdealChoice = imageIdealChoice;
        this.layoutDeathConstraintLayout = layoutDeathConstraintLayout;
        this.layoutIdealDisability = layoutIdealDisability;
        this.textContribution = textContribution;
        this.textContributionValueIdeal = textContributionValueIdeal;
        this.textDeathCapital = textDeathCapital;
        this.textDeathCapitalValueIdeal = textDeathCapitalValueIdeal;
        this.textDeathContributionIdeal = textDeathContributionIdeal;
        this.textDeathContributionValueIdeal = textDeathContributionValueIdeal;
        this.textDeathSupplement = textDeathSupplement;
        this.textInsuredCapital = textInsuredCapital;
        this.textInsuredCapitalValueIdeal = textInsuredCapitalValueIdeal;
        this.textRiskCoverage = textRiskCoverage;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIdealRiskCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdealRiskCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false is passed even when attachToParent is true: inflating with true would return the
        // parent instead of the layout root, and bind needs the layout root. The parent is passed
        // only so its layout params are applied to the root.
        View root = inflater.inflate(R.layout.item_ideal_risk_cover, parent, false);
        // Attaching after inflation keeps the order inflate, attach, bind. A missing child id
        // therefore throws only after the root has already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIdealRiskCoverBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup below breaks out of this block with id set to the id just tried.
        // Lookups run in the order written, so with both divisor and image_diamond missing the
        // error names divisor, because it is checked first.
        missingId: {
            id = R.id.button_hire_now;
            Button buttonHireNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonHireNow == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.divisor;
            // The result is taken as a plain View, matching the field, so no cast is needed
            // whatever class the layout declares here.
            View divisor = ViewBindings.findChildViewById(rootView, id);
            if (divisor == null) {
                break missingId;
            }

            id = R.id.divisor2;
            View divisor2 = ViewBindings.findChildViewById(rootView, id);
            if (divisor2 == null) {
                break missingId;
            }

            id = R.id.image_diamond;
            ImageView imageDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imageDiamond == null) {
                break missingId;
            }

            id = R.id.image_ideal_choice;
            ImageView imageIdealChoice = ViewBindings.findChildViewById(rootView, id);
            if (imageIdealChoice == null) {
                break missingId;
            }

            // The id here is camel-case while most others use underscores; each constant has to
            // match the layout's own id spelling exactly.
            id = R.id.layoutDeathConstraintLayout;
            ConstraintLayout layoutDeathConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeathConstraintLayout == null) {
                break missingId;
            }

            id = R.id.layout_ideal_disability;
            ConstraintLayout layoutIdealDisability = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdealDisability == null) {
                break missingId;
            }

            id = R.id.text_contribution;
            TextView textContribution = ViewBindings.findChildViewById(rootView, id);
            if (textContribution == null) {
                break missingId;
            }

            id = R.id.text_contribution_value_ideal;
            TextView textContributionValueIdeal = ViewBindings.findChildViewById(rootView, id);
            if (textContributionValueIdeal == null) {
                break missingId;
            }

            id = R.id.text_death_capital;
            TextView textDeathCapital = ViewBindings.findChildViewById(rootView, id);
            if (textDeathCapital == null) {
                break missingId;
            }

            id = R.id.text_death_capital_value_ideal;
            TextView textDeathCapitalValueIdeal = ViewBindings.findChildViewById(rootView, id);
            if (textDeathCapitalValueIdeal == null) {
                break missingId;
            }

            id = R.id.text_death_contribution_ideal;
            TextView textDeathContributionIdeal = ViewBindings.findChildViewById(rootView, id);
            if (textDeathContributionIdeal == null) {
                break missingId;
            }

            id = R.id.text_death_contribution_value_ideal;
            TextView textDeathContributionValueIdeal = ViewBindings.findChildViewById(rootView, id);
            if (textDeathContributionValueIdeal == null) {
                break missingId;
            }

            id = R.id.text_death_supplement;
            TextView textDeathSupplement = ViewBindings.findChildViewById(rootView, id);
            if (textDeathSupplement == null) {
                break missingId;
            }

            id = R.id.text_insured_capital;
            TextView textInsuredCapital = ViewBindings.findChildViewById(rootView, id);
            if (textInsuredCapital == null) {
                break missingId;
            }

            id = R.id.text_insured_capital_value_ideal;
            TextView textInsuredCapitalValueIdeal = ViewBindings.findChildViewById(rootView, id);
            if (textInsuredCapitalValueIdeal == null) {
                break missingId;
            }

            id = R.id.text_risk_coverage;
            TextView textRiskCoverage = ViewBindings.findChildViewById(rootView, id);
            if (textRiskCoverage == null) {
                break missingId;
            }

            // Last of the nineteen checks; reaching the return below means every required child
            // was found.
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // Arguments go in the constructor's parameter order; adding or removing a view means
            // keeping bind, the constructor and the fields in step. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemIdealRiskCoverBinding((ConstraintLayout) rootView, buttonHireNow,
                    constraintLayout7, divisor, divisor2, imageDiamond, imageIdealChoice,
                    layoutDeathConstraintLayout, layoutIdealDisability, textContribution,
                    textContributionValueIdeal, textDeathCapital, textDeathCapitalValueIdeal,
                    textDeathContributionIdeal, textDeathContributionValueIdeal,
                    textDeathSupplement, textInsuredCapital, textInsuredCapitalValueIdeal,
                    textRiskCoverage, textView9);
        }
        // Reached only through a break, so id holds the first id that could not be found;
        // getResourceName turns that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
