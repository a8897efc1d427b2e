/*
 * Builds Aprenda analytics events, all tagged with the group name that the coordinator also uses
 * for its show and close events.
 */
package br.com.taltario.feature.aprenda.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AprendaAnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaAprenda"

        fun executeVideoEvent(url: String, title: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "67",
                group = GROUP_NAME,
                name = "Notícias - Execução do Vídeo",
                customProperties = mapOf("URL do Vídeo" to url, "Título do Vídeo" to title)
            )
        }

        /**
         * The duration goes out as its decimal string; for example, 1500 becomes "1500". The
         * screen property is always the fixed value "ACQUA".
         */
        fun closeScreen(timer: Long): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "analytics-7",
                group = GROUP_NAME,
                name = "Analytics - Fechou Tela",
                customProperties = mapOf("Tela" to "ACQUA", "Duração" to timer.toString())
            )
        }
    }
}
