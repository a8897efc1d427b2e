/*
 * Gives typed access to six views of the fragment_compartilhe_secao layout, among them an
 * AppCompatImageView, a LinearLayout and a TextView, held under a ConstraintLayout root. Inflation
 * through either inflate overload ends in bind, which is also the entry point for a view tree
 * inflated elsewhere. bind resolves the six children one by one and returns a binding only when
 * all are found; otherwise it throws, naming the first missing one.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class FragmentCompartilheSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonShowInviteBottom;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageInvite;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView title;

  private FragmentCompartilheSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonShowInviteBottom, @NonNull ImageView circle,
      @NonNull ImageView imageBackground, @NonNull AppCompatImageView imageInvite,
      @NonNull LinearLayout layoutText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonShowInviteBottom = buttonShowInviteBottom;
    this.circle = circle;
    this.imageBackground = imageBackground;
    this.imageInvite = imageInvite;
    this.layoutText = layoutText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompartilheSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompartilheSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attachment, when requested, is done with addView so that
    // bind gets the layout root either way, not the parent that inflate with true would return.
    View root = inflater.inflate(R.layout.fragment_compartilhe_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompartilheSecaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // with circle missing, image_background, image_invite, layout_text and title are not
      // searched.
      id = R.id.button_show_invite_bottom;
      ImageView buttonShowInviteBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowInviteBottom == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_invite;
      AppCompatImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new FragmentCompartilheSecaoBinding((ConstraintLayout) rootView,
          buttonShowInviteBottom, circle, imageBackground, imageInvite, layoutText, title);
    }
    // getResourceName turns the integer id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
