/*
 * Forwards a monthly contribution amount to the view model: it is stored as the pending
 * contribution, then posted as the extra-contribution simulation.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

private class SetListenersContributionChangeListener(
    private val fragment: SimulateRetirementFragment
) : (BigDecimal) -> Unit {
    override fun invoke(value: BigDecimal) {
        fragment.viewModel.updateMonthlyContributionValue(value)
        fragment.viewModel.postSimulateRetirementContributionExtra(value)
    }
}
