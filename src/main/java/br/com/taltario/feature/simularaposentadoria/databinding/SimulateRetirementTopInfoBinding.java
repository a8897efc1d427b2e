/*
 * Gives typed access to the simulate_retirement_top_info layout, a LinearLayoutCompat root with an
 * image view and a text view. It is used on its own through inflate and also as a nested binding.
 * SimulateRetirementValueFragmentBinding.bind calls this bind on its topInfo child, so that child
 * must have this same shape.
 */
package br.com.taltario.feature.simularaposentadoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.simularaposentadoria.R;

/**
 * Classe de acesso às views do layout simulate_retirement_top_info, buscadas por id XML
 *
 */
public final class SimulateRetirementTopInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayoutCompat, so a root of another type
   * throws ClassCastException after both lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private SimulateRetirementTopInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateRetirementTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRetirementTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; the addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.simulate_retirement_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateRetirementTopInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // The id is set before each search. If both views are missing, only appCompatImageView is
    // reported, because the block exits at the first failure.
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

      return new SimulateRetirementTopInfoBinding((LinearLayoutCompat) rootView,
          appCompatImageView, appCompatTextView);
    }
    // The resource name of the failing id becomes part of the exception message, so the error
    // tells which child of this layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
