/*
 * Gives typed access to the risk_cover_no_cover_activity layout, a LinearLayout root holding one
 * button and a toolbar. The inflate methods load the layout and hand the root to bind, which finds
 * both children by id, wraps the toolbar view in a LayoutToolbarBinding and throws a
 * NullPointerException naming the first child it cannot find.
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

public final class RiskCoverNoCoverActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInterested;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private RiskCoverNoCoverActivityBinding(@NonNull LinearLayout rootView,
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
  public static RiskCoverNoCoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverNoCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // LinearLayout; the attach is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_cover_no_cover_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCoverNoCoverActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception below can report which view was missing.
    int id;
    // The button is looked up before the toolbar; whichever returns null first sets id for the
    // message, and the toolbar is then not searched.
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

      return new RiskCoverNoCoverActivityBinding((LinearLayout) rootView, buttonInterested,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
