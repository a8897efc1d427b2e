/*
 * Shows the section's alert cards as a swipeable pager with a tab indicator, picking which cards
 * appear from the view model's participant state. The section data comes serialized in the
 * arguments and is passed to the view model in onCreate and to the adapter when the view is built.
 * onViewCreated sets up the pager, fills the cards once from the view model's current values, and
 * only then starts observing tab visibility and value masking. The observers never rebuild the
 * card list, so later value changes do not change which cards are shown.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.inicio.databinding.FragmentFiqueDeOlhoSecaoBinding
import br.com.taltario.feature.inicio.presentation.homev3.models.StayAlertCardType
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.adapter.FiqueDeOlhoAdapter
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.viewmodel.FiqueDeOlhoViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FiqueDeOlhoSecaoFragment(
) : BaseFragment() {
    private lateinit var binding: FragmentFiqueDeOlhoSecaoBinding
    var stayAlertViewPagerAdapter: FiqueDeOlhoAdapter? = null
    private var sectionData: SecaoFiqueDeOlhoData? = null
    private val viewModel: FiqueDeOlhoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the key is missing or holds another type, and that null
        // goes to both the view model and the adapter.
        sectionData = arguments?.getSerializable(ARG_SECTION_KEEP_AN_EYE_DATA) as? SecaoFiqueDeOlhoData
        viewModel.setSecaoData(sectionData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiqueDeOlhoSecaoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the top flag set, the heading stays hidden, and the visible branch in
        // addStayAlertCards checks the same flag so it does not show it again.
        if (arguments?.getBoolean("IsTOP")==true) binding.textStayAlert.gone()

        setupStayAlertViewPager()
        addStayAlertCards()
        setupObservers()
    }

    private fun setupStayAlertViewPager() {
        // The second callback lets the adapter hide the tab indicator through the view model,
        // whose flag is observed in setupObservers.
        stayAlertViewPagerAdapter = FiqueDeOlhoAdapter(
            sectionData,
            { event ->
                viewModel.sendAnalytics(event)
            },
            { hide ->
                viewModel.setHideTabStayAlert(hide)
            }
        )

        binding.recyclerStayAlert.adapter = stayAlertViewPagerAdapter

        // The adapter must be set before attach, because TabLayoutMediator throws when the pager
        // has no adapter. The empty lambda gives each page a tab with no text.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayoutStayAlert, binding.recyclerStayAlert) { _, _ -> }
        tabLayoutMediator.attach()

        binding.recyclerStayAlert.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    private fun addStayAlertCards() {
        // Clearing first keeps cards from piling up when the view is recreated and this runs again
        // with the same adapter field.
        stayAlertViewPagerAdapter?.clearCards()
        // The comparison ignores case, and this card is added before any other.
        if (viewModel.participantSituation.value.equals("aposentado", true)) stayAlertViewPagerAdapter?.addCard(
            StayAlertCardType.BenefitReceipt)
        // The whole section hides only when all three counters are exactly zero and the participant
        // is not retired. A null counter does not equal zero and leads to the visible branch.
        if (!viewModel.participantSituation.value.equals("aposentado", true) && viewModel.hasLatePayments.value == 0 && viewModel.hasWarningPayments.value==0 && viewModel.hasRequiredContribution.value == 0f) {
            binding.textStayAlert.gone()
            binding.recyclerStayAlert.gone()
            binding.tabLayoutStayAlert.gone()
            return
        } else {
            if (arguments?.getBoolean("IsTOP") != true) binding.textStayAlert.visible()
            binding.recyclerStayAlert.visible()
            binding.tabLayoutStayAlert.visible()
            // For a retired participant whose counters are 0, 0 and 0f, this branch runs but adds
            // only the benefit card. For the payment counters, only the exact value 1 adds a card.
            if (viewModel.hasRequiredContribution.value!! > 0f) stayAlertViewPagerAdapter?.addCard(
                StayAlertCardType.PayLessIncomeTax)
            if (viewModel.hasLatePayments.value == 1) stayAlertViewPagerAdapter?.addCard(
                StayAlertCardType.LatePayment)
            if (viewModel.hasWarningPayments.value == 1) stayAlertViewPagerAdapter?.addCard(
                StayAlertCardType.WarningPayment)
        }
    }

    private fun setupObservers() {
        viewModel.isToHideTabStayAlert.observe(viewLifecycleOwner) {isHideTab ->
            if (isHideTab) {
                binding.tabLayoutStayAlert.gone()
            } else {
                binding.tabLayoutStayAlert.visible()
            }
        }
        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed. A
        // null emission counts as true, which masks the values.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideValuesState.collect { hideValues ->
                stayAlertViewPagerAdapter?.hideValues(hideValues ?: true)
            }
        }
    }

    companion object {
        const val PLAN_INCENTIVE = "PLAN_INCENTIVE"
        const val BENEFIT_RECEIPT = "BENEFIT_RECEIPT"
        private const val ARG_SECTION_KEEP_AN_EYE_DATA = "ARG_SECTION_KEEP_AN_EYE_DATA"


        /**
         * Both values go into the arguments so they survive the fragment being recreated. onCreate
         * and onViewCreated read them back from there.
         */
        fun newInstance(sectionData: SecaoFiqueDeOlhoData? = null, isTop: Boolean): FiqueDeOlhoSecaoFragment {
            return FiqueDeOlhoSecaoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SECTION_KEEP_AN_EYE_DATA, sectionData)
                    putBoolean("IsTOP",isTop)
                }
            }
        }
    }
}
