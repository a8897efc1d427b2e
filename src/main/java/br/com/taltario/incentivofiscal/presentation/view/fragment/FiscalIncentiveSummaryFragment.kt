/*
 * Shows a currency-formatted summary of the user's fiscal incentive figures. It gets its
 * NewMyPlanIncentiveViewModel through sharedViewModel, so it reads the same instance as its host
 * activity. Once the view exists, it asks the view model to fetch the summary and then observes
 * savingResponse, writing five values into the bound fields.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.incentivofiscal.databinding.FragmentFiscalIncentiveSummaryBinding
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FiscalIncentiveSummaryFragment: Fragment() {

    private lateinit var binding: FragmentFiscalIncentiveSummaryBinding

    private val viewModel: NewMyPlanIncentiveViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiscalIncentiveSummaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment with a fresh view fetches the
        // summary again.
        viewModel.fetchFiscalSummary()
        setupView()
    }

    private fun setupView() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // a binding whose views are gone.
        viewModel.savingResponse.observe(viewLifecycleOwner) {
            binding.fiscalDeductionValue.setText(it.annualIncome.formatForBrazilianCurrency())
            binding.contributionValue.setText(it.previdenceContributionValue.formatForBrazilianCurrency())
            binding.familiarContributionValue.setText(it.familiarContributionValue.formatForBrazilianCurrency())
            binding.extraContributionValue.setText(it.ammountContributionValue.formatForBrazilianCurrency())
            binding.savedValue.setText(it.savedValue.formatForBrazilianCurrency())
        }
    }
}
