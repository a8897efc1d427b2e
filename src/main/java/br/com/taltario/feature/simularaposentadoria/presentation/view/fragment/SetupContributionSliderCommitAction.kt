/*
 * When the contribution slider is released, parses the formatted amount in the contribution label
 * with the view model's currency parser. The result is wrapped as a BigDecimal through its string
 * form, then stored as the monthly contribution and posted as the extra contribution.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding

private class SetupContributionSliderCommitAction(
    private val fragment: SimulateRetirementFragment,
    private val binding: ContentSeekBarSimulateIncomeBinding
) : () -> Unit {
    override fun invoke() {
        BigDecimal(
            fragment.viewModel.prepareValueBRCurrencyApi(
                binding.tvSimulateContribution.text.toString()
            ).toString()
        ).let {
            fragment.viewModel.updateMonthlyContributionValue(it)
            fragment.viewModel.postSimulateRetirementContributionExtra(it)
        }
    }
}
