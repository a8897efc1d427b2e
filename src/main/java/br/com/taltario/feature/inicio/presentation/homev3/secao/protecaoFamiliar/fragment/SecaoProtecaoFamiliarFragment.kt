/*
 * Shows the family protection section of the home screen: a ViewPager2 of risk coverage cards with
 * tab indicators and an info button. The fragment reads its section data and a top flag from its
 * arguments and hands the data to SecaoProtecaoFamiliarViewModel in onCreate. Once the view
 * exists, it sets up the adapter first, then the observers, then the click listener, so the
 * observers always find an adapter to fill. Each change to the view model's risk coverage list
 * rebuilds the cards. Adapter callbacks go back to the view model, whose outputs then toggle the
 * tab layout, start navigation and hide or show values.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.FragmentSecaoProtecaoFamiliarBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.adapter.RiskCoverageViewPagerAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.ProtecaoFamiliarData
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.SecaoProtecaoFamiliarData
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.viewmodel.SecaoProtecaoFamiliarViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecaoProtecaoFamiliarFragment : BaseFragment() {

    /**
     * Injected through Koin's viewModel delegate, so it is scoped to this fragment and is kept
     * across configuration changes.
     */
    private val viewModel: SecaoProtecaoFamiliarViewModel by viewModel()

    /**
     * Assigned only in onCreateView, so any binding access before the view is created throws.
     */
    private lateinit var binding: FragmentSecaoProtecaoFamiliarBinding

    private var sectionData: SecaoProtecaoFamiliarData? = null

    /**
     * Nullable because it is created in onViewCreated; the observers use safe calls on it.
     */
    private var adapter: RiskCoverageViewPagerAdapter? = null // Mantendo uma referência ao adapter

    companion object {
        private const val ARG_SECTION_FAMILY_PROTECTION_DATA = "ARG_SECTION_FAMILY_PROTECTION_DATA"
        const val ADD_RISK_COVER = "AdicionarCoberturaRisco"
        const val CONTRACT_RISK_COVER = "ContratarCoberturaRisco"

        private const val IS_TOP = "IsTOP"
        /**
         * Stores the section data as a Serializable, so SecaoProtecaoFamiliarData must be
         * serializable for the arguments to be saved.
         */
        fun newInstance(sectionData: SecaoProtecaoFamiliarData? = null, isTop: Boolean) =
            SecaoProtecaoFamiliarFragment().apply {
                val args = Bundle()
                args.putSerializable(ARG_SECTION_FAMILY_PROTECTION_DATA, sectionData)
                args.putBoolean(IS_TOP, isTop) // Adicionando o booleano ao Bundle
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one of another type becomes null through the safe cast, and the
        // null is still passed on to the view model.
        sectionData =
            arguments?.getSerializable(ARG_SECTION_FAMILY_PROTECTION_DATA) as? SecaoProtecaoFamiliarData
        // Runs before any view exists, so the view model has its data before the observers attach
        // in onViewCreated.
        viewModel.setSectionData(sectionData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecaoProtecaoFamiliarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recupera o valor booleano (isTOP) do Bundle arguments
        val isTop = arguments?.getBoolean(IS_TOP) ?: false

        // Define a visibilidade dos componentes na interface com base no valor de isTOP
        if (isTop) {
            // In the top placement only the title text and the info button are hidden; the pager
            // and its tabs still show.
            binding.textRiskCoverage.gone()
            binding.buttonInfoRiskCoverage.gone()
        }
        setupRiskCoverageViewPager()
        setupObservers()
        setListener()
    }

    private fun setupRiskCoverageViewPager() {
        // The three lambdas forward adapter events to the view model, which answers through the
        // LiveData observed in setupObservers.
        adapter = RiskCoverageViewPagerAdapter(
            isToHideTabRiskCoverage = { toHide -> viewModel.toHideTabLayoutRiskCoverage(toHide) },
            redirectToRiskCover = { shouldMove ->
                viewModel.redirectToRiskCoverMenuActivity(shouldMove)
            },
            sendAnalytics = { cardType -> viewModel.sendAnalytics(cardType) }
        )

        // Set up ViewPager2 with the adapter
        binding.riskCoverageViewPager.adapter = adapter

        // Set up TabLayout with ViewPager2
        TabLayoutMediator(
            binding.riskCoverageViewPagerTabLayout,
            binding.riskCoverageViewPager
        ) { tab, position ->
            // Customize tab if needed
        }.attach()

        // Register a callback to be notified when the user swipes pages
        binding.riskCoverageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        })
    }

    private fun setupObservers() {
        // Uses viewLifecycleOwner so that a view recreated from the back stack does not keep
        // observers from the old view.
        viewModel.riskCoverageList.observe(viewLifecycleOwner) {
            // clearCards runs before every rebuild, so each emission redraws the whole card set
            // from the current list rather than adding to it.
            adapter?.clearCards()
            updateRiskCoverageAdapter()
        }

        viewModel.toHideTabLayoutRiskCoverage.observe(viewLifecycleOwner) { toHideTabLayoutRiskCoverage ->
            if (toHideTabLayoutRiskCoverage) {
                binding.riskCoverageViewPagerTabLayout.gone()

            } else {
                binding.riskCoverageViewPagerTabLayout.visible()
            }
        }
        viewModel.redirectToRiskCoverMenuActivity.observe(viewLifecycleOwner) {

            // The emitted value is ignored. If output() returns null, the safe call skips the
            // navigation and nothing happens.
            InicioScreenOutputs.output()?.selectedProtectionFamily()

        }


        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null state is treated as true, so values stay hidden until the state is known.
            viewModel.hideValuesState.collect { shouldHide ->
                adapter?.hideValues(shouldHide ?: true)
            }
        }
    }

    private fun setListener() {
        binding.buttonInfoRiskCoverage.setOnClickListener { showRiskCoverageInfoDialog() }
    }

    private fun updateRiskCoverageAdapter() {
        // Lists of size 1 or 2 get their coverage cards and then a card with the "more coverage"
        // text. A null list, an empty list or one with three or more items falls to else and gets
        // only the basic contract card, with no coverage cards.
        when (viewModel.riskCoverageList.value?.size) {
            2 -> {
                addCoverageRiskCard()
                addContractCard(getString(R.string.dash_contract_more_coverage_risk))
            }

            1 -> {
                addCoverageRiskCard()
                addContractCard(getString(R.string.dash_contract_more_coverage_risk))
            }

            else -> addContractCard(getString(R.string.dash_contract_coverage_risk))
        }
    }

    private fun addContractCard(contractText: String) {
        // A missing age counts as 0, which the underage check below treats as under 18.
        val age = viewModel.age.value ?: 0
        // At most one extra card is added. A contract card is added when the view model allows
        // risk cover. Otherwise an underage card is added when age is under 18, and no card is
        // added for adults.
        if (viewModel.isToShowCoverRisk()) {
            adapter?.addCard(
                ProtecaoFamiliarData(
                    cardType = "contract",
                    typeContract = null,
                    valueInsured = null,
                    valueContribution = null,
                    textContract = contractText
                )
            )
        }else{
            if (age < 18 ){
                adapter?.addCard(
                    ProtecaoFamiliarData(
                        cardType = "underage",
                        typeContract = null,
                        valueInsured = null,
                        valueContribution = null,
                        textContract = ""
                    )
                )
            }
        }

    }

    private fun addCoverageRiskCard() {
        viewModel.riskCoverageList.value?.let { riskCoverageList ->
            for (riskCoverage in riskCoverageList) {
                // Skips items whose contribution or insured capital compares equal to zero.
                // compareTo ignores scale, so 0.00 is skipped too. A null value gives null != 0,
                // so the item passes, and its amount is shown as a formatted zero.
                if (riskCoverage.contribution?.compareTo(BigDecimal.ZERO) != 0 && riskCoverage.insuredCapital?.compareTo(BigDecimal.ZERO) != 0)
                    // A value of 1 marks the current capital as ideal and gives a plain card. Any
                    // other value, including null, gives the yellow card with the protection
                    // warning text and the late payment icon.
                    if (riskCoverage.currentInsuredCapital == 1) {
                        adapter?.addCard(
                            ProtecaoFamiliarData(
                                cardType = "risk",
                                typeContract = riskCoverage.riskType,
                                valueInsured = riskCoverage.insuredCapital?.formatForBrazilianCurrency() ?: BigDecimal.ZERO.formatForBrazilianCurrency(),
                                valueContribution = riskCoverage.contribution?.formatForBrazilianCurrency() ?: BigDecimal.ZERO.formatForBrazilianCurrency(),
                                textContract = null,
                                currentInsuredCapitalIsIdeal = true
                            )
                        )
                        // Runs for every card that is added, so after the loop the view model
                        // holds the insured capital of the last item that passed the filter.
                        viewModel.setInsuredCapital(riskCoverage.insuredCapital)
                    } else {
                        adapter?.addCard(
                            ProtecaoFamiliarData(
                                cardType = "risk",
                                typeContract = riskCoverage.riskType,
                                valueInsured = riskCoverage.insuredCapital?.formatForBrazilianCurrency() ?: BigDecimal.ZERO.formatForBrazilianCurrency(),
                                valueContribution = riskCoverage.contribution?.formatForBrazilianCurrency() ?: BigDecimal.ZERO.formatForBrazilianCurrency(),
                                textContract = null,
                                bottomColor = "yellow",
                                bottomText = getString(R.string.dash_protection),
                                bottomTextBold = getString(R.string.dash_protection_bold),
                                bottomLogo = R.drawable.ic_payments_late,
                                currentInsuredCapitalIsIdeal = false
                            )
                        )
                        viewModel.setInsuredCapital(riskCoverage.insuredCapital)
                    }
            }
        }
    }

    private fun showRiskCoverageInfoDialog() {
        // requireContext throws if the fragment is detached. The dialog is only opened from the
        // info button, which exists only while the view is attached.
        val context = requireContext()
        CommonDialog(context).showDialog(
            icon = R.drawable.ic_risk_coverage,
            title = R.string.dash_risk_coverage_title,
            description = R.string.dash_risk_coverage_explanation,
            buttonOkName = R.string.got_it
        )
    }
}
