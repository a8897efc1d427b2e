/*
 * Binds the R.layout.item_text_background tree, which has a ConstraintLayout root and one required
 * TextView. bind casts the root, finds text_list beneath it, and throws if text_list is absent.
 * The root fills both rootView and layoutBackground.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quararo.familiarprotection.R;

/**
 * @noinspection ALL
 */
public final class ItemTextBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final TextView textList;

  private ItemTextBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBackground, @NonNull TextView textList) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.textList = textList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBackgroundBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before text_list is searched. layoutBackground and rootView end up as the same object.
    ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

    // With only one required view there is no labeled block: R.id.text_list is used directly in
    // both the lookup and the error message.
    TextView textList = ViewBindings.findChildViewById(rootView, R.id.text_list);
    if (textList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTextBackgroundBinding((ConstraintLayout) rootView, layoutBackground, textList);
  }
}
