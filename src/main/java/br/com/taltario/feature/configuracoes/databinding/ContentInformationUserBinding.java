/*
 * Keeps direct references to every view of the user-information layout: fifteen AppCompatTextView
 * children and seven plain View children under a ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind. bind checks all twenty-two ids one after another and builds
 * the binding only when every lookup succeeds; the first failure throws NullPointerException.
 * Instances hold final fields, so each binding stays tied to the single view tree it was built
 * from.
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

public final class ContentInformationUserBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same object that was passed to bind, not
   * a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and annotated NonNull. bind guarantees this, because it never
   * reaches the constructor while any lookup is null.
   */
  @NonNull
  public final AppCompatTextView tvAccessionDate;

  @NonNull
  public final AppCompatTextView tvCpf;

  @NonNull
  public final AppCompatTextView tvFoundingCode;

  @NonNull
  public final AppCompatTextView tvNameUser;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvRegistration;

  @NonNull
  public final AppCompatTextView tvSituation;

  @NonNull
  public final AppCompatTextView tvTitleAccessionDate;

  @NonNull
  public final AppCompatTextView tvTitleCpf;

  @NonNull
  public final AppCompatTextView tvTitleFoundingCode;

  /**
   * Like the other text-view fields, this one must be an AppCompatTextView in the layout, or the
   * typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView tvTitleInfoUser;

  @NonNull
  public final AppCompatTextView tvTitleNameUser;

  @NonNull
  public final AppCompatTextView tvTitlePlan;

  @NonNull
  public final AppCompatTextView tvTitleRegistration;

  @NonNull
  public final AppCompatTextView tvTitleSituation;

  /**
   * viewLine1 through viewLine7 are plain View fields, so any view class under their ids satisfies
   * bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Private, so instances come only from bind with all twenty-three references, root included,
   * already resolved.
   */
  private ContentInformationUserBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatTextView tvAccessionDate,
                                        @NonNull AppCompatTextView tvCpf,
                                        @NonNull AppCompatTextView tvFoundingCode,
                                        @NonNull AppCompatTextView tvNameUser,
                                        @NonNull AppCompatTextView tvPlan,
                                        @NonNull AppCompatTextView tvRegistration,
                                        @NonNull AppCompatTextView tvSituation,
                                        @NonNull AppCompatTextView tvTitleAccessionDate,
                                        @NonNull AppCompatTextView tvTitleCpf,
                                        @NonNull AppCompatTextView tvTitleFoundingCode,
                                        @NonNull AppCompatTextView tvTitleInfoUser,
                                        @NonNull AppCompatTextView tvTitleNameUser,
                                        @NonNull AppCompatTextView tvTitlePlan,
                                        @NonNull AppCompatTextView tvTitleRegistration,
                                        @NonNull AppCompatTextView tvTitleSituation,
                                        @NonNull View viewLine1, @NonNull View viewLine2,
                                        @NonNull View viewLine3, @NonNull View viewLine4,
                                        @NonNull View viewLine5, @NonNull View viewLine6,
                                        @NonNull View viewLine7) {
    this.rootView = rootView;
    this.tvAccessionDate = tvAccessionDate;
    this.tvCpf = tvCpf;
    this.tvFoundingCode = tvFoundingCode;
    this.tvNameUser = tvNameUser;
    this.tvPlan = tvPlan;
    this.tvRegistration = tvRegistration;
    this.tvSituation = tvSituation;
    this.tvTitleAccessionDate = tvTitleAccessionDate;
    this.tvTitleCpf = tvTitleCpf;
    this.tvTitleFoundingCode = tvTitleFoundingCode;
    this.tvTitleInfoUser = tvTitleInfoUser;
    this.tvTitleNameUser = tvTitleNameUser;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitleRegistration = tvTitleRegistration;
    this.tvTitleSituation = tvTitleSituation;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformationUserBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    // This is why the root can be passed straight to bind.
    View root = inflater.inflate(R.layout.content_information_user, parent, false);
    // Attaching is a separate step after inflating. It requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformationUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this label. The code after the block therefore runs only
    // on failure, and id tells which lookup failed.
    missingId: {
      id = R.id.tv_accession_date;
      // A null result means no view under rootView has this id. A view of another class under the
      // id fails at this typed assignment with ClassCastException instead.
      AppCompatTextView tvAccessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessionDate == null) {
        break missingId;
      }

      id = R.id.tv_cpf;
      AppCompatTextView tvCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvCpf == null) {
        break missingId;
      }

      id = R.id.tv_founding_code;
      AppCompatTextView tvFoundingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundingCode == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      AppCompatTextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      AppCompatTextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_situation;
      AppCompatTextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      // The title text views are checked after all the value text views, in the same order as the
      // constructor parameters. This order decides which id is reported when more than one view is
      // missing.
      id = R.id.tv_title_accession_date;
      AppCompatTextView tvTitleAccessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccessionDate == null) {
        break missingId;
      }

      id = R.id.tv_title_cpf;
      AppCompatTextView tvTitleCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCpf == null) {
        break missingId;
      }

      id = R.id.tv_title_founding_code;
      AppCompatTextView tvTitleFoundingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFoundingCode == null) {
        break missingId;
      }

      id = R.id.tv_title_info_user;
      AppCompatTextView tvTitleInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoUser == null) {
        break missingId;
      }

      id = R.id.tv_title_name_user;
      AppCompatTextView tvTitleNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameUser == null) {
        break missingId;
      }

      id = R.id.tv_title_plan;
      AppCompatTextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      id = R.id.tv_title_registration;
      AppCompatTextView tvTitleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegistration == null) {
        break missingId;
      }

      id = R.id.tv_title_situation;
      AppCompatTextView tvTitleSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSituation == null) {
        break missingId;
      }

      // The separator lookups need only a View, so the type of the widget under these ids does not
      // matter.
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

      id = R.id.view_line_5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // This is the last check. Once viewLine7 is found, all twenty-two children are non-null and
      // the return below is reached.
      id = R.id.view_line_7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another class therefore throws ClassCastException here, not the missing-view exception.
      // The arguments must match the constructor's order, because many share a type and a swap
      // would still compile.
      return new ContentInformationUserBinding((ConstraintLayout) rootView, tvAccessionDate, tvCpf,
          tvFoundingCode, tvNameUser, tvPlan, tvRegistration, tvSituation, tvTitleAccessionDate,
          tvTitleCpf, tvTitleFoundingCode, tvTitleInfoUser, tvTitleNameUser, tvTitlePlan,
          tvTitleRegistration, tvTitleSituation, viewLine1, viewLine2, viewLine3, viewLine4,
          viewLine5, viewLine6, viewLine7);
    }
    // Example: if tv_cpf and tv_plan are both missing, tv_accession_date is found first, then
    // tv_cpf fails. id stays at R.id.tv_cpf, so only tv_cpf is named in the message even though
    // tv_plan is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resolved
    // resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
