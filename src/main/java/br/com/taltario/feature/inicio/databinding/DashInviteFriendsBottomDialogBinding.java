/*
 * Wraps the dash_invite_friends_bottom_dialog layout in typed view references: eleven radio
 * answers, a text field with a counter and several labels. Both inflate methods create the view
 * tree and delegate to bind. bind resolves every required child by ID in one fixed sequence and
 * hands them positionally to the private constructor. If any child is absent, bind stops at the
 * first missing ID and throws an exception naming it, so a returned binding always has every field
 * set.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class DashInviteFriendsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout bottomDesign;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final EditText editExplanation;

  @NonNull
  public final ImageView imageWarning;

  /**
   * Each of the eleven answers, suffixes 0 to 10, is a separate field. Nothing in this class
   * collects them into a list or links them to radioGroupInvite, so code that treats them as a set
   * must name each one.
   */
  @NonNull
  public final RadioButton inviteFriendsAnswer0;

  @NonNull
  public final RadioButton inviteFriendsAnswer1;

  @NonNull
  public final RadioButton inviteFriendsAnswer10;

  @NonNull
  public final RadioButton inviteFriendsAnswer2;

  @NonNull
  public final RadioButton inviteFriendsAnswer3;

  @NonNull
  public final RadioButton inviteFriendsAnswer4;

  @NonNull
  public final RadioButton inviteFriendsAnswer5;

  @NonNull
  public final RadioButton inviteFriendsAnswer6;

  @NonNull
  public final RadioButton inviteFriendsAnswer7;

  @NonNull
  public final RadioButton inviteFriendsAnswer8;

  @NonNull
  public final RadioButton inviteFriendsAnswer9;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final RadioGroup radioGroupInvite;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textFinal;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the lookup order in bind, where answer 10 sits between 1 and 2.
   * Arguments are passed by position, so reordering the parameters without reordering the call
   * would silently swap buttons of the same type without any compile error.
   */
  private DashInviteFriendsBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomDesign, @NonNull Button buttonFinish,
      @NonNull EditText editExplanation, @NonNull ImageView imageWarning,
      @NonNull RadioButton inviteFriendsAnswer0, @NonNull RadioButton inviteFriendsAnswer1,
      @NonNull RadioButton inviteFriendsAnswer10, @NonNull RadioButton inviteFriendsAnswer2,
      @NonNull RadioButton inviteFriendsAnswer3, @NonNull RadioButton inviteFriendsAnswer4,
      @NonNull RadioButton inviteFriendsAnswer5, @NonNull RadioButton inviteFriendsAnswer6,
      @NonNull RadioButton inviteFriendsAnswer7, @NonNull RadioButton inviteFriendsAnswer8,
      @NonNull RadioButton inviteFriendsAnswer9, @NonNull ConstraintLayout layoutText,
      @NonNull RadioGroup radioGroupInvite, @NonNull TextView subtitle,
      @NonNull TextView textCounter, @NonNull TextView textFinal, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDesign = bottomDesign;
    this.buttonFinish = buttonFinish;
    this.editExplanation = editExplanation;
    this.imageWarning = imageWarning;
    this.inviteFriendsAnswer0 = inviteFriendsAnswer0;
    this.inviteFriendsAnswer1 = inviteFriendsAnswer1;
    this.inviteFriendsAnswer10 = inviteFriendsAnswer10;
    this.inviteFriendsAnswer2 = inviteFriendsAnswer2;
    this.inviteFriendsAnswer3 = inviteFriendsAnswer3;
    this.inviteFriendsAnswer4 = inviteFriendsAnswer4;
    this.inviteFriendsAnswer5 = inviteFriendsAnswer5;
    this.inviteFriendsAnswer6 = inviteFriendsAnswer6;
    this.inviteFriendsAnswer7 = inviteFriendsAnswer7;
    this.inviteFriendsAnswer8 = inviteFriendsAnswer8;
    this.inviteFriendsAnswer9 = inviteFriendsAnswer9;
    this.layoutText = layoutText;
    this.radioGroupInvite = radioGroupInvite;
    this.subtitle = subtitle;
    this.textCounter = textCounter;
    this.textFinal = textFinal;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashInviteFriendsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashInviteFriendsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand below, so root is always the layout's
    // top view and not the parent. A null parent combined with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.dash_invite_friends_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashInviteFriendsBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      // The cast fails with ClassCastException unless the layout's root is a FrameLayout. The root
      // doubles as bottomDesign, so no ID is looked up for it.
      FrameLayout bottomDesign = (FrameLayout) rootView;
      id = R.id.button_finish;
      // findChildViewById searches the root's descendants, not the root itself.
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.edit_explanation;
      EditText editExplanation = ViewBindings.findChildViewById(rootView, id);
      if (editExplanation == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_0;
      RadioButton inviteFriendsAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer0 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_1;
      RadioButton inviteFriendsAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer1 == null) {
        break missingId;
      }

      // The checks run in this order, not numeric order. For example, if both answer_10 and
      // answer_2 were missing, the error would name answer_10, because it is checked first.
      id = R.id.invite_friends_answer_10;
      RadioButton inviteFriendsAnswer10 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer10 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_2;
      RadioButton inviteFriendsAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer2 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_3;
      RadioButton inviteFriendsAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer3 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_4;
      RadioButton inviteFriendsAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer4 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_5;
      RadioButton inviteFriendsAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer5 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_6;
      RadioButton inviteFriendsAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer6 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_7;
      RadioButton inviteFriendsAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer7 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_8;
      RadioButton inviteFriendsAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer8 == null) {
        break missingId;
      }

      id = R.id.invite_friends_answer_9;
      RadioButton inviteFriendsAnswer9 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsAnswer9 == null) {
        break missingId;
      }

      // The ConstraintLayout type is taken on trust from the generic lookup. A view of another
      // class under this ID would fail with ClassCastException here, not with the missing-view
      // message.
      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.radio_group_invite;
      RadioGroup radioGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupInvite == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.text_final;
      TextView textFinal = ViewBindings.findChildViewById(rootView, id);
      if (textFinal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this point means all twenty required children were found, so none of the @NonNull
      // fields is null.
      return new DashInviteFriendsBottomDialogBinding((FrameLayout) rootView, bottomDesign,
          buttonFinish, editExplanation, imageWarning, inviteFriendsAnswer0, inviteFriendsAnswer1,
          inviteFriendsAnswer10, inviteFriendsAnswer2, inviteFriendsAnswer3, inviteFriendsAnswer4,
          inviteFriendsAnswer5, inviteFriendsAnswer6, inviteFriendsAnswer7, inviteFriendsAnswer8,
          inviteFriendsAnswer9, layoutText, radioGroupInvite, subtitle, textCounter, textFinal,
          title);
    }
    // The numeric ID is turned into its resource name in the form package:id/entry. Only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
