/*
 * Shows the fiscal deduction limit held by the activity-shared NewMyPlanIncentiveViewModel and
 * offers two ways on: starting ContribuicaoExtraCoordinator, or going to the fiscal incentive
 * summary through NoIncentiveNeededFragmentDirections. The binding is inflated in onCreateView,
 * and onViewCreated and the listeners use it only after that.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator.ContribuicaoExtraCoordinator
import br.com.taltario.incentivofiscal.databinding.FragmentNoIncentiveNeededBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoIncentiveNeededFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the instance to the host activity, so this fragment reads the same
     * result that other fragments of the flow filled in.
     */
    private val viewModel by sharedViewModel<NewMyPlanIncentiveViewModel>()
    private lateinit var binding: FragmentNoIncentiveNeededBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoIncentiveNeededBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // The value is read once and not observed, so a later change to result leaves the text as
        // it was; a missing result or response turns the chain into null before formatting.
        binding.limitValue.text = viewModel.result.value?.incentiveValueResponse?.valueFiscalDeductionLimit.formatForBrazilianCurrency()
    }

    private fun setupListeners() {
        binding.extraContributionButton.setOnClickListener {
            requireContext().also {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                ContribuicaoExtraCoordinator(it).start()
            }
        }

        binding.summaryButton.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(NoIncentiveNeededFragmentDirections.actionNoIncentiveNeededFragmentToFiscalIncentiveSummaryFragment())
        }
    }
}
