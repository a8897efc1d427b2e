/*
 * Holds typed references to the views of a dialog layout whose LinearLayout root contains a
 * button, two guidelines, a RecyclerView and a title TextView. Both inflate overloads end in bind,
 * which looks each child up by id and either builds the holder or throws, naming the first id not
 * found. All fields are final and are set once by the private constructor, so a holder can only
 * come from bind.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class DialogInvestmentCompositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final RecyclerView listTaxs;

    @NonNull
    public final TextView titleTextView;

    private DialogInvestmentCompositionBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonOk, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull RecyclerView listTaxs,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.listTaxs = listTaxs;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInvestmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false returns a detached view that has no parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvestmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent's layout params
        // still apply and inflate returns the new root rather than the parent. The view is then
        // added by hand. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_investment_composition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvestmentCompositionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of the block with id still holding the missing view's id.
        // Success returns from inside the block, so the code after it runs only on failure. For
        // example, if list_taxs is absent, the button and both guidelines are found, id is left as
        // R.id.list_taxs, and the exception names that resource.
        missingId: {
            id = R.id.button_ok;
            // The lookup order decides which id gets reported when several are missing, so
            // button_ok is reported first.
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.list_taxs;
            RecyclerView listTaxs = ViewBindings.findChildViewById(rootView, id);
            if (listTaxs == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new DialogInvestmentCompositionBinding((LinearLayout) rootView, buttonOk,
                    guidelineEnd, guidelineStart, listTaxs, titleTextView);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
