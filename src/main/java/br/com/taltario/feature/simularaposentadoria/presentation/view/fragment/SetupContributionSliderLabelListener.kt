/*
 * While the contribution slider moves, computes an amount with adjustSliderValue from the view
 * model's minimum contribution and 50, and shows it as Brazilian currency in the contribution
 * label.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding
import br.com.taltario.common.utils.adjustSliderValue

private class SetupContributionSliderLabelListener(
    private val binding: ContentSeekBarSimulateIncomeBinding,
    private val fragment: SimulateRetirementFragment
) : (Int) -> Unit {

    override fun invoke(newValue: Int) {
        // The slider curve starts at the minimum contribution
        binding.tvSimulateContribution.text =
            fragment.viewModel.minContribution.value?.let {
                // When minContribution is still null, this block is skipped and the label text is
                // set to null.
                adjustSliderValue(
                    newValue,
                    it.toFloat(),
                    50f
                ).formatForBrazilianCurrency()
            }
    }
}
