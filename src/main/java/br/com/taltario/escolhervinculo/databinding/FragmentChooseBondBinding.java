/*
 * Binds the fragment_choose_bond layout, which mixes classic views with a ComposeView host, to
 * typed fields under a ConstraintLayout root. inflate builds the view tree and hands it to bind.
 * Only bind checks that each required child exists, and it throws on the first one that is absent.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.escolhervinculo.R;

public final class FragmentChooseBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerBond;

  /**
   * Called only from bind, after all three views were found.
   */
  private FragmentChooseBondBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinue,
      @NonNull ComposeView composeView, @NonNull RecyclerView recyclerBond) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.composeView = composeView;
    this.recyclerBond = recyclerBond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. A true attachToParent
    // relies on the addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBondBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor and leaves id at the missing view's ID,
    // which the message below uses.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recyclerBond;
      RecyclerView recyclerBond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentChooseBondBinding((ConstraintLayout) rootView, buttonContinue, composeView,
          recyclerBond);
    }
    // Converts the ID of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
