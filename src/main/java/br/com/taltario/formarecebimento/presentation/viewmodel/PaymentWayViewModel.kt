/*
 * Registers the payment-way open analytics event through CoreAnalytics each time
 * mixPanelRequestChange is called; it keeps no state.
 */
package br.com.taltario.formarecebimento.presentation.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.formarecebimento.analytics.FormaRecebimentoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class PaymentWayViewModel(
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {
    fun mixPanelRequestChange() {
        mixPanel.register(FormaRecebimentoAnalyticsEvent.registerPaymentWayOpen)
    }
}
