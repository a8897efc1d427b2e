/*
 * Binds the fragment_novo_cooprev_secao layout: a LinearLayout, a LinearLayoutCompat and a
 * TextView found by id, plus the ConstraintLayout root, which is exposed twice, through getRoot
 * and as sectionCooprev. bind checks the three children in order and throws on the first one
 * absent, and both inflate overloads end in bind.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

public final class FragmentNovoCooprevSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentSectionCooprev;

  @NonNull
  public final LinearLayoutCompat lnCard;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout sectionCooprev;

  @NonNull
  public final TextView title;

  private FragmentNovoCooprevSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentSectionCooprev, @NonNull LinearLayoutCompat lnCard,
      @NonNull ConstraintLayout sectionCooprev, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentSectionCooprev = contentSectionCooprev;
    this.lnCard = lnCard;
    this.sectionCooprev = sectionCooprev;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovoCooprevSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovoCooprevSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_novo_cooprev_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovoCooprevSecaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentSectionCooprev;
      LinearLayout contentSectionCooprev = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionCooprev == null) {
        break missingId;
      }

      // If contentSectionCooprev is found but lnCard is not, the exception names lnCard and title
      // is never searched.
      id = R.id.lnCard;
      LinearLayoutCompat lnCard = ViewBindings.findChildViewById(rootView, id);
      if (lnCard == null) {
        break missingId;
      }

      // sectionCooprev is the root view itself, so no lookup or null check is needed, and id keeps
      // its previous value until title is looked up.
      ConstraintLayout sectionCooprev = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both this cast and the one above require a ConstraintLayout root; for any other root type
      // the earlier cast throws before title is checked.
      return new FragmentNovoCooprevSecaoBinding((ConstraintLayout) rootView,
          contentSectionCooprev, lnCard, sectionCooprev, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
