/*
 * Gives typed references to the update_register_top_info layout: an image, a title and an included
 * toolbar. The three fragment bindings above include this layout and call bind on it. bind
 * resolves the image and title, binds the included toolbar through LayoutToolbarBinding, and
 * creates the object through the private constructor. A missing required view raises a
 * NullPointerException naming its resource.
 */
package com.example.quantaatualizacaocadastral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.example.quantaatualizacaocadastral.R;

public final class UpdateRegisterTopInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The layout's root must be a LinearLayoutCompat
   * for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgUpdateRegister;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar layout, through which that layout's own views are
   * reached.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  private UpdateRegisterTopInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgUpdateRegister, @NonNull TextView title,
      @NonNull LayoutToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.imgUpdateRegister = imgUpdateRegister;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRegisterTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRegisterTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind to cast. Attaching happens through
    // addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_register_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order with id recorded before each one. A null result breaks out of the
   * labeled block, leaving id at the first missing view.
   */
  @NonNull
  public static UpdateRegisterTopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_update_register;
      AppCompatImageView imgUpdateRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateRegister == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding performs its own checks and can throw with an id from the toolbar
      // layout rather than from this one.
      LayoutToolbarBinding binding_toolbarInclude = LayoutToolbarBinding.bind(toolbarInclude);

      return new UpdateRegisterTopInfoBinding((LinearLayoutCompat) rootView, imgUpdateRegister,
          title, binding_toolbarInclude);
    }
    // Example: if img_update_register is absent, the first lookup fails, id equals
    // R.id.img_update_register, and the exception names that resource. When this layout is bound
    // from a fragment binding, that exception comes out of the fragment's bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
