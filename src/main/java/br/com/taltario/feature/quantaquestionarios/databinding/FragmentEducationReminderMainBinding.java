/*
 * Binds the main question layout of the education reminder flow, rooted in a ScrollView, to eleven
 * typed fields: buttons, text views, images, a ConstraintLayout container, a progress bar and a
 * RecyclerView. Callers go through inflate, which builds the tree and hands it to bind, or call
 * bind on a tree they already have. bind resolves every field by id in declaration order and
 * builds the instance only when all are present; otherwise it throws, naming the missing id.
 * getRoot exposes the ScrollView as the view to display.
 */
package br.com.taltario.feature.quantaquestionarios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantaquestionarios.R;

/**
 * @noinspection ALL
 */
public final class FragmentEducationReminderMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView imgInfoBlack;

  @NonNull
  public final ImageView imgInfoGreen;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentEducationReminderMainBinding(@NonNull ScrollView rootView,
      @NonNull Button actionButton, @NonNull RecyclerView answersList,
      @NonNull Button continueButton, @NonNull TextView desc1, @NonNull ImageView imgInfoBlack,
      @NonNull ImageView imgInfoGreen, @NonNull ConstraintLayout infoContainer,
      @NonNull ProgressBar progressBarLoader, @NonNull TextView questionTv,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.answersList = answersList;
    this.continueButton = continueButton;
    this.desc1 = desc1;
    this.imgInfoBlack = imgInfoBlack;
    this.imgInfoGreen = imgInfoGreen;
    this.infoContainer = infoContainer;
    this.progressBarLoader = progressBarLoader;
    this.questionTv = questionTv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationReminderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationReminderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching in the
    // inflater, but a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_education_reminder_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationReminderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break out of this labeled block skips the constructor and jumps to the error path, so a
    // partial binding with null fields is never created.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The generic findChildViewById returns the type of the assigned variable, so a view of
      // another class under answers_list would fail with ClassCastException at this assignment
      // rather than at the null check.
      id = R.id.answers_list;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.img_info_black;
      ImageView imgInfoBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBlack == null) {
        break missingId;
      }

      id = R.id.img_info_green;
      ImageView imgInfoGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoGreen == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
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

      // The ScrollView cast relies on the layout's top element being a ScrollView; all eleven
      // child references are passed in field order.
      return new FragmentEducationReminderMainBinding((ScrollView) rootView, actionButton,
          answersList, continueButton, desc1, imgInfoBlack, imgInfoGreen, infoContainer,
          progressBarLoader, questionTv, subtitle, title);
    }
    // For example, if progress_bar_loader is absent, id was last set to R.id.progress_bar_loader,
    // so the message ends with that id's resource name even though the seven earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
