/*
 * Keeps direct references to every view of the smartphone-information layout: nine
 * AppCompatTextView children and four plain View children under a ConstraintLayout root. inflate
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and calls the private constructor only when all thirteen are found. All fields are final and set
 * once, so a binding always points into the single view tree it was built from.
 */
package br.com.taltario.feature.configuracoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.configuracoes.R;

public final class ContentInformationSmartPhoneBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout so getRoot can return that type instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvModelSmartPhone;

  @NonNull
  public final AppCompatTextView tvSystemOperation;

  @NonNull
  public final AppCompatTextView tvTitleInfoSystem;

  @NonNull
  public final AppCompatTextView tvTitleModelSmartPhone;

  @NonNull
  public final AppCompatTextView tvTitleSystemOperation;

  @NonNull
  public final AppCompatTextView tvTitleVersionApp;

  @NonNull
  public final AppCompatTextView tvTitleVersionSystem;

  @NonNull
  public final AppCompatTextView tvVersionApp;

  @NonNull
  public final AppCompatTextView tvVersionSystem;

  /**
   * The four viewLine fields are typed as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has already
   * been checked for null.
   */
  private ContentInformationSmartPhoneBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatTextView tvModelSmartPhone,
                                              @NonNull AppCompatTextView tvSystemOperation,
                                              @NonNull AppCompatTextView tvTitleInfoSystem,
                                              @NonNull AppCompatTextView tvTitleModelSmartPhone,
                                              @NonNull AppCompatTextView tvTitleSystemOperation,
                                              @NonNull AppCompatTextView tvTitleVersionApp,
                                              @NonNull AppCompatTextView tvTitleVersionSystem,
                                              @NonNull AppCompatTextView tvVersionApp,
                                              @NonNull AppCompatTextView tvVersionSystem,
                                              @NonNull View viewLine1, @NonNull View viewLine2,
                                              @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.tvModelSmartPhone = tvModelSmartPhone;
    this.tvSystemOperation = tvSystemOperation;
    this.tvTitleInfoSystem = tvTitleInfoSystem;
    this.tvTitleModelSmartPhone = tvTitleModelSmartPhone;
    this.tvTitleSystemOperation = tvTitleSystemOperation;
    this.tvTitleVersionApp = tvTitleVersionApp;
    this.tvTitleVersionSystem = tvTitleVersionSystem;
    this.tvVersionApp = tvVersionApp;
    this.tvVersionSystem = tvVersionSystem;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformationSmartPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformationSmartPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_information_smart_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout missing a child fails the same way as
    // binding an existing view.
    return bind(root);
  }

  @NonNull
  public static ContentInformationSmartPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the return and jump to the exception code. At
    // that point id still holds the identifier that was being looked up.
    missingId: {
      id = R.id.tv_model_smart_phone;
      // findChildViewById returns null when no view under rootView has this id. Assigning the
      // result to AppCompatTextView casts it, so a view of a different class under this id throws
      // ClassCastException before the null check is reached.
      AppCompatTextView tvModelSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSmartPhone == null) {
        break missingId;
      }

      id = R.id.tv_system_operation;
      AppCompatTextView tvSystemOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOperation == null) {
        break missingId;
      }

      id = R.id.tv_title_info_system;
      AppCompatTextView tvTitleInfoSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoSystem == null) {
        break missingId;
      }

      id = R.id.tv_title_model_smart_phone;
      AppCompatTextView tvTitleModelSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleModelSmartPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_system_operation;
      AppCompatTextView tvTitleSystemOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSystemOperation == null) {
        break missingId;
      }

      id = R.id.tv_title_version_app;
      AppCompatTextView tvTitleVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVersionApp == null) {
        break missingId;
      }

      id = R.id.tv_title_version_system;
      AppCompatTextView tvTitleVersionSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVersionSystem == null) {
        break missingId;
      }

      id = R.id.tv_version_app;
      AppCompatTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.tv_version_system;
      AppCompatTextView tvVersionSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSystem == null) {
        break missingId;
      }

      // From here on the lookups need only a View, so any widget class under these ids is
      // accepted.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, so swapping two of them would still compile but would wire the fields to the wrong
      // views.
      return new ContentInformationSmartPhoneBinding((ConstraintLayout) rootView,
          tvModelSmartPhone, tvSystemOperation, tvTitleInfoSystem, tvTitleModelSmartPhone,
          tvTitleSystemOperation, tvTitleVersionApp, tvTitleVersionSystem, tvVersionApp,
          tvVersionSystem, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Example: if only view_line_3 is absent, the ten earlier lookups succeed and id is left at
    // R.id.view_line_3. The message is then "Missing required view with ID: " followed by the
    // resource name getResourceName returns for it, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
