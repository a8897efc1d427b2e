/*
 * Binds the fragment_omnichannel_contact layout to a nested toolbar binding and a WebView. inflate
 * builds the tree from that layout and hands its root to bind. bind finds the toolbar and then the
 * web view, and it wraps both with the root in a binding whose fields are all final. If either
 * lookup returns null, it throws, naming the first id that was not found.
 */
package br.com.taltario.feature.contato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.contato.R;

public final class FragmentOmnichannelContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private FragmentOmnichannelContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmnichannelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmnichannelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout parameters. Attaching is done
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_omnichannel_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmnichannelContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before web_view is checked. So LayoutToolbarBinding.bind
      // runs even when the later lookup fails.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      // findChildViewById's generic result is cast to WebView here. A different view class under
      // this id raises ClassCastException rather than the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOmnichannelContactBinding((ConstraintLayout) rootView, binding_toolbar,
          webView);
    }
    // Only reached via break, with id set to the failing lookup. The message then ends with
    // id/toolbar or id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
