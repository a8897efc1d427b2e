/*
 * Binds the fragment_choose_taxation_description layout: a continue button, table title and
 * description, a list title, a RecyclerView and an included toolbar, all under a ConstraintLayout
 * root. inflate builds the view and hands its root to bind. bind resolves each child in turn and
 * stops at the first missing one with a NullPointerException naming its id. The toolbar is kept as
 * its own binding object, so its inner views are reached through that field.
 */
package br.com.taltario.feature.escolhertributacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.escolhertributacao.R;

public final class FragmentChooseTaxationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView rvlChooseTaxation;

  @NonNull
  public final TextView tableDesc;

  @NonNull
  public final TextView tableTitle;

  /**
   * Holds the included toolbar's binding rather than a view; bind finds its root under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentChooseTaxationDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView listTitle,
      @NonNull RecyclerView rvlChooseTaxation, @NonNull TextView tableDesc,
      @NonNull TextView tableTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.listTitle = listTitle;
    this.rvlChooseTaxation = rvlChooseTaxation;
    this.tableDesc = tableDesc;
    this.tableTitle = tableTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTaxationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTaxationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. When
    // attachToParent is true the view is added here, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_choose_taxation_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTaxationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after any break it holds the id that was not found,
    // following the order the lookups run.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.rvlChooseTaxation;
      RecyclerView rvlChooseTaxation = ViewBindings.findChildViewById(rootView, id);
      if (rvlChooseTaxation == null) {
        break missingId;
      }

      id = R.id.tableDesc;
      TextView tableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tableDesc == null) {
        break missingId;
      }

      id = R.id.tableTitle;
      TextView tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its binding is stored; LayoutToolbarBinding.bind
      // then resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentChooseTaxationDescriptionBinding((ConstraintLayout) rootView,
          continueButton, listTitle, rvlChooseTaxation, tableDesc, tableTitle, binding_toolbar);
    }
    // For example, a layout without tableDesc ends here with id equal to R.id.tableDesc, and that
    // id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
