/*
 * Forwards a balance chosen on the screen to the view model, storing it with the update call
 * before posting it for simulation.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

private class SetListenersBalanceChangeListener(
    private val fragment: SimulateRetirementFragment
) : (BigDecimal) -> Unit {

    override fun invoke(value: BigDecimal) {
        fragment.viewModel.updateRetirementBalance(value)
        fragment.viewModel.postSimulateRetirementBalance(value)
    }
}
