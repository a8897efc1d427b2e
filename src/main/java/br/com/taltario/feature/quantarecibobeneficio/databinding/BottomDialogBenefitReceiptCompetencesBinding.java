/*
 * Binds the bottom_dialog_benefit_receipt_competences layout and exposes a RecyclerView and a
 * title TextView found under a FrameLayout root. inflate creates the view tree and hands its root
 * to bind. bind checks both children in order and throws, naming the first absent id. The root
 * itself fills two fields, so a returned binding holds no nulls.
 */
package br.com.taltario.feature.quantarecibobeneficio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantarecibobeneficio.R;

public final class BottomDialogBenefitReceiptCompetencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomDialogRecyclerView;

  @NonNull
  public final TextView bottomDialogTitleTextView;

  /**
   * The same object as the root: bind stores the cast root view here, so bottomdesign and
   * getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomdesign;

  private BottomDialogBenefitReceiptCompetencesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bottomDialogRecyclerView,
      @NonNull TextView bottomDialogTitleTextView, @NonNull FrameLayout bottomdesign) {
    this.rootView = rootView;
    this.bottomDialogRecyclerView = bottomDialogRecyclerView;
    this.bottomDialogTitleTextView = bottomDialogTitleTextView;
    this.bottomdesign = bottomdesign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBenefitReceiptCompetencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBenefitReceiptCompetencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_dialog_benefit_receipt_competences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBenefitReceiptCompetencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomDialogRecyclerView;
      RecyclerView bottomDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitleTextView;
      TextView bottomDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitleTextView == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. A root that is not a FrameLayout
      // throws ClassCastException here, after both children were already found.
      FrameLayout bottomdesign = (FrameLayout) rootView;

      return new BottomDialogBenefitReceiptCompetencesBinding((FrameLayout) rootView,
          bottomDialogRecyclerView, bottomDialogTitleTextView, bottomdesign);
    }
    // Reached only through a break. id then holds the first absent child, checked as
    // bottomDialogRecyclerView before bottomDialogTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
