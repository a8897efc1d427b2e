/*
 * Holds typed references to the views of a start-flow screen whose root is a ConstraintLayout. The
 * root holds a nested toolbar ConstraintLayout with back and chat images and a title, plus an
 * image, a button and three TextViews. Both inflate overloads end in bind, which looks up nine
 * children by id in a fixed order and reuses the root itself as layoutPri. Any failed lookup
 * throws with the first missing resource name, so a returned holder has all ten fields non-null.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class FragmentBasePriStartFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonLetsGo;

    @NonNull
    public final AppCompatImageView imgHomePri;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivChat;

    /**
     * Refers to the same object as rootView; bind casts the root instead of looking this view up.
     */
    @NonNull
    public final ConstraintLayout layoutPri;

    @NonNull
    public final TextView textHomeDesc;

    @NonNull
    public final TextView textHomeSubDesc;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView titleToolbar;

    /**
     * Unlike layoutPri, this is a separate ConstraintLayout found by id inside the root.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    private FragmentBasePriStartFlowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonLetsGo, @NonNull AppCompatImageView imgHomePri,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChat,
            @NonNull ConstraintLayout layoutPri, @NonNull TextView textHomeDesc,
            @NonNull TextView textHomeSubDesc, @NonNull TextView titleTextView,
            @NonNull TextView titleToolbar, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.buttonLetsGo = buttonLetsGo;
        this.imgHomePri = imgHomePri;
        this.ivBack = ivBack;
        this.ivChat = ivChat;
        this.layoutPri = layoutPri;
        this.textHomeDesc = textHomeDesc;
        this.textHomeSubDesc = textHomeSubDesc;
        this.titleTextView = titleTextView;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBasePriStartFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasePriStartFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the new root for bind, while parent,
        // when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_base_pri_start_flow, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBasePriStartFlowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out with id set to the missing view's id; only a full set of
        // lookups reaches the return inside the block.
        missingId: {
            id = R.id.button_lets_go;
            AppCompatButton buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
            if (buttonLetsGo == null) {
                break missingId;
            }

            id = R.id.img_home_pri;
            AppCompatImageView imgHomePri = ViewBindings.findChildViewById(rootView, id);
            if (imgHomePri == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of the wrong type gets past the first four
            // lookups and then throws ClassCastException here, but if one of those four ids is
            // missing, the missing-view exception is thrown first.
            ConstraintLayout layoutPri = (ConstraintLayout) rootView;

            id = R.id.textHomeDesc;
            TextView textHomeDesc = ViewBindings.findChildViewById(rootView, id);
            if (textHomeDesc == null) {
                break missingId;
            }

            id = R.id.textHomeSubDesc;
            TextView textHomeSubDesc = ViewBindings.findChildViewById(rootView, id);
            if (textHomeSubDesc == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.titleToolbar;
            TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (titleToolbar == null) {
                break missingId;
            }

            // toolbar is checked last, so it is reported only when every other child is present.
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same root object is passed both as rootView and as layoutPri.
            return new FragmentBasePriStartFlowBinding((ConstraintLayout) rootView, buttonLetsGo,
                    imgHomePri, ivBack, ivChat, layoutPri, textHomeDesc, textHomeSubDesc,
                    titleTextView, titleToolbar, toolbar);
        }
        // Reached only by a break, so id names the first view not found; getResourceName gives its
        // full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
