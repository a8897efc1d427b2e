/*
 * Gives typed access to the views of the single_risk_questions_activity layout: radio buttons and
 * their group, edit texts, toggle buttons, buttons, a progress bar, several text and layout views,
 * and the toolbar. inflate loads the layout and calls bind. bind looks up every required id in a
 * fixed order, binds the toolbar's own children, and only then builds the instance through the
 * private constructor. A layout that lacks any of these ids, or whose root is not a LinearLayout,
 * fails inside bind before a binding exists, so every public field is non-null once an instance is
 * returned.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

/**
 * All 22 public fields are final and assigned once, so the binding always points at the same views
 * for as long as it is held.
 */
public final class SingleRiskQuestionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as its own field even though radioGroupAnswer is also bound; bind requires the group and
   * each of these buttons to exist.
   */
  @NonNull
  public final RadioButton answerNo;

  @NonNull
  public final RadioButton answerYes;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editHeight;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editTypeCigarrettes;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutToggle;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RadioGroup radioGroupAnswer;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textHeightError;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textWeight;

  @NonNull
  public final TextView textWeightError;

  @NonNull
  public final ToggleButton toggleCigarettes;

  @NonNull
  public final ToggleButton toggleOthers;

  /**
   * A nested binding produced by LayoutToolbarBinding.bind, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskQuestionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton answerNo, @NonNull RadioButton answerYes, @NonNull Button buttonBack,
      @NonNull Button buttonNext, @NonNull EditText editHeight, @NonNull EditText editInfo,
      @NonNull EditText editTypeCigarrettes, @NonNull EditText editWeight,
      @NonNull ImageView imageTitle, @NonNull LinearLayout layoutHeight,
      @NonNull LinearLayout layoutToggle, @NonNull LinearLayout layoutWeight,
      @NonNull ProgressBar progressBarLoader, @NonNull RadioGroup radioGroupAnswer,
      @NonNull TextView textHeight, @NonNull TextView textHeightError,
      @NonNull TextView textQuestion, @NonNull TextView textWeight,
      @NonNull TextView textWeightError, @NonNull ToggleButton toggleCigarettes,
      @NonNull ToggleButton toggleOthers, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.answerNo = answerNo;
    this.answerYes = answerYes;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.editHeight = editHeight;
    this.editInfo = editInfo;
    this.editTypeCigarrettes = editTypeCigarrettes;
    this.editWeight = editWeight;
    this.imageTitle = imageTitle;
    this.layoutHeight = layoutHeight;
    this.layoutToggle = layoutToggle;
    this.layoutWeight = layoutWeight;
    this.progressBarLoader = progressBarLoader;
    this.radioGroupAnswer = radioGroupAnswer;
    this.textHeight = textHeight;
    this.textHeightError = textHeightError;
    this.textQuestion = textQuestion;
    this.textWeight = textWeight;
    this.textWeightError = textWeightError;
    this.toggleCigarettes = toggleCigarettes;
    this.toggleOthers = toggleOthers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's layout attributes get no params from a container and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView instead, so inflate returns
    // this layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.single_risk_questions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a LinearLayout that contains
   * every id below.
   */
  @NonNull
  public static SingleRiskQuestionsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing breaks out with its id.
    int id;
    // If the layout lacked both progress_bar_loader and toolbar, the break after
    // progress_bar_loader fires first and only that id is reported; the later lookups never run.
    missingId: {
      id = R.id.answer_no;
      // findChildViewById returns null instead of throwing when no child carries the id, and the
      // null check after each lookup relies on that.
      RadioButton answerNo = ViewBindings.findChildViewById(rootView, id);
      if (answerNo == null) {
        break missingId;
      }

      id = R.id.answer_yes;
      RadioButton answerYes = ViewBindings.findChildViewById(rootView, id);
      if (answerYes == null) {
        break missingId;
      }

      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_height;
      EditText editHeight = ViewBindings.findChildViewById(rootView, id);
      if (editHeight == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_type_cigarrettes;
      EditText editTypeCigarrettes = ViewBindings.findChildViewById(rootView, id);
      if (editTypeCigarrettes == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      LinearLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.radio_group_answer;
      RadioGroup radioGroupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAnswer == null) {
        break missingId;
      }

      id = R.id.text_height;
      TextView textHeight = ViewBindings.findChildViewById(rootView, id);
      if (textHeight == null) {
        break missingId;
      }

      id = R.id.text_height_error;
      TextView textHeightError = ViewBindings.findChildViewById(rootView, id);
      if (textHeightError == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.text_weight_error;
      TextView textWeightError = ViewBindings.findChildViewById(rootView, id);
      if (textWeightError == null) {
        break missingId;
      }

      // The generic lookup is cast to ToggleButton on assignment. A view of another class with
      // this id therefore throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.toggle_cigarettes;
      ToggleButton toggleCigarettes = ViewBindings.findChildViewById(rootView, id);
      if (toggleCigarettes == null) {
        break missingId;
      }

      id = R.id.toggle_others;
      ToggleButton toggleOthers = ViewBindings.findChildViewById(rootView, id);
      if (toggleOthers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are bound only after its view is known to exist; anything thrown
      // from this call leaves bind directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Argument order must match the constructor's parameter order exactly. Several neighbouring
      // arguments share a type, so swapping two of them would still compile and bind the wrong
      // views.
      return new SingleRiskQuestionsActivityBinding((LinearLayout) rootView, answerNo, answerYes,
          buttonBack, buttonNext, editHeight, editInfo, editTypeCigarrettes, editWeight, imageTitle,
          layoutHeight, layoutToggle, layoutWeight, progressBarLoader, radioGroupAnswer, textHeight,
          textHeightError, textQuestion, textWeight, textWeightError, toggleCigarettes,
          toggleOthers, binding_toolbar);
    }
    // Runs only after a break, with id naming the failed lookup. For example, a missing
    // text_weight_error gives a message ending in id/text_weight_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
