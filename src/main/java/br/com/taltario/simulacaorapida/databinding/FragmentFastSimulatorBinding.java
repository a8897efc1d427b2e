/*
 * Holds typed references to the views of the fragment_fast_simulator layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which ends in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and wraps included sub-layouts in their own binding
 * classes. If any required view is absent, it throws with the resource name of the first one it
 * could not find. The resulting object only keeps what bind found and never looks views up again.
 */
package br.com.taltario.simulacaorapida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.common.databinding.LayoutToolbarBinding;
import br.com.taltario.simulacaorapida.R;

public final class FragmentFastSimulatorBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayoutCompat, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for an included layout rather than a plain view; its own children are resolved
   * by ContentLayoutButtonsBinding.bind while this binding is built.
   */
  @NonNull
  public final ContentLayoutButtonsBinding contentButton;

  @NonNull
  public final LinearLayoutCompat contentProtectionFamiliar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ContentLayoutSimulateFutureIncomeBinding simulateFutureIncome;

  @NonNull
  public final ContentSimulateProtectionFamiliarBinding simulateProtectionFamiliar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtWarningMonthlyIncome;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and none is null.
   */
  private FragmentFastSimulatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLayoutButtonsBinding contentButton,
      @NonNull LinearLayoutCompat contentProtectionFamiliar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView img,
      @NonNull ContentLayoutSimulateFutureIncomeBinding simulateFutureIncome,
      @NonNull ContentSimulateProtectionFamiliarBinding simulateProtectionFamiliar,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtWarningMonthlyIncome) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.contentProtectionFamiliar = contentProtectionFamiliar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.img = img;
    this.simulateFutureIncome = simulateFutureIncome;
    this.simulateProtectionFamiliar = simulateProtectionFamiliar;
    this.title = title;
    this.toolbar = toolbar;
    this.txtWarningMonthlyIncome = txtWarningMonthlyIncome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from parent
    // without attaching it; the attach happens explicitly below. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_fast_simulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastSimulatorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out to the code after it, and id still holds the id
    // of the view that was not found.
    missingId: {
      // id is set before every lookup so that, on a break, the message names exactly the failing
      // view; when several are missing, the first one in this order is reported.
      id = R.id.contentButton;
      View contentButton = ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }
      // A child missing inside the included layout throws from this nested bind call, not through
      // this method's labeled exit.
      ContentLayoutButtonsBinding binding_contentButton = ContentLayoutButtonsBinding.bind(contentButton);

      id = R.id.contentProtectionFamiliar;
      LinearLayoutCompat contentProtectionFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (contentProtectionFamiliar == null) {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.simulateFutureIncome;
      View simulateFutureIncome = ViewBindings.findChildViewById(rootView, id);
      if (simulateFutureIncome == null) {
        break missingId;
      }
      ContentLayoutSimulateFutureIncomeBinding binding_simulateFutureIncome = ContentLayoutSimulateFutureIncomeBinding.bind(simulateFutureIncome);

      id = R.id.simulateProtectionFamiliar;
      View simulateProtectionFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (simulateProtectionFamiliar == null) {
        break missingId;
      }
      ContentSimulateProtectionFamiliarBinding binding_simulateProtectionFamiliar = ContentSimulateProtectionFamiliarBinding.bind(simulateProtectionFamiliar);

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

      id = R.id.txtWarningMonthlyIncome;
      AppCompatTextView txtWarningMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMonthlyIncome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentFastSimulatorBinding((LinearLayoutCompat) rootView, binding_contentButton,
          contentProtectionFamiliar, guidelineEnd, guidelineStart, img, binding_simulateFutureIncome,
          binding_simulateProtectionFamiliar, title, binding_toolbar, txtWarningMonthlyIncome);
    }
    // Turns the numeric id into its resource name, for example package:id/title, so the message is
    // readable; the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
