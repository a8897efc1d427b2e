/*
 * Wraps the dash_future_goals_bottom_dialog layout in typed view references, so callers read
 * fields instead of calling findViewById. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each required child by ID in a fixed order and passes the results to the
 * private constructor. If any child is missing, bind throws an exception that names it. The object
 * keeps no state beyond these final references, and all of them point into the one inflated tree.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class DashFutureGoalsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root itself here. Changing this
   * view's visibility or layout therefore changes the whole dialog.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final RadioButton futureInvestmentAnswer;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final RadioButton leaveToFamilyAnswer;

  @NonNull
  public final RadioGroup radioGroupFuture;

  @NonNull
  public final RadioButton retirementAnswer;

  @NonNull
  public final RadioButton saveInTaxAnswer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DashFutureGoalsBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonFinish,
      @NonNull RadioButton futureInvestmentAnswer, @NonNull ImageView imageWarning,
      @NonNull RadioButton leaveToFamilyAnswer, @NonNull RadioGroup radioGroupFuture,
      @NonNull RadioButton retirementAnswer, @NonNull RadioButton saveInTaxAnswer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonFinish = buttonFinish;
    this.futureInvestmentAnswer = futureInvestmentAnswer;
    this.imageWarning = imageWarning;
    this.leaveToFamilyAnswer = leaveToFamilyAnswer;
    this.radioGroupFuture = radioGroupFuture;
    this.retirementAnswer = retirementAnswer;
    this.saveInTaxAnswer = saveInTaxAnswer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashFutureGoalsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashFutureGoalsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so root is the
    // layout's own top view rather than the parent. The parent still supplies matching layout
    // params. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dash_future_goals_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashFutureGoalsBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. Any break therefore leaves id holding
    // the first view not found, and only a pass with no missing views reaches the return.
    missingId: {
      // The cast throws ClassCastException if the root is not a FrameLayout. No lookup is done for
      // this field, because the root fills it directly.
      FrameLayout bottomDesign = (FrameLayout) rootView;
      id = R.id.button_finish;
      // findChildViewById searches below the root, so a view carrying this ID on the root itself
      // would not be matched.
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.future_investment_answer;
      RadioButton futureInvestmentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (futureInvestmentAnswer == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.leave_to_family_answer;
      RadioButton leaveToFamilyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (leaveToFamilyAnswer == null) {
        break missingId;
      }

      id = R.id.radio_group_future;
      RadioGroup radioGroupFuture = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFuture == null) {
        break missingId;
      }

      id = R.id.retirement_answer;
      RadioButton retirementAnswer = ViewBindings.findChildViewById(rootView, id);
      if (retirementAnswer == null) {
        break missingId;
      }

      id = R.id.save_in_tax_answer;
      RadioButton saveInTaxAnswer = ViewBindings.findChildViewById(rootView, id);
      if (saveInTaxAnswer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null above, which is why the fields can
      // be marked @NonNull.
      return new DashFutureGoalsBottomDialogBinding((FrameLayout) rootView, bottomDesign,
          buttonFinish, futureInvestmentAnswer, imageWarning, leaveToFamilyAnswer,
          radioGroupFuture, retirementAnswer, saveInTaxAnswer, subtitle, title);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message reads as a name instead of a number. The method throws rather than return a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
