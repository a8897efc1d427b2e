/*
 * Inflates or wraps the activity_choose_bond layout and exposes its one fragment container as a
 * typed field. Both inflate overloads end in bind, which finds the container by ID and either
 * builds the holder or throws an exception naming the missing ID.
 */
package br.com.taltario.escolhervinculo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.escolhervinculo.R;

/**
 * Classe de ligação (binding) gerada automaticamente para a view de ChooseBond.
 * Sua função é vincular os elementos da UI do layout XML (activity_choose_bond) às variáveis do código Kotlin/Java
 */
public final class ActivityChooseBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentPreAccession;

  /**
   * Private, so bind is the only way to build an instance, and each one holds views that were
   * already found.
   */
  private ActivityChooseBondBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentPreAccession) {
    this.rootView = rootView;
    this.fragmentPreAccession = fragmentPreAccession;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. Attaching is done separately below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBondBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor while id still holds the ID
    // that was searched for.
    missingId: {
      id = R.id.fragmentPreAccession;
      FragmentContainerView fragmentPreAccession = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreAccession == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityChooseBondBinding((LinearLayoutCompat) rootView, fragmentPreAccession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
