/*
 * While the balance slider moves, turns the raw position into an amount with adjustSliderValue
 * using 12000 and 10000, and writes it as Brazilian currency into the balance field.
 * SetupBalanceSliderCommitAction later parses that text back.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding
import br.com.taltario.common.utils.adjustSliderValue

private class SetupBalanceSliderLabelListener(
    private val binding: ContentSeekBarSimulateIncomeBinding,
    private val fragment: SimulateRetirementFragment
) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        // Curve parameters of the balance slider
        binding.edBalanceRetirement.setText(
            adjustSliderValue(
                newValue,
                12000f,
                10000f
            ).formatForBrazilianCurrency()
        )
    }
}
