/*
 * Builds a swipeable pager of summary cards for an account section. It reads serialized section
 * data and a top flag from its arguments, hands the data to the view model, then appends a card to
 * the pager adapter each time one of the view model's LiveData values emits. Each card is a
 * SaldoAtivoData tagged with one of the card type constants, so the card order follows the order
 * in which the observers fire. A coroutine collects the hide-values flow and switches value
 * masking in the adapter.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.feature.inicio.databinding.FragmentSaldoAtivoSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.adapter.DashProfileSummaryPagerAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SaldoAtivoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SecaoAtivoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.viewmodel.SaldoAtivoViewModel
import br.com.taltario.feature.inicio.presentation.mappers.toInvestmentProfile
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SaldoAtivoSecaoFragment : BaseFragment() {
    private val viewModel: SaldoAtivoViewModel by viewModel()
    private lateinit var binding: FragmentSaldoAtivoSecaoBinding
    /**
     * Null when the argument is missing or is not a SecaoAtivoData, because of the safe cast
     * below.
     */
    private var sectionData: SecaoAtivoData? = null

    private lateinit var adapter: DashProfileSummaryPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSaldoAtivoSecaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        sectionData = arguments?.getSerializable(ARG_SECTION_DATA) as? SecaoAtivoData
        // The value is passed on even when null, so the view model receives a null section in that
        // case.
        viewModel.getSectionData(sectionData)
        // Nullable because arguments may be absent, so only an explicit true hides the balance
        // text and a missing flag counts as false.
        val isTop = arguments?.getBoolean(IS_TOP)
        if (isTop == true) {
            binding.textBalance.gone()
        }
        // Must run before setupObservers, because the observers and the hide-values collector call
        // the lateinit adapter, which would throw if it were not yet assigned.
        setupProfileSummaryAdapter()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.currentBalance.observe(viewLifecycleOwner) {
            addBalanceCard()
        }

        // A null result also adds the card, since null != -1. For example, id 3 adds a profile
        // card, while id -1 adds none here.
        viewModel.profileInvestmentResul.observe(viewLifecycleOwner) { data ->
            if (data?.id != PROFILE_INVESTMENT_ID) addProfileInvestmentCard()
        }

        // Reads the profile value as it stands when profitability arrives, so if the profile has
        // not emitted yet (null), no profitability card is added. Together with the check above, a
        // given profile id yields either the profile card or the profitability card, never both.
        viewModel.profitabilityLastMonth.observe(viewLifecycleOwner) {
            if (viewModel.profileInvestmentResul.value?.id == PROFILE_INVESTMENT_ID) addProfitabilityCard()
        }

        // The comparison ignores case, so "Aposentado" also skips the tax card.
        viewModel.typeSituation.observe(viewLifecycleOwner) { typeSituation ->
            if (!typeSituation.equals(RETIREMENT, ignoreCase = true)) addTaxCard()
        }

        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. A
        // null hide state is treated as hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideValuesState.collect { hideValues ->
                adapter.hideValues(hideValues ?: true)
            }
        }
    }

    private fun setupProfileSummaryAdapter() {
        adapter =
            DashProfileSummaryPagerAdapter(
                openInvestments = {
                    InicioScreenOutputs.output()?.selectedTabInvestments()
                },
                sendAnalytics = { eventName: String ->
                    viewModel.sendAnalyticsEvent(eventName)
                },
            )
        binding.profileSummaryViewPager.adapter = adapter
        // The empty configure block leaves the tabs without text, so the tab layout only tracks
        // the current page, and attach is what links it to the pager.
        TabLayoutMediator(binding.profileSummaryViewPagerTabLayout, binding.profileSummaryViewPager) { _, _ -> }.attach()
        binding.profileSummaryViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
            },
        )
    }

    /**
     * Combines the live current balance with the future balance carried in the section data.
     */
    private fun addBalanceCard() {
        val balanceCard =
            SaldoAtivoData(
                cardType = CARD_BALANCE,
                typeSituation = viewModel.sectionData.value?.typeSituation,
                currentBalance = viewModel.currentBalance.value,
                futureBalance = viewModel.sectionData.value?.futureBalance,
            )
        adapter.addCard(balanceCard)
    }

    private fun addProfileInvestmentCard() {
        val risk =
            SaldoAtivoData(
                cardType = CARD_PROFILE_INVESTMENT,
                typeSituation = viewModel.sectionData.value?.typeSituation,
                profileInvestmentResult =
                    viewModel.profileInvestmentResul.value?.toInvestmentProfile(),
            )
        adapter.addCard(risk)
    }

    private fun addProfitabilityCard() {
        val profitabilityCard =
            SaldoAtivoData(
                cardType = CARD_PROFITABILITY,
                typeSituation = viewModel.sectionData.value?.typeSituation,
                profileInvestment = viewModel.profitabilityLastMonth.value,
                lastMonth = viewModel.sectionData.value?.lastMonth,
            )
        adapter.addCard(profitabilityCard)
    }

    private fun addTaxCard() {
        // A missing tax is shown as "-", while totalSavings is passed on as null.
        val taxValue = viewModel.sectionData.value?.tax ?: "-"
        val balanceTax = viewModel.sectionData.value?.totalSavings
        val taxCard =
            SaldoAtivoData(
                cardType = CARD_TAX,
                tax = taxValue,
                totalSavings = balanceTax,
            )
        adapter.addCard(taxCard)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val CARD_BALANCE = "balance"
        const val CARD_PROFILE_INVESTMENT = "profileInvestment"
        const val CARD_PROFITABILITY = "profitability"
        private const val CARD_TAX = "tax"

        private const val ARG_SECTION_DATA = "ARG_SECTION_BALANCE_DATA"  // Nome da chave para o argumento
        private const val IS_TOP = "IsTOP"
        /**
         * This value decides whether the profile card or the profitability card is shown.
         */
        private const val PROFILE_INVESTMENT_ID = -1
        private const val RETIREMENT = "aposentado"

        /**
         * The section data goes into the Bundle through putSerializable and may be null, in which
         * case onViewCreated reads it back as null.
         */
        fun newInstance(
            sectionData: SecaoAtivoData? = null,
            isTop: Boolean,
        ): SaldoAtivoSecaoFragment {
            val fragment = SaldoAtivoSecaoFragment()
            val args =
                Bundle().apply {
                    putSerializable(ARG_SECTION_DATA, sectionData)
                    putBoolean(IS_TOP, isTop)
                }
            fragment.arguments = args
            return fragment
        }
    }
}
