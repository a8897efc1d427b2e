/*
 * Posts the view model's pending monthly contribution as a Double, then its pending retirement
 * age.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

private class SetListenersAlterContributionAction(
    private val fragment: SimulateRetirementFragment
) : () -> Unit {
    override fun invoke() {
        // Both pending values must be set, since each non-null read throws otherwise.
        fragment.viewModel.postAlterContribution(
            fragment.viewModel.newMonthlyContributionValue.value!!.toDouble()
        )

        fragment.viewModel.postUpdateRetirementAge(
            fragment.viewModel.newRetirementAge.value!!
        )
    }
}
