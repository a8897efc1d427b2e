/*
 * Gives typed references to the views of the fragment_update_income layout. The inflate overloads
 * create the tree and delegate to bind, which resolves each required child by id and the nested
 * top-section binding. bind then builds the object through the private constructor. The fields are
 * final, so an instance always points at the tree it was bound to. A missing view ends binding
 * with a NullPointerException naming its resource.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quantaatualizacaocadastral.R;

public final class FragmentUpdateIncomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The layout's root must be a ScrollView for the
   * cast in bind to succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView incomeQuestion;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the included top section, which reaches its own image, title and toolbar
   * views.
   */
  @NonNull
  public final UpdateRegisterTopInfoBinding topInfo;

  @NonNull
  public final TextView updateIncomeTextView;

  @NonNull
  public final EditText valueUpdateIncomeEditText;

  /**
   * The constructor is private, so objects are built only by bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentUpdateIncomeBinding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull Button continueButton, @NonNull TextView errorInfo,
      @NonNull TextView incomeQuestion, @NonNull ProgressBar progress,
      @NonNull UpdateRegisterTopInfoBinding topInfo, @NonNull TextView updateIncomeTextView,
      @NonNull EditText valueUpdateIncomeEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.errorInfo = errorInfo;
    this.incomeQuestion = incomeQuestion;
    this.progress = progress;
    this.topInfo = topInfo;
    this.updateIncomeTextView = updateIncomeTextView;
    this.valueUpdateIncomeEditText = valueUpdateIncomeEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout parameters nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout's root, which is what bind
    // casts. Attaching happens separately below, and needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id and then breaks out of the labeled block on null. After a
   * failure, id therefore holds the id of the first missing view in this order.
   */
  @NonNull
  public static FragmentUpdateIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      // Returns null when no descendant of the root carries this id, rather than throwing.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorInfo;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.incomeQuestion;
      TextView incomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (incomeQuestion == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topInfo;
      View topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }
      // If a view inside the included section is missing, the nested bind throws with that inner
      // id instead of breaking out here.
      UpdateRegisterTopInfoBinding binding_topInfo = UpdateRegisterTopInfoBinding.bind(topInfo);

      id = R.id.updateIncomeTextView;
      TextView updateIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeTextView == null) {
        break missingId;
      }

      id = R.id.valueUpdateIncomeEditText;
      EditText valueUpdateIncomeEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateIncomeEditText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new FragmentUpdateIncomeBinding((ScrollView) rootView, backButton, continueButton,
          errorInfo, incomeQuestion, progress, binding_topInfo, updateIncomeTextView,
          valueUpdateIncomeEditText);
    }
    // Example: with valueUpdateIncomeEditText missing, every earlier lookup passes, id equals
    // R.id.valueUpdateIncomeEditText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
