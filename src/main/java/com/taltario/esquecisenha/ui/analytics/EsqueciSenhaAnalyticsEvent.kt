/*
 * Builds the analytics events for the forgot-password flow, all under one group name. Screen views
 * carry the screen name as a "Tela" property, and the success event carries the CPF with its
 * digits masked.
 */
package com.taltario.esquecisenha.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EsqueciSenhaAnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaEsqueciSenha"

        fun showScreen(screen: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "analytics-4",
                group = GROUP_NAME,
                name = "Analytics - Exibiu Tela",
                customProperties = mapOf("Tela" to screen)
            )
        }

        /**
         * The custom getters build a new event on every access instead of holding one instance.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature",
                customProperties = emptyMap()
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature",
                customProperties = emptyMap()
            )

        /**
         * The CPF goes into the event with its digits masked, under the "CPF" param key.
         */
        fun changePasswordSuccess(cpf: String): AppAnalyticsEvent {
            // Only digits are replaced, so punctuation stays: "123.456.789-09" becomes
            // "***.***.***-**".
            return AppAnalyticsEvent(
                id = "esq-sen-2",
                group = GROUP_NAME,
                name = "Esqueci Senha - Alterado com sucesso",
                customProperties = mapOf("CPF" to cpf.replace(Regex("\\d"), "*"))
            )
        }
    }
}
