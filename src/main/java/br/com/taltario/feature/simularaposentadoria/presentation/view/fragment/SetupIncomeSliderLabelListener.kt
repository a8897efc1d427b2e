/*
 * While the income slider moves, turns the raw position into an amount with adjustSliderValue
 * using 400 and 500, and shows it as Brazilian currency in the income label.
 * SetupIncomeSliderCommitAction parses that label back when the slider is released.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding
import br.com.taltario.common.utils.adjustSliderValue

private class SetupIncomeSliderLabelListener(
    private val binding: ContentSeekBarSimulateIncomeBinding,
    private val fragment: SimulateRetirementFragment
) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        // Curve parameters of the income slider
        binding.tvSimulateRetirement.text =
            adjustSliderValue(
                newValue,
                400f,
                500f
            ).formatForBrazilianCurrency()
    }
}
