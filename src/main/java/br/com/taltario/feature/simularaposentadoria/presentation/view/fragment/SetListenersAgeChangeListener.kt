/*
 * Forwards an age value to the fragment's view model, updating the held retirement age before
 * posting it.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

private class SetListenersAgeChangeListener(
    private val fragment: SimulateRetirementFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.viewModel.updateRetirementAge(value)
        fragment.viewModel.postSimulateRetirementAge(value)
    }
}
