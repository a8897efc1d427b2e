/*
 * Holds typed references to the two TextViews, investment_type and investment_value, of a list row
 * layout whose root is a ConstraintLayout. Both inflate overloads delegate to bind, which looks
 * the two views up by id and returns the holder, or throws naming the first one missing. The
 * fields are final and set only by the private constructor.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ItemInvestmentsCompositionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView investmentType;

    @NonNull
    public final TextView investmentValue;

    private ItemInvestmentsCompositionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView investmentType, @NonNull TextView investmentValue) {
        this.rootView = rootView;
        this.investmentType = investmentType;
        this.investmentValue = investmentValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestmentsCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestmentsCompositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the row view itself is returned for bind, while
        // parent, when given, supplies layout params. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_investments_composition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestmentsCompositionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // investment_type is checked before investment_value, so if both are absent, the message
        // names investment_type.
        missingId: {
            id = R.id.investment_type;
            TextView investmentType = ViewBindings.findChildViewById(rootView, id);
            if (investmentType == null) {
                break missingId;
            }

            id = R.id.investment_value;
            TextView investmentValue = ViewBindings.findChildViewById(rootView, id);
            if (investmentValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException instead of the missing-view exception.
            return new ItemInvestmentsCompositionBinding((ConstraintLayout) rootView, investmentType,
                    investmentValue);
        }
        // id still holds the view that was not found, and getResourceName gives its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
