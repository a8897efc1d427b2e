/*
 * When the age slider is released, stores and posts the view model's pending retirement age, using
 * 0 when none is held.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

private class SetupAgeSliderCommitAction(
    private val fragment: SimulateRetirementFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel.newRetirementAge.value ?: 0).let {
            fragment.viewModel.updateRetirementAge(it)
            fragment.viewModel.postSimulateRetirementAge(it)
        }
    }
}
