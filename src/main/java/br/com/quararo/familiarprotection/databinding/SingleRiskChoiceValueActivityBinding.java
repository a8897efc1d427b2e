/*
 * Gives typed access to the single_risk_choice_value_activity layout: a ViewPager2 held in the
 * field recyclerChoiceValue, a TabLayout and a toolbar under a LinearLayout root. The inflate
 * methods load the layout and pass its root to bind, which finds the three children in order,
 * wraps the toolbar view in a LayoutToolbarBinding, and throws a NullPointerException naming the
 * first id it cannot find. Nothing here connects the TabLayout to the ViewPager2; that is left to
 * the code using the binding.
 */
package br.com.quararo.familiarprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.quararo.familiarprotection.R;
import br.com.taltario.common.databinding.LayoutToolbarBinding;

import com.google.android.material.tabs.TabLayout;

public final class SingleRiskChoiceValueActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 recyclerChoiceValue;

  @NonNull
  public final TabLayout recyclerChoiceValueTabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SingleRiskChoiceValueActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 recyclerChoiceValue, @NonNull TabLayout recyclerChoiceValueTabLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerChoiceValue = recyclerChoiceValue;
    this.recyclerChoiceValueTabLayout = recyclerChoiceValueTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRiskChoiceValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRiskChoiceValueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for the LinearLayout cast in bind; attachToParent
    // true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_risk_choice_value_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRiskChoiceValueActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // The view with this id must be a ViewPager2 or a subclass; the generic lookup casts at the
      // assignment and throws ClassCastException otherwise.
      id = R.id.recycler_choice_value;
      ViewPager2 recyclerChoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoiceValue == null) {
        break missingId;
      }

      // Runs only if the pager was found; if this TabLayout is absent, id ends as
      // R.id.recyclerChoiceValueTabLayout and the toolbar is not searched.
      id = R.id.recyclerChoiceValueTabLayout;
      TabLayout recyclerChoiceValueTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoiceValueTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SingleRiskChoiceValueActivityBinding((LinearLayout) rootView, recyclerChoiceValue,
          recyclerChoiceValueTabLayout, binding_toolbar);
    }
    // Reached only through a break; getResourceName gives the full name ending in id/ and the
    // entry, or throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
