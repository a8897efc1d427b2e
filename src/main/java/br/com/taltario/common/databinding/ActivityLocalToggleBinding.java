/*
 * Gives typed access to the fourteen views of the activity_local_toggle layout under a
 * NestedScrollView root. Both inflate overloads build the tree and pass the root to bind. bind
 * finds each required child by id in a fixed order, then either builds the binding from all of
 * them or throws with the resource name of the first one it could not find. Each public field is
 * final and set once by the private constructor, which only bind calls.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

public final class ActivityLocalToggleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView imgConfiguration;

  @NonNull
  public final AppCompatTextView labelPaymentWay;

  @NonNull
  public final AppCompatTextView labelPeriod;

  @NonNull
  public final AppCompatTextView labelSecurityTime;

  /**
   * The three switch fields are typed SwitchCompat, so their checked state and listeners are
   * reachable without a cast.
   */
  @NonNull
  public final SwitchCompat periodPaymentWayOpenSwitch;

  @NonNull
  public final SwitchCompat periodProfileMigrationOpenSwitch;

  @NonNull
  public final SwitchCompat securityTimeSwitch;

  @NonNull
  public final AppCompatTextView tvBusinessInfo;

  @NonNull
  public final AppCompatTextView tvFeaturesInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  @NonNull
  public final AppCompatTextView tvTitleEnableFeatures;

  /**
   * Typed as plain TextView, unlike the other text fields, so only TextView members are available
   * on it without a cast.
   */
  @NonNull
  public final TextView versionCode;

  private ActivityLocalToggleBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnContinue, @NonNull AppCompatImageView imgConfiguration,
      @NonNull AppCompatTextView labelPaymentWay, @NonNull AppCompatTextView labelPeriod,
      @NonNull AppCompatTextView labelSecurityTime,
      @NonNull SwitchCompat periodPaymentWayOpenSwitch,
      @NonNull SwitchCompat periodProfileMigrationOpenSwitch,
      @NonNull SwitchCompat securityTimeSwitch, @NonNull AppCompatTextView tvBusinessInfo,
      @NonNull AppCompatTextView tvFeaturesInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleDesc, @NonNull AppCompatTextView tvTitleEnableFeatures,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgConfiguration = imgConfiguration;
    this.labelPaymentWay = labelPaymentWay;
    this.labelPeriod = labelPeriod;
    this.labelSecurityTime = labelSecurityTime;
    this.periodPaymentWayOpenSwitch = periodPaymentWayOpenSwitch;
    this.periodProfileMigrationOpenSwitch = periodProfileMigrationOpenSwitch;
    this.securityTimeSwitch = securityTimeSwitch;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvFeaturesInfo = tvFeaturesInfo;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleEnableFeatures = tvTitleEnableFeatures;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which leaves the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters here, and the view is attached by addView below.
    // Passing true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_local_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalToggleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the view that was missing.
    // With both btn_continue and version_code absent, the message names btn_continue.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with ClassCastException at this assignment rather than being reported as missing.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_configuration;
      AppCompatImageView imgConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imgConfiguration == null) {
        break missingId;
      }

      // Resource ids mix naming styles, such as label_paymentWay and labelSecurityTime, while the
      // fields are camel case. A renamed id must be changed both here and in the layout.
      id = R.id.label_paymentWay;
      AppCompatTextView labelPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentWay == null) {
        break missingId;
      }

      id = R.id.label_period;
      AppCompatTextView labelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelPeriod == null) {
        break missingId;
      }

      id = R.id.labelSecurityTime;
      AppCompatTextView labelSecurityTime = ViewBindings.findChildViewById(rootView, id);
      if (labelSecurityTime == null) {
        break missingId;
      }

      id = R.id.periodPaymentWayOpenSwitch;
      SwitchCompat periodPaymentWayOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (periodPaymentWayOpenSwitch == null) {
        break missingId;
      }

      id = R.id.periodProfileMigrationOpenSwitch;
      SwitchCompat periodProfileMigrationOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (periodProfileMigrationOpenSwitch == null) {
        break missingId;
      }

      id = R.id.securityTimeSwitch;
      SwitchCompat securityTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (securityTimeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_business_info;
      AppCompatTextView tvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInfo == null) {
        break missingId;
      }

      id = R.id.tv_features_info;
      AppCompatTextView tvFeaturesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_enable_features;
      AppCompatTextView tvTitleEnableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnableFeatures == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException.
      return new ActivityLocalToggleBinding((NestedScrollView) rootView, btnContinue,
          imgConfiguration, labelPaymentWay, labelPeriod, labelSecurityTime,
          periodPaymentWayOpenSwitch, periodProfileMigrationOpenSwitch, securityTimeSwitch,
          tvBusinessInfo, tvFeaturesInfo, tvTitle, tvTitleDesc, tvTitleEnableFeatures, versionCode);
    }
    // getResourceName turns the integer id into its package, type and name text, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
