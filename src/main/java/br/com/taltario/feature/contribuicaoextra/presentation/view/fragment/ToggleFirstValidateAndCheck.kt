/*
 * A callback that validates the current text of the value field and then re-checks the button's
 * enable state, in that order.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

internal class ToggleFirstValidateAndCheck(private val fragment: NewScheduleExtraContributionFragment): Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            validateValue(binding.edtValue.text.toString())
            checkEnableButton()
        }
    }
}
