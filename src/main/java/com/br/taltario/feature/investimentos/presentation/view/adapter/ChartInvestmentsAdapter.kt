/*
 * Feeds a ViewPager2 with one chart page per graph, each page built by
 * InvestmentChartFragment.newInstance from its graph and the shared profile name.
 */
package com.br.taltario.feature.investimentos.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.br.taltario.feature.investimentos.domain.models.Graphs
import com.br.taltario.feature.investimentos.presentation.view.main.InvestmentChartFragment

class ChartInvestmentsAdapter(
  fa: FragmentActivity,
  private val graphs: ArrayList<Graphs>,
  private val profileName: String
) : FragmentStateAdapter(fa) {

  /**
   * The page count follows the list size, so an empty list shows no pages.
   */
  override fun getItemCount(): Int = graphs.size

  override fun createFragment(position: Int): Fragment {
    // FragmentStateAdapter can destroy and recreate pages, so each one is rebuilt from the graph
    // at its position.
    return InvestmentChartFragment.newInstance(
      graphs[position],
      profileName
    )
  }
}
