/*
 * Binds the layout with the interest button and the toolbar to typed references. inflate builds
 * the tree and passes its root to bind, which looks up the button and then the toolbar by id and
 * hands both to the private constructor. If either is missing, bind throws a NullPointerException
 * naming the first id it could not find, so the button is checked and reported before the toolbar.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class RiskCoverIsHireActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInterested;

  /**
   * Holds the toolbar layout's own binding, not its View, so callers reach toolbar children
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private RiskCoverIsHireActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonInterested, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonInterested = buttonInterested;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCoverIsHireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverIsHireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.risk_cover_is_hire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCoverIsHireActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the id that failed, so
    // only the error path below runs.
    missingId: {
      id = R.id.button_interested;
      Button buttonInterested = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterested == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown.
      return new RiskCoverIsHireActivityBinding((LinearLayout) rootView, buttonInterested,
          binding_toolbar);
    }
    // Turns the numeric id into its package:type/name form so the message shows the missing view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
