/*
 * Registers a fixed analytics event through CoreAnalytics, with one method for the debit-account
 * choice and one for the ticket choice.
 */
package br.com.taltario.formapagamento.ui.viewmodel

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.formapagamento.ui.analytics.FormaPagamentoAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class NewPaymentMethodViewModel(private val mixPanel: CoreAnalytics) : BaseViewModelV2() {

	fun sendMixPanelDebit() {
		mixPanel.register(FormaPagamentoAnalyticsEvent.registerPaymentDebitAccount)
	}

	fun sendMixPanelTicket() {
		mixPanel.register(FormaPagamentoAnalyticsEvent.registerPaymentTicket)
	}
}
