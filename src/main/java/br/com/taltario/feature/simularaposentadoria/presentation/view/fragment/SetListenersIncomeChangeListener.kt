/*
 * Forwards a retirement income amount to the view model, first updating the held income and then
 * posting the monthly income simulation.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import java.math.BigDecimal

private class SetListenersIncomeChangeListener(
    private val fragment: SimulateRetirementFragment
) : (BigDecimal) -> Unit {
    override fun invoke(decimal: BigDecimal) {
        fragment.viewModel.updateRetirementIncome(decimal)
        fragment.viewModel.postSimulateMonthlyRetirementIncome(decimal)
    }
}
