/*
 * Gives typed access to the risk_cover_warning_activity layout: two buttons, an image, a text view
 * and a toolbar under a LinearLayout root. The inflate methods load the layout and pass its root
 * to bind, which looks up the five children in order, wraps the toolbar view in a
 * LayoutToolbarBinding and builds the instance through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class RiskCoverWarningActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAskConsultant;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textChangeCoverRisk;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private RiskCoverWarningActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAskConsultant, @NonNull Button buttonContinue,
      @NonNull ImageView imageTitle, @NonNull TextView textChangeCoverRisk,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonAskConsultant = buttonAskConsultant;
    this.buttonContinue = buttonContinue;
    this.imageTitle = imageTitle;
    this.textChangeCoverRisk = textChangeCoverRisk;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCoverWarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCoverWarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts to LinearLayout;
    // attaching is done with addView afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_cover_warning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCoverWarningActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run from button_ask_consultant to toolbar and stop at the first null. Example: if
    // image_title is absent, id ends as R.id.image_title and text_change_cover_risk and toolbar
    // are never searched.
    missingId: {
      id = R.id.button_ask_consultant;
      Button buttonAskConsultant = ViewBindings.findChildViewById(rootView, id);
      if (buttonAskConsultant == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_change_cover_risk;
      TextView textChangeCoverRisk = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCoverRisk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new RiskCoverWarningActivityBinding((LinearLayout) rootView, buttonAskConsultant,
          buttonContinue, imageTitle, textChangeCoverRisk, binding_toolbar);
    }
    // Reached only through a break; getResourceName gives the full name ending in id/ and the
    // entry, or throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
