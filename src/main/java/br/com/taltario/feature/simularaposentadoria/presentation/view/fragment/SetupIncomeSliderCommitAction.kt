/*
 * When the income slider is released, parses the formatted amount in the income label with the
 * view model's currency parser. The result is wrapped as a BigDecimal through its string form,
 * then stored and posted as the monthly retirement income.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding

private class SetupIncomeSliderCommitAction(
    private val fragment: SimulateRetirementFragment,
    private val binding: ContentSeekBarSimulateIncomeBinding
) : () -> Unit {
    override fun invoke() {
        BigDecimal(
            fragment.viewModel.prepareValueBRCurrencyApi(
                binding.tvSimulateRetirement.text.toString()
            ).toString()
        ).let {
            fragment.viewModel.updateRetirementIncome(it)
            fragment.viewModel.postSimulateMonthlyRetirementIncome(it)
        }
    }
}
