/*
 * Posts just the view model's pending monthly contribution as a Double, and throws if that value
 * is still null.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

private class SetListenersAlterContributionOnlyAction(
    private val fragment: SimulateRetirementFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.postAlterContribution(
            fragment.viewModel.newMonthlyContributionValue.value!!.toDouble()
        )
    }
}
