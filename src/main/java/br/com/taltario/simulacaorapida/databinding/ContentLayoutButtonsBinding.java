/*
 * Wraps the content_layout_buttons layout, exposing its LinearLayoutCompat root and three buttons
 * as fields. inflate builds the view tree and passes its root to bind. bind finds each button
 * under that root in a fixed order and throws on the first that is absent, so a returned binding
 * always holds all three.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.simulacaorapida.R;

public final class ContentLayoutButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnContract;

  @NonNull
  public final Button btnGiveSimulate;

  @NonNull
  public final Button btnGoOut;

  private ContentLayoutButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnContract, @NonNull Button btnGiveSimulate, @NonNull Button btnGoOut) {
    this.rootView = rootView;
    this.btnContract = btnContract;
    this.btnGiveSimulate = btnGiveSimulate;
    this.btnGoOut = btnGoOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching here would make inflate return parent, not
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_layout_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContract;
      Button btnContract = ViewBindings.findChildViewById(rootView, id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btnGiveSimulate;
      Button btnGiveSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveSimulate == null) {
        break missingId;
      }

      id = R.id.btnGoOut;
      Button btnGoOut = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOut == null) {
        break missingId;
      }

      // The root cast is reached only after all three lookups succeed, so a wrong root type is
      // reported only when every button exists.
      return new ContentLayoutButtonsBinding((LinearLayoutCompat) rootView, btnContract,
          btnGiveSimulate, btnGoOut);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // id/btnGiveSimulate when that button is the first absent one; btnGoOut is then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
