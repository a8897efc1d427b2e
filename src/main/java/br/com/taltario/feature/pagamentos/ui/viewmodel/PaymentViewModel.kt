/*
 * Registers analytics events that mark when the payments feature opens and closes, under the same
 * group name used for payment screen views.
 */
package br.com.taltario.feature.pagamentos.ui.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showInitial

class PaymentViewModel(private val mixPanel: CoreAnalytics) : BaseViewModelV2() {

    fun mixPanelInitFeature() {
        mixPanel.register(showInitial("QuantaPagamentos"))
    }

    fun mixPanelCloseFeature() {
        mixPanel.register(closedFeature("QuantaPagamentos"))
    }
}
