/*
 * Records Contato screen analytics through CoreAnalytics and keeps two navigation flags,
 * isToGoChat and isToGoLogin. Both flags start false and change only through their setters or
 * direct assignment.
 */
package br.com.taltario.feature.contato.presentation.viewModel

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.contato.analytics.ContatoAnalyticsEvent
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen

class SendMessageViewModel(private val mixPanel: CoreAnalytics, private val coreSession: CoreSession) :
    BaseViewModelV2() {

    var isToGoChat: Boolean = false
    var isToGoLogin = false

    fun startScreen() {
        mixPanel.register(showScreen("QuantaContato", NOME_TELA_CONTATO))
    }

    fun closedFeature() {
        mixPanel.register(ContatoAnalyticsEvent.getClosedFeature())
    }

    fun mixPanelContactLinks(url: String) {
        mixPanel.register(ContatoAnalyticsEvent.registrationLinksContactEvent(url))
    }

    /**
     * Returns false unless a session user exists with a non-null, non-empty cpf.
     */
    fun isUserLogged() = coreSession.getSessionUser?.cpf?.let { cpf ->
        cpf.isNotEmpty()
    } ?: false

    /**
     * Calling this with no argument resets the flag to false.
     */
    fun setIsToGoLogin(goLogin: Boolean = false) {
        isToGoLogin = goLogin
    }

    fun setIsToGoChat(goChat: Boolean = false) {
        isToGoChat = goChat
    }

    companion object {
        private const val NOME_TELA_CONTATO = "CONTATO"
    }
}
