/*
 * Binds the questions screen of the simulation under a LinearLayout root. The bound views are two
 * navigation buttons, an image, a radio group with three answer buttons, a progress bar, a Shimmer
 * placeholder container, two text views and the included toolbar. inflate builds the tree from the
 * layout resource and defers to bind. bind resolves all twelve children in a fixed order before
 * the private constructor stores them in final fields. Either every field is set or bind throws,
 * so callers can use any field without null checks.
 */
package br.com.taltario.feature.simularperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularperfil.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class QuestionsInvestorSimulationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGoBackQuestion;

  @NonNull
  public final Button buttonNextQuestion;

  @NonNull
  public final ImageView img;

  /**
   * Each answer button is found from the root by its own id, not through
   * radioGroupInvestorAnswers. The fields are declared in the order One, Three, Two, matching the
   * lookup order in bind.
   */
  @NonNull
  public final RadioButton profileSimulationQuestionOne;

  @NonNull
  public final RadioButton profileSimulationQuestionThree;

  @NonNull
  public final RadioButton profileSimulationQuestionTwo;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RadioGroup radioGroupInvestorAnswers;

  @NonNull
  public final ShimmerFrameLayout shimmerQuestions;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private QuestionsInvestorSimulationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGoBackQuestion, @NonNull Button buttonNextQuestion,
      @NonNull ImageView img, @NonNull RadioButton profileSimulationQuestionOne,
      @NonNull RadioButton profileSimulationQuestionThree,
      @NonNull RadioButton profileSimulationQuestionTwo, @NonNull ProgressBar progressBarLoader,
      @NonNull RadioGroup radioGroupInvestorAnswers, @NonNull ShimmerFrameLayout shimmerQuestions,
      @NonNull TextView textQuestion, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonGoBackQuestion = buttonGoBackQuestion;
    this.buttonNextQuestion = buttonNextQuestion;
    this.img = img;
    this.profileSimulationQuestionOne = profileSimulationQuestionOne;
    this.profileSimulationQuestionThree = profileSimulationQuestionThree;
    this.profileSimulationQuestionTwo = profileSimulationQuestionTwo;
    this.progressBarLoader = progressBarLoader;
    this.radioGroupInvestorAnswers = radioGroupInvestorAnswers;
    this.shimmerQuestions = shimmerQuestions;
    this.textQuestion = textQuestion;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static QuestionsInvestorSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsInvestorSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout
    // parameters. Attaching here would make inflate return parent, not the root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.questions_investor_simulation_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsInvestorSimulationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Example of the failure path: button_go_back_question resolves but button_next_question
      // does not. At the break, id still holds R.id.button_next_question, so the exception names
      // that id and the back button already found is discarded.
      id = R.id.button_go_back_question;
      Button buttonGoBackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBackQuestion == null) {
        break missingId;
      }

      id = R.id.button_next_question;
      Button buttonNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextQuestion == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.profile_simulation_question_one;
      RadioButton profileSimulationQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (profileSimulationQuestionOne == null) {
        break missingId;
      }

      id = R.id.profile_simulation_question_three;
      RadioButton profileSimulationQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (profileSimulationQuestionThree == null) {
        break missingId;
      }

      id = R.id.profile_simulation_question_two;
      RadioButton profileSimulationQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (profileSimulationQuestionTwo == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.radio_group_investor_answers;
      RadioGroup radioGroupInvestorAnswers = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupInvestorAnswers == null) {
        break missingId;
      }

      id = R.id.shimmerQuestions;
      // findChildViewById is generic, so if the view under this id is not a ShimmerFrameLayout,
      // this assignment throws ClassCastException rather than returning null.
      ShimmerFrameLayout shimmerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerQuestions == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to LayoutToolbarBinding.bind instead of being stored as a
      // raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new QuestionsInvestorSimulationFragmentBinding((LinearLayout) rootView,
          buttonGoBackQuestion, buttonNextQuestion, img, profileSimulationQuestionOne,
          profileSimulationQuestionThree, profileSimulationQuestionTwo, progressBarLoader,
          radioGroupInvestorAnswers, shimmerQuestions, textQuestion, title, binding_toolbar);
    }
    // Reached only through a break, when id holds the first missing child's id. The resource name,
    // in package:id/name form, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
