/*
 * Gives typed access to the single_risk_assistant_activity layout: a continue button, a search
 * text field, a RecyclerView and a toolbar under a LinearLayout root. Both inflate overloads load
 * the layout without attaching it through the inflater and hand the root to bind. bind finds the
 * four children in order, wraps the toolbar view in a LayoutToolbarBinding, and throws a
 * NullPointerException naming the first missing id if any lookup fails.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

public final class SingleRiskAssistantActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerAssistance;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskAssistantActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerAssistance, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editSearch = editSearch;
    this.recyclerAssistance = recyclerAssistance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskAssistantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskAssistantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, which bind casts to LinearLayout;
    // attachToParent true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_risk_assistant_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRiskAssistantActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name the view that was missing.
    int id;
    // Lookups stop at the first null. Example: if edit_search is absent, id ends as
    // R.id.edit_search and recycler_assistance and toolbar are not searched.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_assistance;
      RecyclerView recyclerAssistance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAssistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SingleRiskAssistantActivityBinding((LinearLayout) rootView, buttonContinue,
          editSearch, recyclerAssistance, binding_toolbar);
    }
    // Reached only through a break; getResourceName gives the full name ending in id/ and the
    // entry, or throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
