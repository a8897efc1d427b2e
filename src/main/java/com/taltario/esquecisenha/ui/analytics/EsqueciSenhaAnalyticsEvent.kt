package com.taltario.esquecisenha.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EsqueciSenhaAnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaEsqueciSenha"

        /**
         * The screen name is sent under the "Tela" param key.
         */
        fun showScreen(screen: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                code = "analytics-4",
                group = GROUP_NAME,
                description = "Analytics - Exibiu Tela",
                param = mapOf("Tela" to screen)
            )
        }

        /**
         * Getter builds a fresh event on every access, with no params.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                code = "analytics-5",
                group = GROUP_NAME,
                description = "Analytics - Iniciou feature",
                param = emptyMap()
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                code = "analytics-6",
                group = GROUP_NAME,
                description = "Analytics - Fechou feature",
                param = emptyMap()
            )

        /**
         * The CPF goes into the event exactly as passed, under the "CPF" param key.
         */
        fun changePasswordSuccess(cpf: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                code = "esq-sen-2",
                group = GROUP_NAME,
                description = "Esqueci Senha - Alterado com sucesso",
                param = mapOf("CPF" to cpf)
            )
        }
    }
}
