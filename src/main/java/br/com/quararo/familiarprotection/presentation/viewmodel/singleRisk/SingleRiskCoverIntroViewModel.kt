/*
 * Registers the individual risk coverage onboarding-continue event with CoreAnalytics each time
 * mixPanel() is called; the view model holds no other state.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.taltario.common.base.BaseViewModelV2
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class SingleRiskCoverIntroViewModel(private val mixPanel: CoreAnalytics): BaseViewModelV2() {

    fun mixPanel() {
        mixPanel.register(ProtecaoFamiliarAnalyticsEvent.riskCoverageIndividualOnboardingContinue)
    }
}
