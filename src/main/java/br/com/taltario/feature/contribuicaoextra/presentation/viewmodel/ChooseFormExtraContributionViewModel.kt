/*
 * Sends analytics events through the injected CoreAnalytics for choosing an extra-contribution
 * form: a menu-access event when the view model is built, and separate events when the user opens
 * payment generation or scheduling.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.contribuicaoextra.analytics.ContribuicaoExtraAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class ChooseFormExtraContributionViewModel(
    private val mixPanel: CoreAnalytics,
) : BaseViewModelV2() {

    /**
     * Runs during construction, so the menu-access event is registered once per view model
     * instance.
     */
    init {
        startExtraContribution()
    }

    private fun startExtraContribution() {
        mixPanel.register(ContribuicaoExtraAnalyticsEvent.registrationAccessMenuEvent)
    }

    fun accessGeneratedExtraContribution() {
        mixPanel.register(ContribuicaoExtraAnalyticsEvent.registrationAccessGeneratePaymentEvent)
    }

    fun accessScheduleExtraContribution() {
        mixPanel.register(ContribuicaoExtraAnalyticsEvent.registrationAccessScheduleEvent)
    }
}
