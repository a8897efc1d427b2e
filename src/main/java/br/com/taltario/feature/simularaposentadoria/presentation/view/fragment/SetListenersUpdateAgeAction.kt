/*
 * Posts the view model's pending retirement age, and throws if no age has been set yet.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

private class SetListenersUpdateAgeAction(
    private val fragment: SimulateRetirementFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.postUpdateRetirementAge(
            fragment.viewModel.newRetirementAge.value!!
        )
    }
}
