/*
 * When invoked, it only asks the fragment to update its button's enabled state.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

internal class ToggleThirdCheckEnable(private val fragment: NewScheduleExtraContributionFragment): Function0<Unit> {
    override fun invoke() = fragment.checkEnableButton()
}
