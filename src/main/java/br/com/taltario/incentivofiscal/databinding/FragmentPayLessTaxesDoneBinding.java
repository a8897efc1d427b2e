/*
 * Holds direct references to the views of the fragment_pay_less_taxes_done layout: three buttons,
 * an image and two text views under a ScrollView root. Both inflate overloads inflate that layout
 * and pass the root to bind. bind looks up each required view by id and only then builds the
 * instance through the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first one that failed.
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

/**
 * The private constructor means every instance comes from bind and therefore holds six non-null
 * views.
 */
public final class FragmentPayLessTaxesDoneBinding implements ViewBinding {
    /**
     * The outermost layout of the file.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Set once in the constructor from a checked lookup, so this field and the ones below are
     * never null.
     */
    @NonNull
    public final Button consultBoletosButton;

    @NonNull
    public final Button exitButton;

    @NonNull
    public final ImageView imgCongratulations;

    @NonNull
    public final Button sendEmailButton;

    @NonNull
    public final TextView successTv;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private FragmentPayLessTaxesDoneBinding(@NonNull ScrollView rootView,
            @NonNull Button consultBoletosButton, @NonNull Button exitButton,
            @NonNull ImageView imgCongratulations, @NonNull Button sendEmailButton,
            @NonNull TextView successTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.consultBoletosButton = consultBoletosButton;
        this.exitButton = exitButton;
        this.imgCongratulations = imgCongratulations;
        this.sendEmailButton = sendEmailButton;
        this.successTv = successTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayLessTaxesDoneBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayLessTaxesDoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately so that bind
        // runs on the root in either case.
        View root = inflater.inflate(R.layout.fragment_pay_less_taxes_done, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayLessTaxesDoneBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // The first failed lookup decides the message: with exit_button and title both absent,
        // exit_button is checked earlier and is the one reported.
        missingId: {
            id = R.id.consult_boletos_button;
            Button consultBoletosButton = ViewBindings.findChildViewById(rootView, id);
            if (consultBoletosButton == null) {
                break missingId;
            }

            id = R.id.exit_button;
            Button exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.img_congratulations;
            ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
            if (imgCongratulations == null) {
                break missingId;
            }

            id = R.id.send_email_button;
            Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailButton == null) {
                break missingId;
            }

            id = R.id.success_tv;
            TextView successTv = ViewBindings.findChildViewById(rootView, id);
            if (successTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, and the cast throws
            // ClassCastException if the root is not a ScrollView.
            return new FragmentPayLessTaxesDoneBinding((ScrollView) rootView, consultBoletosButton,
                    exitButton, imgCongratulations, sendEmailButton, successTv, title);
        }
        // Converts the failed int id into a readable resource name of the form package:type/entry
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
