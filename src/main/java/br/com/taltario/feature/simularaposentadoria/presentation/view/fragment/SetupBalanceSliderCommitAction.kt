/*
 * When the balance slider is released, reads the formatted amount back from the balance field and
 * parses it with the view model's currency parser. The result becomes a BigDecimal through its
 * string form, which is then stored and posted as the retirement balance.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding

private class SetupBalanceSliderCommitAction(
    private val fragment: SimulateRetirementFragment,
    private val binding: ContentSeekBarSimulateIncomeBinding
) : () -> Unit {
    override fun invoke() {
        BigDecimal(
            fragment.viewModel.prepareValueBRCurrencyApi(
                binding.edBalanceRetirement.text.toString()
            ).toString()
        ).let {
            fragment.viewModel.updateRetirementBalance(it)
            fragment.viewModel.postSimulateRetirementBalance(it)
        }
    }
}
