/*
 * mixPanelPlanReviewFeature registers the plan review feature event through the injected
 * CoreAnalytics.
 */
package br.com.taltario.feature.revisarplano.presentation.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.revisarplano.presentation.mixpanel.RevisarPlanoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class IntroPlanReviewViewModel(private val coreAnalytics: CoreAnalytics) : BaseViewModelV2() {

    fun mixPanelPlanReviewFeature() {
        coreAnalytics.register(RevisarPlanoAnalyticsEvent.registerFeature)
    }
}
