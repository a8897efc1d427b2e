/*
 * Binds the fragment_secao_tire_suas_duvidas layout, whose only required child is a PriComponent
 * from the common view package, to a typed reference. inflate inflates the layout detached,
 * optionally adds it to the parent, then calls bind. bind looks the component up once and throws
 * if it is absent.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.view.pri.PriComponent;
import br.com.taltario.feature.inicio.R;

public final class FragmentSecaoTireSuasDuvidasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriComponent contentLayoutPri;

  private FragmentSecaoTireSuasDuvidasBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriComponent contentLayoutPri) {
    this.rootView = rootView;
    this.contentLayoutPri = contentLayoutPri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecaoTireSuasDuvidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecaoTireSuasDuvidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secao_tire_suas_duvidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecaoTireSuasDuvidasBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: the failure is thrown right here, with the
    // message built from this id's resource name.
    int id = R.id.contentLayoutPri;
    PriComponent contentLayoutPri = ViewBindings.findChildViewById(rootView, id);
    if (contentLayoutPri == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast happens only after the lookup succeeds, so a missing component is reported
    // before a root of the wrong type is noticed.
    return new FragmentSecaoTireSuasDuvidasBinding((ConstraintLayout) rootView, contentLayoutPri);
  }
}
