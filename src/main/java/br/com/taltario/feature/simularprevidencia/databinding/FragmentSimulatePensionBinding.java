/*
 * Binds the pension simulation screen's layout to typed fields, following the same path: inflate
 * adds the root to a parent only when asked, and bind resolves each required child by id. Two
 * members are nested bindings, one for the seek-bar content and one for the toolbar, each built
 * from an included view as soon as that view is found. contentSimulateFields is not looked up at
 * all; it is the root view itself, so it and getRoot return the same object.
 */
package br.com.taltario.feature.simularprevidencia.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.feature.simularprevidencia.R;

public final class FragmentSimulatePensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Button btnFinishSimulate;

  @NonNull
  public final ContentSimulateSeekBarBinding contentSeekBars;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentSimulateFields;

  @NonNull
  public final LinearLayoutCompat llFields;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvInfoValueRate;

  private FragmentSimulatePensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnFinishSimulate,
      @NonNull ContentSimulateSeekBarBinding contentSeekBars,
      @NonNull ConstraintLayout contentSimulateFields, @NonNull LinearLayoutCompat llFields,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvInfoValueRate) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.btnFinishSimulate = btnFinishSimulate;
    this.contentSeekBars = contentSeekBars;
    this.contentSimulateFields = contentSimulateFields;
    this.llFields = llFields;
    this.toolbar = toolbar;
    this.tvInfoValueRate = tvInfoValueRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulatePensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulatePensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind receives the layout's top view and
    // not the parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_simulate_pension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulatePensionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_finish_simulate;
      Button btnFinishSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishSimulate == null) {
        break missingId;
      }

      id = R.id.content_seek_bars;
      View contentSeekBars = ViewBindings.findChildViewById(rootView, id);
      if (contentSeekBars == null) {
        break missingId;
      }
      // Built before ll_fields and the later views are checked, so any failure inside the nested
      // bind comes before a report about a view further down.
      ContentSimulateSeekBarBinding binding_contentSeekBars = ContentSimulateSeekBarBinding.bind(contentSeekBars);

      // Cast rather than found by id because this member is the top view itself. It needs no null
      // check, since rootView is non-null, but it throws ClassCastException when rootView is not a
      // ConstraintLayout.
      ConstraintLayout contentSimulateFields = (ConstraintLayout) rootView;

      id = R.id.ll_fields;
      LinearLayoutCompat llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_info_value_rate;
      AppCompatTextView tvInfoValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValueRate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is passed twice, once as the root
      // and once as contentSimulateFields.
      return new FragmentSimulatePensionBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, btnFinishSimulate, binding_contentSeekBars, contentSimulateFields,
          llFields, binding_toolbar, tvInfoValueRate);
    }
    // Runs only after a break, with id holding the first missing view. For example, it holds
    // R.id.ll_fields when that view is absent but the views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
