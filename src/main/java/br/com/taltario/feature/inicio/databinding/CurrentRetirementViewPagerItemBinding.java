/*
 * Holds typed references to the 21 child views of one retirement item, whose root is a
 * ConstraintLayout. The children are text views for retirement income, monthly contribution,
 * retirement age and chosen taxation; several image views; two LinearLayoutCompat rows; an alert
 * image and message; and a CardView. inflate builds current_retirement_view_pager_item and hands
 * it to bind. bind resolves the children one by one in alphabetical order of field name, then
 * calls the private constructor. If any child is missing, it throws before any binding exists and
 * names that child's resource id.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * A binding does not change after construction: each field is final and set exactly once from
 * bind's lookups. getRoot returns the view bind was called with.
 */
public final class CurrentRetirementViewPagerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView alertImageView;

    @NonNull
    public final AppCompatTextView alertMessageTextView;

    @NonNull
    public final AppCompatImageView bottomImageView;

    @NonNull
    public final AppCompatTextView chosenTaxationTextView;

    /**
     * Although its name lacks the TextView suffix, this is an AppCompatTextView, the same type as
     * chosenTaxationTextView.
     */
    @NonNull
    public final AppCompatTextView chosenTaxationValue;

    @NonNull
    public final AppCompatTextView currentMonthlyContributionTextView;

    @NonNull
    public final AppCompatTextView currentMonthlyContributionValueTextView;

    @NonNull
    public final AppCompatTextView currentRetirementIncomeTextView;

    /**
     * currentRetirementValueIncomeTextView puts Value before Income, unlike the other value
     * fields, which end in ValueTextView; refer to it exactly as written.
     */
    @NonNull
    public final AppCompatTextView currentRetirementValueIncomeTextView;

    /**
     * Nine fields are AppCompatImageView, including these four hide fields and the two imgEdit
     * fields below. The compiler cannot tell them apart, so mixing up any two in the constructor
     * or in bind would go unnoticed.
     */
    @NonNull
    public final AppCompatImageView hideChosenTaxationValue;

    @NonNull
    public final AppCompatImageView hideCurrentMonthlyContributionValue;

    @NonNull
    public final AppCompatImageView hideCurrentRetirementValue;

    @NonNull
    public final AppCompatImageView hideRetirementAgeValue;

    @NonNull
    public final AppCompatImageView imgEditCurrentMonthlyContributionValue;

    @NonNull
    public final AppCompatImageView imgEditRetirementAgeValue;

    @NonNull
    public final AppCompatImageView infoImage;

    /**
     * This field comes from the snake_case id ln_current_monthly_contribution_value, while
     * lnRetirementAgeValue uses a camelCase id. Renaming either id in the layout means changing
     * its lookup in bind.
     */
    @NonNull
    public final LinearLayoutCompat lnCurrentMonthlyContributionValue;

    @NonNull
    public final LinearLayoutCompat lnRetirementAgeValue;

    @NonNull
    public final AppCompatTextView retirementAgeTextView;

    @NonNull
    public final AppCompatTextView retirementAgeValueTextView;

    /**
     * The CardView is a descendant found by id under the ConstraintLayout root, not the root
     * itself, so getRoot and this field return different views.
     */
    @NonNull
    public final CardView retirementItemCardView;

    /**
     * Parameter order matches field declaration order and the argument order in bind. With nine
     * AppCompatTextView and nine AppCompatImageView parameters, reordering in only one place would
     * compile and silently swap views.
     */
    private CurrentRetirementViewPagerItemBinding(
        @NonNull
        ConstraintLayout rootView, @NonNull
        AppCompatImageView alertImageView, @NonNull
        AppCompatTextView alertMessageTextView, @NonNull
        AppCompatImageView bottomImageView, @NonNull
        AppCompatTextView chosenTaxationTextView, @NonNull
        AppCompatTextView chosenTaxationValue, @NonNull
        AppCompatTextView currentMonthlyContributionTextView, @NonNull
        AppCompatTextView currentMonthlyContributionValueTextView, @NonNull
        AppCompatTextView currentRetirementIncomeTextView, @NonNull
        AppCompatTextView currentRetirementValueIncomeTextView, @NonNull
        AppCompatImageView hideChosenTaxationValue, @NonNull
        AppCompatImageView hideCurrentMonthlyContributionValue, @NonNull
        AppCompatImageView hideCurrentRetirementValue, @NonNull
        AppCompatImageView hideRetirementAgeValue, @NonNull
        AppCompatImageView imgEditCurrentMonthlyContributionValue, @NonNull
        AppCompatImageView imgEditRetirementAgeValue, @NonNull
        AppCompatImageView infoImage, @NonNull
        LinearLayoutCompat lnCurrentMonthlyContributionValue, @NonNull
        LinearLayoutCompat lnRetirementAgeValue, @NonNull
        AppCompatTextView retirementAgeTextView, @NonNull
        AppCompatTextView retirementAgeValueTextView, @NonNull
        CardView retirementItemCardView
    ) {
        this.rootView = rootView;
        this.alertImageView = alertImageView;
        this.alertMessageTextView = alertMessageTextView;
        this.bottomImageView = bottomImageView;
        this.chosenTaxationTextView = chosenTaxationTextView;
        this.chosenTaxationValue = chosenTaxationValue;
        this.currentMonthlyContributionTextView = currentMonthlyContributionTextView;
        this.currentMonthlyContributionValueTextView = currentMonthlyContributionValueTextView;
        this.currentRetirementIncomeTextView = currentRetirementIncomeTextView;
        this.currentRetirementValueIncomeTextView = currentRetirementValueIncomeTextView;
        this.hideChosenTaxationValue = hideChosenTaxationValue;
        this.hideCurrentMonthlyContributionValue = hideCurrentMonthlyContributionValue;
        this.hideCurrentRetirementValue = hideCurrentRetirementValue;
        this.hideRetirementAgeValue = hideRetirementAgeValue;
        this.imgEditCurrentMonthlyContributionValue = imgEditCurrentMonthlyContributionValue;
        this.imgEditRetirementAgeValue = imgEditRetirementAgeValue;
        this.infoImage = infoImage;
        this.lnCurrentMonthlyContributionValue = lnCurrentMonthlyContributionValue;
        this.lnRetirementAgeValue = lnRetirementAgeValue;
        this.retirementAgeTextView = retirementAgeTextView;
        this.retirementAgeValueTextView = retirementAgeValueTextView;
        this.retirementItemCardView = retirementItemCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentRetirementViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout parameters from a parent at inflation and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrentRetirementViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; a given parent only supplies layout
        // parameters. The root is added below only when the flag is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.current_retirement_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrentRetirementViewPagerItemBinding bind(@NonNull View rootView) {

        // id is updated before every lookup, so after any break it names the view that came back
        // null. Every later lookup is skipped, so only the first missing child is reported even if
        // several are absent.
        int id;
        missingId:
        {
            id = R.id.alertImageView;
            AppCompatImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
            if (alertImageView == null) {
                break missingId;
            }

            id = R.id.alertMessageTextView;
            AppCompatTextView alertMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertMessageTextView == null) {
                break missingId;
            }

            id = R.id.bottomImageView;
            AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
            if (bottomImageView == null) {
                break missingId;
            }

            id = R.id.chosenTaxationTextView;
            AppCompatTextView chosenTaxationTextView = ViewBindings.findChildViewById(rootView, id);
            if (chosenTaxationTextView == null) {
                break missingId;
            }

            id = R.id.chosenTaxationValue;
            AppCompatTextView chosenTaxationValue = ViewBindings.findChildViewById(rootView, id);
            if (chosenTaxationValue == null) {
                break missingId;
            }

            id = R.id.currentMonthlyContributionTextView;
            AppCompatTextView currentMonthlyContributionTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentMonthlyContributionTextView == null) {
                break missingId;
            }

            id = R.id.currentMonthlyContributionValueTextView;
            AppCompatTextView currentMonthlyContributionValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentMonthlyContributionValueTextView == null) {
                break missingId;
            }

            id = R.id.currentRetirementIncomeTextView;
            AppCompatTextView currentRetirementIncomeTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentRetirementIncomeTextView == null) {
                break missingId;
            }

            id = R.id.currentRetirementValueIncomeTextView;
            AppCompatTextView currentRetirementValueIncomeTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentRetirementValueIncomeTextView == null) {
                break missingId;
            }

            id = R.id.hideChosenTaxationValue;
            AppCompatImageView hideChosenTaxationValue = ViewBindings.findChildViewById(rootView, id);
            if (hideChosenTaxationValue == null) {
                break missingId;
            }

            id = R.id.hideCurrentMonthlyContributionValue;
            AppCompatImageView hideCurrentMonthlyContributionValue = ViewBindings.findChildViewById(rootView, id);
            if (hideCurrentMonthlyContributionValue == null) {
                break missingId;
            }

            id = R.id.hideCurrentRetirementValue;
            AppCompatImageView hideCurrentRetirementValue = ViewBindings.findChildViewById(rootView, id);
            if (hideCurrentRetirementValue == null) {
                break missingId;
            }

            id = R.id.hideRetirementAgeValue;
            AppCompatImageView hideRetirementAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (hideRetirementAgeValue == null) {
                break missingId;
            }

            id = R.id.imgEditCurrentMonthlyContributionValue;
            AppCompatImageView imgEditCurrentMonthlyContributionValue = ViewBindings.findChildViewById(rootView, id);
            if (imgEditCurrentMonthlyContributionValue == null) {
                break missingId;
            }

            id = R.id.imgEditRetirementAgeValue;
            AppCompatImageView imgEditRetirementAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (imgEditRetirementAgeValue == null) {
                break missingId;
            }

            // Example: if the layout has every earlier child but lacks info_image, bind breaks
            // here with id equal to R.id.info_image. The message becomes Missing required view
            // with ID: followed by <package>:id/info_image, and the lookups after it never run.
            id = R.id.info_image;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.ln_current_monthly_contribution_value;
            LinearLayoutCompat lnCurrentMonthlyContributionValue = ViewBindings.findChildViewById(rootView, id);
            if (lnCurrentMonthlyContributionValue == null) {
                break missingId;
            }

            id = R.id.lnRetirementAgeValue;
            LinearLayoutCompat lnRetirementAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (lnRetirementAgeValue == null) {
                break missingId;
            }

            id = R.id.retirementAgeTextView;
            AppCompatTextView retirementAgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (retirementAgeTextView == null) {
                break missingId;
            }

            id = R.id.retirementAgeValueTextView;
            AppCompatTextView retirementAgeValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (retirementAgeValueTextView == null) {
                break missingId;
            }

            // retirementItemCardView is the last check. Passing it means all 21 children were
            // found, and the constructor call below is the only path that returns a binding.
            id = R.id.retirementItemCardView;
            CardView retirementItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (retirementItemCardView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, which getRoot then returns; a
            // different root type fails here with a ClassCastException after all lookups succeed.
            return new CurrentRetirementViewPagerItemBinding((ConstraintLayout) rootView,
                alertImageView, alertMessageTextView, bottomImageView, chosenTaxationTextView,
                chosenTaxationValue, currentMonthlyContributionTextView,
                currentMonthlyContributionValueTextView, currentRetirementIncomeTextView,
                currentRetirementValueIncomeTextView, hideChosenTaxationValue,
                hideCurrentMonthlyContributionValue, hideCurrentRetirementValue,
                hideRetirementAgeValue, imgEditCurrentMonthlyContributionValue,
                imgEditRetirementAgeValue, infoImage, lnCurrentMonthlyContributionValue,
                lnRetirementAgeValue, retirementAgeTextView, retirementAgeValueTextView,
                retirementItemCardView);
        }
        // getResourceName converts the integer id into its package:type/name text, so the
        // exception identifies the view by its layout name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
