/*
 * Holds typed references to a layout containing a proceed button, five radio buttons and an
 * included toolbar. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each required view by ID in a fixed order, wraps the toolbar include in LayoutToolbarBinding and
 * creates the instance only if every view was found. The first missing view ends the lookups and
 * raises a NullPointerException naming its ID.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.quantaalterarcontribuicao.R;

public final class FragmentReasonChangeContributionBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final RadioButton rbHadPlanned;

  @NonNull
  public final RadioButton rbManagerExplainedImportance;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbQuantaCall;

  @NonNull
  public final RadioButton rbReadAboutImportance;

  /**
   * A binding for the included toolbar layout rather than a view, so toolbar widgets are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentReasonChangeContributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonProceed, @NonNull RadioButton rbHadPlanned,
      @NonNull RadioButton rbManagerExplainedImportance, @NonNull RadioButton rbOthers,
      @NonNull RadioButton rbQuantaCall, @NonNull RadioButton rbReadAboutImportance,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.rbHadPlanned = rbHadPlanned;
    this.rbManagerExplainedImportance = rbManagerExplainedImportance;
    this.rbOthers = rbOthers;
    this.rbQuantaCall = rbQuantaCall;
    this.rbReadAboutImportance = rbReadAboutImportance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReasonChangeContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReasonChangeContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back, and attaches it afterwards only
    // when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reason_change_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReasonChangeContributionBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error message after a break names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.rb_had_planned;
      RadioButton rbHadPlanned = ViewBindings.findChildViewById(rootView, id);
      if (rbHadPlanned == null) {
        break missingId;
      }

      id = R.id.rb_manager_explained_importance;
      RadioButton rbManagerExplainedImportance = ViewBindings.findChildViewById(rootView, id);
      if (rbManagerExplainedImportance == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rb_quanta_call;
      RadioButton rbQuantaCall = ViewBindings.findChildViewById(rootView, id);
      if (rbQuantaCall == null) {
        break missingId;
      }

      id = R.id.rb_read_about_importance;
      RadioButton rbReadAboutImportance = ViewBindings.findChildViewById(rootView, id);
      if (rbReadAboutImportance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and converted by LayoutToolbarBinding.bind only after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeeded.
      return new FragmentReasonChangeContributionBinding((LinearLayout) rootView, buttonProceed,
          rbHadPlanned, rbManagerExplainedImportance, rbOthers, rbQuantaCall,
          rbReadAboutImportance, binding_toolbar);
    }
    // Runs only on the failure path, turning the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
