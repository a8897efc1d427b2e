/*
 * Holds typed references to the views of the fragment_protection_familiar_simulate layout. inflate
 * builds the view tree and passes it to bind. bind finds each required child by id in a fixed
 * order and wraps three included layouts in their own binding objects. It returns a binding only
 * when every view is found; otherwise it throws, naming the first id that is missing. All
 * references are final, so a binding always reflects the tree it was built from.
 */
package br.com.taltario.simularprotecaofamiliar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.simularprotecaofamiliar.R;

/**
 * Instances come only from bind, through the private constructor, so every non-null field has
 * already been checked.
 */
public final class FragmentProtectionFamiliarSimulateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Wraps an included layout in its own binding rather than exposing a raw view. layoutDisability
   * and toolbar below are wrapped the same way.
   */
  @NonNull
  public final ContentComplementationForDeathLayoutBinding layoutDeath;

  @NonNull
  public final ContentTotalAndPermanentDisabilityLayoutBinding layoutDisability;

  @NonNull
  public final LinearLayoutCompat lnWarning;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtWarning;

  private FragmentProtectionFamiliarSimulateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull LinearLayoutCompat contentLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView image,
      @NonNull ContentComplementationForDeathLayoutBinding layoutDeath,
      @NonNull ContentTotalAndPermanentDisabilityLayoutBinding layoutDisability,
      @NonNull LinearLayoutCompat lnWarning, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.contentLayout = contentLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.layoutDeath = layoutDeath;
    this.layoutDisability = layoutDisability;
    this.lnWarning = lnWarning;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, which bind casts to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProtectionFamiliarSimulateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectionFamiliarSimulateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand. The
    // parent still supplies layout parameters. When attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_protection_familiar_simulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectionFamiliarSimulateBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so when the block is left early the message
    // below names the view that was not found.
    int id;
    // Any failed lookup leaves this labeled block with break, skipping the constructor call and
    // going straight to the exception below.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_death;
      // Looked up as a plain View because only its id matters here; the nested binding's own bind
      // then resolves the views inside it.
      View layoutDeath = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeath == null) {
        break missingId;
      }
      // The nested bind may throw in the same way if the included layout lacks one of its own
      // views.
      ContentComplementationForDeathLayoutBinding binding_layoutDeath = ContentComplementationForDeathLayoutBinding.bind(layoutDeath);

      id = R.id.layout_disability;
      View layoutDisability = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisability == null) {
        break missingId;
      }
      ContentTotalAndPermanentDisabilityLayoutBinding binding_layoutDisability = ContentTotalAndPermanentDisabilityLayoutBinding.bind(layoutDisability);

      id = R.id.ln_warning;
      LinearLayoutCompat lnWarning = ViewBindings.findChildViewById(rootView, id);
      if (lnWarning == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txt_warning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentProtectionFamiliarSimulateBinding((ConstraintLayout) rootView, btnFinish,
          contentLayout, guidelineEnd, guidelineStart, image, binding_layoutDeath,
          binding_layoutDisability, lnWarning, subTitle, title, binding_toolbar, txtWarning);
    }
    // getResourceName gives the full resource name. For example, if R.id.image is absent, id still
    // holds R.id.image and the message ends with "<package>:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
