/*
 * Holds the views of the common_bottomshett_search_list sheet and creates itself either by
 * inflating that layout or by binding an existing root. Both inflate overloads end in bind, which
 * finds the four required children by id in a fixed order. If one is absent, bind throws a
 * NullPointerException that names it. The FrameLayout root is kept privately and returned by
 * getRoot.
 */
package br.com.taltario.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.R;

/**
 * Binds R.layout.common_bottomshett_search_list: title, search field, option list and the empty-state container.
 */
public final class CommonBottomshettSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Typed as a plain View, so any widget with the id noItemsContainer satisfies the lookup.
   */
  @NonNull
  public final View noItemsContainer;

  private CommonBottomshettSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull EditText editSearch,
      @NonNull RecyclerView rvOptions,
      @NonNull View noItemsContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.editSearch = editSearch;
    this.rvOptions = rvOptions;
    this.noItemsContainer = noItemsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomshettSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomshettSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the sheet's own root rather than the parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottomshett_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomshettSearchListBinding bind(@NonNull View rootView) {
    // The first missing id stops the lookup and is named in the exception.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // findChildViewById searches only the root's descendants; a null result jumps past the
      // return to the exception.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.noItemsContainer;
      View noItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemsContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout, or the cast
      // throws.
      return new CommonBottomshettSearchListBinding((FrameLayout) rootView, tvTitle, editSearch, rvOptions, noItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
