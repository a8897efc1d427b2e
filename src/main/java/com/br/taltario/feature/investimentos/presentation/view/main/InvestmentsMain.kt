/*
 * Shows the investments home screen: a two-column menu of investment options above a paged chart
 * with one tab per period, driven by the view model's graph state. onCreate inflates the binding,
 * builds the menu, starts observing the graph state and wires the chat and bottom-navigation
 * listeners. A Success state builds the pager, picks the first tab to show and stores the profile
 * list that the profile menu entry later hands on. Most navigation goes through
 * InvestimentosScreenOutputs.output(); when that returns null, the tap does nothing.
 */
package com.br.taltario.feature.investimentos.presentation.view.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.InvestmentsMenuEnum
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinator
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.ActivityInvestimentosMainBinding
import com.br.taltario.feature.investimentos.domain.models.Graphs
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph
import com.br.taltario.feature.investimentos.presentation.InvestimentosScreenOutputs
import com.br.taltario.feature.investimentos.presentation.state.InvestmentsViewState
import com.br.taltario.feature.investimentos.presentation.view.adapter.ChartInvestmentsAdapter
import com.br.taltario.feature.investimentos.presentation.view.adapter.InvestmentsMenuAdapter
import com.br.taltario.feature.investimentos.presentation.view.investmentprofile.InvestProfileActivity
import com.br.taltario.feature.investimentos.presentation.view.policy.InvestmentPolicyActivity
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestmentsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsMain : BaseActivity() {

    companion object {
        /**
         * Builds an Intent for this activity, passes it through NavigationUtils.applyClear and
         * returns whatever that call returns; callers start it themselves.
         */
        fun initScreen(context: Context) =
            NavigationUtils.applyClear(Intent(context, InvestmentsMain::class.java))
    }

    lateinit var binding: ActivityInvestimentosMainBinding
    private val coreSession: CoreSession by inject()
    private val investmentsViewModel: InvestmentsViewModel by viewModel()
    /**
     * Filled with addAll on each Success state and never cleared here. routeScreens passes it to
     * InvestProfileActivity, so it is still empty if the profile entry is tapped before the first
     * Success.
     */
    private val investmentsProfileList = arrayListOf<PerfisInvestimento>()
    /**
     * Bolds the selected tab's label, sets the unselected one back to normal, and reports the
     * selected period index to the view model. It is attached in onResume and detached in onStop.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { setStyleForTab(it, Typeface.NORMAL) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                setStyleForTab(it, Typeface.BOLD)
                // Tab positions are zero-based and line up with the indexes of graphs, since
                // setupPager titles tab i from graphs[i].
                investmentsViewModel.mixPanelPeriodSelected(it.position)
            }
        }

        fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
            val tabLayoutView = tab.view
            // Takes the first TextView child of the tab view; if there is none, the style is left
            // unchanged.
            val textView = tabLayoutView.children.firstOrNull { it is TextView } as? TextView
            // The typeface change is posted to the label's message queue instead of being applied
            // at once.
            textView?.post {
                textView.setTypeface(null, style)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvestimentosMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(0, 0)
        // An enabled callback with an empty body takes every back press, so back does nothing on
        // this screen.
        onBackPressedDispatcher.addCallback(this) {}
        // Set before the item-selected listener is installed, so marking this tab does not call
        // any screen output.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabInvestmentsFragment
        setupContributionMenuAdapter()
        setObserve()
        setupListener()
        setupBottomNavigationListeners()
    }

    private fun setupListener() {
        binding.contentPri.setListener(object : PriComponent.PriComponentListener {
            override fun onOpenChatAction() {
                InvestimentosScreenOutputs.output()?.selectedChat(true)
            }
        })
    }

    private fun setupBottomNavigationListeners() {
        // Tints the FAB with a white icon on a medium blue background.
        dashboardUnSelected()

        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainTabServicesFragment -> {
                    InvestimentosScreenOutputs.output()?.selectedTabServices()
                }

                R.id.mainTabDashboardFragment -> {
                    InvestimentosScreenOutputs.output()?.selectedTabHome()
                }

                R.id.mainTabContributionsFragment -> {
                    InvestimentosScreenOutputs.output()?.selectedTabContributions()
                }

                R.id.mainTabLearnFragment -> {
                    InvestimentosScreenOutputs.output()?.selectedTabLearn()
                }

            }
            // Returning true marks the tapped item as selected, for every id, including ones no
            // branch handles.
            true
        }
    }

    private fun dashboardUnSelected() {
        binding.fab.drawable.setTint(ContextCompat.getColor(this, R.color.white))
        binding.fab.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.medium_blue))
    }

    private fun setupContributionMenuAdapter() {
        binding.investmentsMenuRecycler.layoutManager = GridLayoutManager(baseContext, 2)
        val mutableList = investmentsViewModel.getInvestmentsMenu()
        // The list is sorted in place by the enum position that matches each pair's first value.
        // An unmatched key gives a null key, and sortBy puts nulls first: positions 2, unmatched,
        // 1 come out as unmatched, 1, 2.
        if (mutableList.size > 1) {
            mutableList.sortBy { pair ->
                InvestmentsMenuEnum.values().find { it.apiKey == pair.first }?.position
            }
        }
        val adapter = InvestmentsMenuAdapter(mutableList) { itemMenu ->
            routeScreens(itemMenu)
        }
        binding.investmentsMenuRecycler.adapter = adapter
    }

    private fun setObserve() {
        // Bound to this activity's lifecycle, so updates arrive only while it is at least started.
        investmentsViewModel.investmentsGraphViewState.observe(this) {
            when (it) {
                is ViewState.Loading -> {
                    // Success does not hide the shimmers here; setupPager hides them in its posted
                    // step.
                    showShimmerLoading()
                }

                is ViewState.Error -> {
                    hideShimmerLoading()
                    showMessage(it.errorMessage.toString())
                }

                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    showError(it.throwable)
                }

                is ViewState.Success -> {
                    // With null data nothing happens, and the shimmers keep running.
                    it.data?.apply {
                        setupPager(investmentsGraph, profileName)
                        this@InvestmentsMain.investmentsProfileList.addAll(investmentsProfileList)
                    }
                }
            }
        }
    }

    /**
     * Checks toWhere against each menu name in turn; the first match acts and returns. Null or an
     * unknown name falls through and does nothing.
     */
    private fun routeScreens(toWhere: String?) {
        if (toWhere == InvestmentsMenuEnum.INVESTMENT_PROFILE.menuName) {
            startActivity(InvestProfileActivity.newInstance(this, investmentsProfileList))
            return
        }

        if (toWhere == InvestmentsMenuEnum.PROFILE_PROFITABILITY.menuName) {
            InvestimentosScreenOutputs.output()?.selectedProfitability()
            return
        }

        if (toWhere == InvestmentsMenuEnum.INVESTMENT.menuName) {
            InvestimentosScreenOutputs.output()?.selectedMigrationProfile()
            return
        }

        if (toWhere == InvestmentsMenuEnum.INVESTMENT_POLITICAL.menuName) {
            startActivity(Intent(this, InvestmentPolicyActivity::class.java))
            return
        }

        if (toWhere == InvestmentsMenuEnum.INVESTOR_PROFILE_SIMULATE.menuName) {
            // The flag is reset only when a session user exists, and always before the coordinator
            // starts.
            coreSession.getSessionUser?.profileSimulationFromMigration = false
            SimularPerfilInvestidorCoordinator(this).start()
            return
        }

        if (toWhere == InvestmentsMenuEnum.COMPOSITION.menuName) {
            InvestimentosScreenOutputs.output()?.selectedComposition()
            return
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerLoadingGraph.visible()
        binding.shimmerLoadingMenus.visible()
        binding.shimmerLoadingGraph.startShimmer()
        binding.shimmerLoadingMenus.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.shimmerLoadingGraph.gone()
        binding.shimmerLoadingMenus.gone()
        binding.shimmerLoadingGraph.stopShimmer()
        binding.shimmerLoadingMenus.stopShimmer()
    }

    private fun setupPager(investmentsGraph: InvestmentsGraph, profileName: String) {
        ChartInvestmentsAdapter(this, investmentsGraph.graphs, profileName).also {
            binding.pager.adapter = it
        }

        // The tab configuration callback is empty; the loop below sets the titles after attach
        // creates the tabs.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()

        for (i in 0 until investmentsGraph.graphs.size) {
            // getTabAt returns null past the last tab, and the safe call then skips that index.
            binding.tabLayout.getTabAt(i)?.text = investmentsGraph.graphs[i].period
        }

        // Swiping is off, so pages change only through tab selection.
        binding.pager.isUserInputEnabled = false
        binding.chart.visible()
        binding.menus.visible()
        binding.contentPri.visible()
        val itemSelected = getItemSelected(investmentsGraph.graphs)

        // Deferred to the root's message queue so the tab and page are selected after the new
        // adapter is in place. The attachment check skips the step, and the shimmer hide with it,
        // if the root is detached by then.
        binding.root.post {
            if (binding.root.isAttachedToWindow && binding.root.parent != null) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(itemSelected))
                binding.pager.setCurrentItem(itemSelected)
                hideShimmerLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    // Last period that has at least one meter with points, or the first one
    private fun getItemSelected(graphs: ArrayList<Graphs>): Int {
        // Scans from the newest period backward. If the periods with points are [yes, no, no], the
        // result is 0; for [no, yes, no] it is 1. If all are empty, or the list is empty
        // (lastIndex is -1 and the loop never runs), it returns 0.
        for (i in graphs.lastIndex downTo 0) {
            val graph = graphs[i]
            if (graph.meters.any { it.points.isNotEmpty() }) {
                return i
            }
        }
        return 0
    }

}
