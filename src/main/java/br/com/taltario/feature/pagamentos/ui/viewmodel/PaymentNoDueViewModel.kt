/*
 * Reports payment screen views to analytics: each call registers a showScreen event under the
 * payments group with the caller's screen name.
 */
package br.com.taltario.feature.pagamentos.ui.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen

class PaymentNoDueViewModel(private val mixPanel: CoreAnalytics) : BaseViewModelV2() {

    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaPagamentos", screen))
    }
}
