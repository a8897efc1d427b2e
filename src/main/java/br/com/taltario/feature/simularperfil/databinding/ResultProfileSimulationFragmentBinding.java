/*
 * Binds the profile result screen under a LinearLayout root. It exposes continue and restart
 * buttons, three ConstraintLayout containers, a Shimmer placeholder, three text views and the
 * included toolbar. inflate creates the tree from the result layout resource and passes it to
 * bind. bind checks ten children in order and builds the instance only when all are present. Only
 * the first missing child is ever reported, so one failure can hide later ones.
 */
package br.com.taltario.feature.simularperfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularperfil.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ResultProfileSimulationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonRestartSimulation;

  /**
   * These three containers are held only as ConstraintLayout, so the views inside them are not
   * exposed as fields here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout ctlCard;

  @NonNull
  public final ConstraintLayout ctlShimmer;

  /**
   * Uses the same id name, shimmerQuestions, as the questions screen binding; each binding
   * searches for it only within its own root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerQuestions;

  @NonNull
  public final TextView textExplanationAnswer;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final TextView textProfileTitle;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ResultProfileSimulationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonRestartSimulation,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout ctlCard,
      @NonNull ConstraintLayout ctlShimmer, @NonNull ShimmerFrameLayout shimmerQuestions,
      @NonNull TextView textExplanationAnswer, @NonNull TextView textProfile,
      @NonNull TextView textProfileTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonRestartSimulation = buttonRestartSimulation;
    this.constraintLayout2 = constraintLayout2;
    this.ctlCard = ctlCard;
    this.ctlShimmer = ctlShimmer;
    this.shimmerQuestions = shimmerQuestions;
    this.textExplanationAnswer = textExplanationAnswer;
    this.textProfile = textProfile;
    this.textProfileTitle = textProfileTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the returned root has no parent layout
   * parameters and is not in any hierarchy.
   */
  @NonNull
  public static ResultProfileSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultProfileSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout parameters. Attaching is left to addView
    // below because an attached inflate returns parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.result_profile_simulation_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultProfileSimulationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_restart_simulation;
      Button buttonRestartSimulation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestartSimulation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ctlCard;
      ConstraintLayout ctlCard = ViewBindings.findChildViewById(rootView, id);
      if (ctlCard == null) {
        break missingId;
      }

      id = R.id.ctlShimmer;
      ConstraintLayout ctlShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ctlShimmer == null) {
        break missingId;
      }

      // Example: if the three containers are found but shimmerQuestions is missing, the break
      // leaves id equal to R.id.shimmerQuestions and the message names it. Adding that view only
      // lets the next missing id, if any, be reported.
      id = R.id.shimmerQuestions;
      ShimmerFrameLayout shimmerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerQuestions == null) {
        break missingId;
      }

      id = R.id.text_explanation_answer;
      TextView textExplanationAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationAnswer == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      id = R.id.text_profile_title;
      TextView textProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProfileTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by LayoutToolbarBinding.bind, so callers reach its contents
      // through the nested binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ResultProfileSimulationFragmentBinding((LinearLayout) rootView, buttonContinue,
          buttonRestartSimulation, constraintLayout2, ctlCard, ctlShimmer, shimmerQuestions,
          textExplanationAnswer, textProfile, textProfileTitle, binding_toolbar);
    }
    // Runs only after a break; id then holds the resource id of the first child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
