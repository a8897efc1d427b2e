/*
 * Holds the views of one item_select_plan row and builds itself either by inflating the layout or
 * from an existing root. inflate always inflates detached, adds the root to the parent when asked,
 * and then hands it to bind. bind looks up each required child by id and throws if one is missing.
 * The root view is itself buttonEnter, so getRoot and buttonEnter return the same object.
 */
package br.com.cyveZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyveZo.R;

/**
 * View binding for R.layout.item_select_plan: one plan row, whose root is the buttonEnter.
 */
public final class ItemSelectPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonEnter;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textInscription;

  @NonNull
  public final TextView textStatusUser;

  private ItemSelectPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonEnter, @NonNull ImageView imageArrow,
      @NonNull ImageView imageLogo, @NonNull TextView textInscription,
      @NonNull TextView textStatusUser) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.imageArrow = imageArrow;
    this.imageLogo = imageLogo;
    this.textInscription = textInscription;
    this.textStatusUser = textStatusUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than the parent, which
    // bind needs; the parent still supplies layout parameters. attachToParent true requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonEnter needs no lookup because it is the root view itself, cast to ConstraintLayout;
      // a root of another type throws ClassCastException here.
      ConstraintLayout buttonEnter = (ConstraintLayout) rootView;

      // id is set before each search so that, on break, the exception below names the view that
      // was not found. The search covers only the root's descendants.
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textInscription;
      TextView textInscription = ViewBindings.findChildViewById(rootView, id);
      if (textInscription == null) {
        break missingId;
      }

      id = R.id.textStatusUser;
      TextView textStatusUser = ViewBindings.findChildViewById(rootView, id);
      if (textStatusUser == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, so every field is non-null as
      // annotated.
      return new ItemSelectPlanBinding((ConstraintLayout) rootView, buttonEnter, imageArrow,
          imageLogo, textInscription, textStatusUser);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
