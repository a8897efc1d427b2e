/*
 * Binds the views of the resume_pension_flow_fragment layout to typed public fields, so a caller
 * can reach them without its own lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each of the eleven child ids in a fixed order
 * and constructs the binding only once all of them are found. getRoot then returns that same root.
 * The instance holds nothing but these final references, which the private constructor sets once.
 */
package br.com.taltario.feature.adesaoprevidencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.adesaoprevidencia.R;

public final class ResumePensionFlowFragmentBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout; unlike the other fields, it is not
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLetsGo;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final NestedScrollView contentPlanReview;

  @NonNull
  public final AppCompatImageView cooprev;

  @NonNull
  public final TextView cooprevTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView pri;

  @NonNull
  public final RecyclerView rvResumeInfo;

  @NonNull
  public final SwitchCompat switchRegulation;

  @NonNull
  public final TextView textRegulation;

  /**
   * Held as a ComposeView, so its content comes from Compose rather than from classic child
   * widgets in the layout.
   */
  @NonNull
  public final ComposeView toolbar;

  private ResumePensionFlowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLetsGo, @NonNull AppCompatButton buttonSave,
      @NonNull NestedScrollView contentPlanReview, @NonNull AppCompatImageView cooprev,
      @NonNull TextView cooprevTitle, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView pri, @NonNull RecyclerView rvResumeInfo,
      @NonNull SwitchCompat switchRegulation, @NonNull TextView textRegulation,
      @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.buttonLetsGo = buttonLetsGo;
    this.buttonSave = buttonSave;
    this.contentPlanReview = contentPlanReview;
    this.cooprev = cooprev;
    this.cooprevTitle = cooprevTitle;
    this.header = header;
    this.pri = pri;
    this.rvResumeInfo = rvResumeInfo;
    this.switchRegulation = switchRegulation;
    this.textRegulation = textRegulation;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ResumePensionFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumePensionFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs. The parent still supplies layout params, and addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.resume_pension_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked one after another, and the first missing one ends the search, so each call
   * reports at most one missing id even if several are absent.
   */
  @NonNull
  public static ResumePensionFlowFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still holding the id that failed. For example, if button_lets_go is found but button_save is
    // not, id equals R.id.button_save when the break runs, and the message names that resource.
    missingId: {
      id = R.id.button_lets_go;
      AppCompatButton buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsGo == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.contentPlanReview;
      NestedScrollView contentPlanReview = ViewBindings.findChildViewById(rootView, id);
      if (contentPlanReview == null) {
        break missingId;
      }

      id = R.id.cooprev;
      AppCompatImageView cooprev = ViewBindings.findChildViewById(rootView, id);
      if (cooprev == null) {
        break missingId;
      }

      id = R.id.cooprev_title;
      TextView cooprevTitle = ViewBindings.findChildViewById(rootView, id);
      if (cooprevTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pri;
      AppCompatImageView pri = ViewBindings.findChildViewById(rootView, id);
      if (pri == null) {
        break missingId;
      }

      id = R.id.rvResumeInfo;
      RecyclerView rvResumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeInfo == null) {
        break missingId;
      }

      id = R.id.switchRegulation;
      SwitchCompat switchRegulation = ViewBindings.findChildViewById(rootView, id);
      if (switchRegulation == null) {
        break missingId;
      }

      id = R.id.textRegulation;
      TextView textRegulation = ViewBindings.findChildViewById(rootView, id);
      if (textRegulation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ResumePensionFlowFragmentBinding((ConstraintLayout) rootView, buttonLetsGo,
          buttonSave, contentPlanReview, cooprev, cooprevTitle, header, pri, rvResumeInfo,
          switchRegulation, textRegulation, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
