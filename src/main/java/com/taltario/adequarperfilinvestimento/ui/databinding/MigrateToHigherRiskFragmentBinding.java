/*
 * Gives typed access to the views of the migrate_to_higher_risk_fragment layout: three buttons,
 * three check boxes, an image and an included toolbar, under a LinearLayout root. inflate passes
 * the inflated root to bind, which looks up each id in order and returns a binding only when all
 * are present; the first missing id ends the lookups and is named in a NullPointerException. The
 * toolbar field holds a LayoutToolbarBinding built from the included layout rather than a view.
 */
package com.taltario.adequarperfilinvestimento.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.taltario.adequarperfilinvestimento.ui.R;

/**
 * Created only by bind through the private constructor; all fields are final and set once.
 */
public final class MigrateToHigherRiskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDownloadPolicy;

  @NonNull
  public final Button buttonGo;

  @NonNull
  public final Button buttonKeepProfile;

  @NonNull
  public final CheckBox checkCompanyStocks;

  @NonNull
  public final CheckBox checkDifferentProfileType;

  @NonNull
  public final CheckBox checkFluctuationsShortTerm;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Nested binding for the toolbar layout; its children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private MigrateToHigherRiskFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDownloadPolicy, @NonNull Button buttonGo,
      @NonNull Button buttonKeepProfile, @NonNull CheckBox checkCompanyStocks,
      @NonNull CheckBox checkDifferentProfileType, @NonNull CheckBox checkFluctuationsShortTerm,
      @NonNull ImageView imageTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonDownloadPolicy = buttonDownloadPolicy;
    this.buttonGo = buttonGo;
    this.buttonKeepProfile = buttonKeepProfile;
    this.checkCompanyStocks = checkCompanyStocks;
    this.checkDifferentProfileType = checkDifferentProfileType;
    this.checkFluctuationsShortTerm = checkFluctuationsShortTerm;
    this.imageTitle = imageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrateToHigherRiskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrateToHigherRiskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.migrate_to_higher_risk_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateToHigherRiskFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.button_download_policy;
      Button buttonDownloadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadPolicy == null) {
        break missingId;
      }

      id = R.id.button_go;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.button_keep_profile;
      Button buttonKeepProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeepProfile == null) {
        break missingId;
      }

      id = R.id.check_company_stocks;
      CheckBox checkCompanyStocks = ViewBindings.findChildViewById(rootView, id);
      if (checkCompanyStocks == null) {
        break missingId;
      }

      id = R.id.check_different_profile_type;
      CheckBox checkDifferentProfileType = ViewBindings.findChildViewById(rootView, id);
      if (checkDifferentProfileType == null) {
        break missingId;
      }

      id = R.id.check_fluctuations_short_term;
      CheckBox checkFluctuationsShortTerm = ViewBindings.findChildViewById(rootView, id);
      if (checkFluctuationsShortTerm == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The toolbar is the last lookup; it is found as a plain View and only then wrapped, so a
      // missing toolbar is reported here before LayoutToolbarBinding.bind runs.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new MigrateToHigherRiskFragmentBinding((LinearLayout) rootView, buttonDownloadPolicy,
          buttonGo, buttonKeepProfile, checkCompanyStocks, checkDifferentProfileType,
          checkFluctuationsShortTerm, imageTitle, binding_toolbar);
    }
    // Example: if button_download_policy was found but button_go is missing, id equals
    // R.id.button_go and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
