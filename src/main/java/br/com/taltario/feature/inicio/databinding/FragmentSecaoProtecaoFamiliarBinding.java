/*
 * Holds typed references to four views of the fragment_secao_protecao_familiar layout: an
 * ImageView, a ViewPager2, a TabLayout and a TextView. Either inflate overload inflates the layout
 * detached, optionally adds it to the given parent, and passes the root to bind. bind resolves the
 * four ids in a fixed order and jumps to a shared error path on the first miss. Otherwise it
 * builds the binding around the root cast to ConstraintLayout.
 */
package br.com.taltario.feature.inicio.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import br.com.taltario.feature.inicio.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSecaoProtecaoFamiliarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass placed under this id in the layout still
   * binds.
   */
  @NonNull
  public final ImageView buttonInfoRiskCoverage;

  @NonNull
  public final ViewPager2 riskCoverageViewPager;

  @NonNull
  public final TabLayout riskCoverageViewPagerTabLayout;

  @NonNull
  public final TextView textRiskCoverage;

  /**
   * Private; bind is the single place instances are created, and only after every lookup
   * succeeded.
   */
  private FragmentSecaoProtecaoFamiliarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonInfoRiskCoverage, @NonNull ViewPager2 riskCoverageViewPager,
      @NonNull TabLayout riskCoverageViewPagerTabLayout, @NonNull TextView textRiskCoverage) {
    this.rootView = rootView;
    this.buttonInfoRiskCoverage = buttonInfoRiskCoverage;
    this.riskCoverageViewPager = riskCoverageViewPager;
    this.riskCoverageViewPagerTabLayout = riskCoverageViewPagerTabLayout;
    this.textRiskCoverage = textRiskCoverage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecaoProtecaoFamiliarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The root is added to it by
   * hand, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentSecaoProtecaoFamiliarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secao_protecao_familiar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecaoProtecaoFamiliarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.button_info_risk_coverage;
      ImageView buttonInfoRiskCoverage = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoRiskCoverage == null) {
        break missingId;
      }

      id = R.id.riskCoverageViewPager;
      ViewPager2 riskCoverageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (riskCoverageViewPager == null) {
        break missingId;
      }

      id = R.id.riskCoverageViewPagerTabLayout;
      TabLayout riskCoverageViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskCoverageViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.text_risk_coverage;
      TextView textRiskCoverage = ViewBindings.findChildViewById(rootView, id);
      if (textRiskCoverage == null) {
        break missingId;
      }

      return new FragmentSecaoProtecaoFamiliarBinding((ConstraintLayout) rootView,
          buttonInfoRiskCoverage, riskCoverageViewPager, riskCoverageViewPagerTabLayout,
          textRiskCoverage);
    }
    // Looks up the resource name of the failed id to build the message, so a missing
    // text_risk_coverage is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
