/*
 * Holds typed references to the three views of the fragment_saldo_ativo_secao layout: a
 * ViewPager2, a TabLayout and a TextView. The inflate overloads inflate that layout without
 * attaching it and then call bind. bind looks up each id in turn and throws NullPointerException
 * naming the first missing one; on success it wraps the root, cast to ConstraintLayout, in a new
 * binding.
 */
package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSaldoAtivoSecaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 profileSummaryViewPager;

  @NonNull
  public final TabLayout profileSummaryViewPagerTabLayout;

  @NonNull
  public final TextView textBalance;

  /**
   * Reached only through bind, which has already checked every argument.
   */
  private FragmentSaldoAtivoSecaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 profileSummaryViewPager,
      @NonNull TabLayout profileSummaryViewPagerTabLayout, @NonNull TextView textBalance) {
    this.rootView = rootView;
    this.profileSummaryViewPager = profileSummaryViewPager;
    this.profileSummaryViewPagerTabLayout = profileSummaryViewPagerTabLayout;
    this.textBalance = textBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaldoAtivoSecaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root that bind needs;
   * when attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static FragmentSaldoAtivoSecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saldo_ativo_secao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaldoAtivoSecaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is also the reporting order: if the pager and the text view are both
      // missing, only the pager's id appears in the message.
      id = R.id.profileSummaryViewPager;
      ViewPager2 profileSummaryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryViewPager == null) {
        break missingId;
      }

      id = R.id.profileSummaryViewPagerTabLayout;
      TabLayout profileSummaryViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after all three children were found.
      return new FragmentSaldoAtivoSecaoBinding((ConstraintLayout) rootView, profileSummaryViewPager,
          profileSummaryViewPagerTabLayout, textBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
