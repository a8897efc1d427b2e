/*
 * Shows an investments screen made of a two-column menu grid and a paged chart with one tab per
 * graph period. Once the view exists, it binds the layout, builds the menu from the view model's
 * entries and starts observing the graph view state. Loading shows shimmer placeholders. Errors
 * hide them and report through the host activity. Success fills the pager and tabs and replaces
 * the cached profile list, which the profile menu entry later hands to its screen. The tab
 * listener is added in onResume and removed in onStop, and the binding lives only from
 * onViewCreated to onDestroyView.
 */
package com.br.taltario.feature.investimentos.presentation.view.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.InvestmentsMenuEnum
import br.com.taltario.common.view.pri.PriComponent
import br.com.taltario.feature.composition.presentation.view.coordinator.CompositionCoordinator
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinator
import br.com.taltario.rentabilidade.presentation.coordinator.ProfitabilityCoordinator
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.MenuInvestmentsFragmentBinding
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

class InvestmentsMenuFragment : Fragment(R.layout.menu_investments_fragment) {

    private var _binding: MenuInvestmentsFragmentBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val binding get() = _binding!!

    private val coreSession: CoreSession by inject()

    private val investmentsViewModel: InvestmentsViewModel by viewModel()

    /**
     * Holds the profiles from the latest successful load and stays empty until one arrives, so
     * opening the profile screen earlier passes an empty list.
     */
    private val investmentsProfileList = arrayListOf<PerfisInvestimento>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MenuInvestmentsFragmentBinding.bind(view)
        setupContributionMenuAdapter()
        setObserve()
    }

    private fun setupContributionMenuAdapter() {
        binding.investmentsMenuRecycler.layoutManager = GridLayoutManager(context, 2)
        val mutableList = investmentsViewModel.getInvestmentsMenu()
        // Lists with zero or one entry are left unsorted.
        if (mutableList.count() > 1) {
            // Entries are ordered by the position of the enum value whose apiKey matches the
            // pair's first element. Entries with no match get a null key, and sortBy puts nulls
            // first. For example, positions 2, no match and 1 become no match, 1, 2.
            mutableList.sortBy { item -> InvestmentsMenuEnum.values().firstOrNull { it.apiKey == item.first }?.position }
        }
        // The adapter reports the tapped entry's menu name, which routeScreens matches against the
        // enum menu names.
        val adapter = InvestmentsMenuAdapter(mutableList) { toWhere -> routeScreens(toWhere) }
        binding.investmentsMenuRecycler.adapter = adapter
        binding.contentPri.setListener(object : PriComponent.PriComponentListener {
            override fun onOpenChatAction() {
                InvestimentosScreenOutputs.output()?.selectedChat(true)
            }
        })
    }

    private fun setObserve() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is valid whenever this handler runs.
        investmentsViewModel.investmentsGraphViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                    showShimmerLoading()
                }
                is ViewState.Error -> {
                    hideShimmerLoading()
                    // If the host is not a BaseActivity, the safe cast yields null and the error
                    // is not shown.
                    val baseActivity = (requireActivity() as? BaseActivity)
                    baseActivity?.showMessage(viewState.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    val baseActivity = (requireActivity() as? BaseActivity)
                    baseActivity?.showError(viewState.throwable)
                }
                is ViewState.Success -> {
                    // Shimmer is hidden later, inside setupPager's posted block, so a Success with
                    // null data leaves the loading placeholders running.
                    viewState.data?.let {
                        setupPager(it.investmentsGraph, it.profileName)
                        // The profile list is replaced, not appended to, and is later passed as-is
                        // to the profile screen.
                        investmentsProfileList.clear()
                        investmentsProfileList.addAll(it.investmentsProfileList)
                    }
                }
                else -> {}
            }
        }
    }

    private fun routeScreens(toWhere: String) {
        // A name that matches no branch does nothing.
        when (toWhere) {

            InvestmentsMenuEnum.INVESTMENT_PROFILE.menuName -> {
                startActivity(
                    InvestProfileActivity.newInstance(
                        requireContext(), investmentsProfileList
                    )
                )
            }

            InvestmentsMenuEnum.PROFILE_PROFITABILITY.menuName -> {
                ProfitabilityCoordinator(requireContext()).start()
            }

            InvestmentsMenuEnum.INVESTMENT.menuName -> {
                InvestimentosScreenOutputs.output()?.selectedMigrationProfile()
            }

            InvestmentsMenuEnum.INVESTMENT_POLITICAL.menuName -> {
                startActivity(Intent(requireContext(), InvestmentPolicyActivity::class.java))
            }

            InvestmentsMenuEnum.INVESTOR_PROFILE_SIMULATE.menuName -> {
                // The migration flag is cleared before the simulation starts. When there is no
                // session user, the assignment is skipped but the coordinator still starts.
                coreSession.getSessionUser?.profileSimulationFromMigration = false
                SimularPerfilInvestidorCoordinator(requireContext()).start()
            }

            InvestmentsMenuEnum.COMPOSITION.menuName -> {
                CompositionCoordinator(requireContext()).start()
            }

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

    private fun setupPager(investmentsGraph: InvestmentsGraph, profileName: String?) {
        val adapter =
            ChartInvestmentsAdapter(requireActivity(), investmentsGraph.graphs, profileName.orEmpty())
        binding.pager.adapter = adapter

        // The mediator gets an empty tab configuration, so tab titles are filled in afterwards
        // from each graph's period.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()

        // Tabs are matched to graphs by index, and getTabAt returns null for an index with no tab,
        // which skips that title.
        repeat(investmentsGraph.graphs.size) { index ->
            binding.tabLayout.getTabAt(index)?.text = investmentsGraph.graphs[index].period
        }

        // Swiping is turned off, so pages change only through the tabs.
        binding.pager.setUserInputEnabled(false)
        binding.chart.visible()
        binding.menus.visible()
        binding.contentPri.visible()

        val indicatorItemToSelect = getItemSelected(investmentsGraph.graphs)
        val view = binding.root
        // Selection is deferred until after the pending layout pass. The check skips it if the
        // view was detached in the meantime, which also leaves the shimmer visible.
        view.post {
            if (view.isAttachedToWindow && view.parent != null) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(indicatorItemToSelect))
                // The pager is set to the same index as the tab so both show the chosen period.
                binding.pager.currentItem = indicatorItemToSelect
                hideShimmerLoading()
            }
        }
    }

    /**
     * Switches the tab label between bold and normal on selection and reports each selected
     * position to the view model.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                setStyleForTab(it, Typeface.BOLD)
                // Sends the selected tab's zero-based index, not its period text.
                investmentsViewModel.mixPanelPeriodSelected(it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { setStyleForTab(it, Typeface.NORMAL) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        private fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
            val view = tab.view
            // The tab's label is found as the first TextView child of its view, and nothing
            // happens if none exists.
            val textView = view.children.find { it is TextView } as? TextView
            // The typeface is applied in a posted call, after the tab view's own pending updates
            // run.
            textView?.post { textView.setTypeface(null, style) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the listener is attached only here, tab changes made while the fragment is not
        // resumed produce no styling or view-model call.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    // Last graph that has at least one meter with points, or the first one
    private fun getItemSelected(graphs: ArrayList<Graphs>): Int {
        // Scanning runs from the end, so for three graphs where only graphs 0 and 1 have points
        // the result is 1. With no points anywhere, or an empty list, the result is 0.
        for (i in graphs.indices.reversed()) {
            if (graphs[i].meters.any { it.points.isNotEmpty() }) {
                return i
            }
        }
        return 0
    }

}
