/*
 * Shows a retirement-balance section on the home screen. Optional section data travels from
 * newInstance through the fragment arguments, and onCreate hands it to
 * SaldoAposentadoriaViewModel. Once the view exists, each LiveData of that view model is bound to
 * one text view or visibility switch. The consumed percentage picks one of three color bands for
 * the text and the semicircle arc. A flow of hide state shows or removes overlay views, and two
 * click targets open the income receipt term screen or call the shared InicioScreenOutputs output.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatPercentage
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.DashboardRetirementMenuFragmentBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.incomereceipt.DashboardIncomeReceiptTermActivity
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.model.SecaoSaldoAposentadoriaData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.viewmodel.SaldoAposentadoriaViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SaldoAposentadoriaFragment: BaseFragment() {
    companion object {
        private const val ARG_SECTION_RETIREMENT_DATA = "ARG_SECTION_RETIREMENT_DATA"
        /**
         * The default null is still stored under the key, so onCreate reads it back as null.
         */
        fun newInstance(sectionData: SecaoSaldoAposentadoriaData? = null) = SaldoAposentadoriaFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SECTION_RETIREMENT_DATA, sectionData)
            }
        }
    }

    private lateinit var binding: DashboardRetirementMenuFragmentBinding
    private var sectionData: SecaoSaldoAposentadoriaData? = null
    private val viewModel: SaldoAposentadoriaViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent; the fragment manager attaches the returned
        // root.
        binding = DashboardRetirementMenuFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when arguments are absent, the key is missing, or the stored
        // object is of another type, so setSectionData may receive null.
        arguments?.getSerializable(ARG_SECTION_RETIREMENT_DATA).apply {
            sectionData = this as? SecaoSaldoAposentadoriaData
        }
        // This runs on every onCreate, including recreation, so the view model is handed the data
        // again each time.
        viewModel.setSectionData(sectionData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top radius view is removed and the main container is shown before any data arrives.
        binding.viewTopRadius.gone()
        binding.cltMain.visible()
        setupObservers()
        setOnClickListener()
    }

    /**
     * The returned Job is not used by onViewCreated; cancellation comes only from the view
     * lifecycle.
     */
    private fun setupObservers(): Job {
        viewModel.retirementBalance.observe(viewLifecycleOwner) { balance ->
            binding.tvBalanceRetirement.text = balance
        }

        viewModel.percentConsumed.observe(viewLifecycleOwner) { percent ->
            setupColor(percent)
            // The color is set before the text, so both change on each emission.
            binding.tvPercent.text = percent.formatPercentage(2)
        }

        viewModel.monthsRemainingIncome.observe(viewLifecycleOwner) { months ->
            binding.tvValueInfoDate.text = months
        }

        viewModel.currentIncome.observe(viewLifecycleOwner) { income ->
            binding.tvValueMonthlyIncome.text = income
        }

        viewModel.receiptForm.observe(viewLifecycleOwner) { form ->
            binding.tvInfoMethodChosen.text = form
        }

        viewModel.dateNextPayment.observe(viewLifecycleOwner) { date ->
            binding.tvInfoNextBenefit.text = date
        }

        // Only a true value acts, so once the block is gone, a later false does not bring it back.
        viewModel.hidesRemainingIncomeFields.observe(viewLifecycleOwner) { hides ->
            if (hides) binding.contentRemainingIncome.gone()
        }

        // As with the remaining-income block, nothing here makes the next-benefit block visible
        // again.
        viewModel.hideDateNextPayment.observe(viewLifecycleOwner) { hides ->
            if(hides) binding.contentNextBenefit.gone()
        }

        // This runs on viewLifecycleOwner's lifecycleScope, so collection ends when the view is
        // destroyed.
        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideValuesState.collect {
                // A null state counts as true, which removes all six overlay views.
                layoutHideValues(it ?: true)
            }
        }
    }

    /**
     * The bands are half-open: 49.99 is green, 50.0 is yellow and 70.0 is red. Any value below
     * zero, or NaN, fails the first two checks and falls to red.
     */
    private fun setupColor(percentConsumed: Double) {
        when {
            percentConsumed >= 0.0 && percentConsumed < 50.0 -> {
                binding.tvPercent.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                binding.tvInfoConsumed.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                // The arc receives the color resource id, not a resolved color int.
                binding.semiCircle.setArcProportion(percentConsumed.toFloat(), R.color.text_green)
            }
            percentConsumed >= 50.0 && percentConsumed < 70.0 -> {
                binding.tvPercent.setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_yellow))
                binding.tvInfoConsumed.setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_yellow))
                binding.semiCircle.setArcProportion(percentConsumed.toFloat(), R.color.background_light_yellow)
            }
            else -> {
                binding.tvPercent.setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_red))
                binding.tvInfoConsumed.setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_red))
                binding.semiCircle.setArcProportion(percentConsumed.toFloat(), R.color.background_light_red)
            }
        }
    }

    /**
     * False makes every overlay visible and true removes every overlay; the six views always
     * switch together.
     */
    internal fun layoutHideValues(hideOverlays: Boolean) {
        if (!hideOverlays) {
            binding.hideTvBalanceRetirement.visible()
            binding.hideTvPercent.visible()
            binding.hideTvValueInfoDate.visible()
            binding.hideTvInfoMethodChosen.visible()
            binding.hideTvInfoNextBenefit.visible()
            binding.hideTvValueMonthlyIncome.visible()
        } else {
            binding.hideTvBalanceRetirement.gone()
            binding.hideTvPercent.gone()
            binding.hideTvValueInfoDate.gone()
            binding.hideTvInfoMethodChosen.gone()
            binding.hideTvInfoNextBenefit.gone()
            binding.hideTvValueMonthlyIncome.gone()
        }
    }

    private fun setOnClickListener() {
        binding.tvInfoDate.setOnClickListener {
            // The term screen is started with no extras, so it gets no section data from here.
            startActivity(Intent(requireContext(), DashboardIncomeReceiptTermActivity::class.java))
        }
        binding.lnDoContribution.setOnClickListener {
            // When output() returns null, the click does nothing.
            InicioScreenOutputs.output()?.selectedExtract()
        }
    }
}
