package br.com.taltario.feature.contato.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Every event shares GROUP_NAME as its event name and is told apart by hashId and title.
 */
class ContatoAnalyticsEvent {

    companion object {

        const val GROUP_NAME = "QuantaContato"

        fun getShowInitial(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                hashId = "analytics-5",
                event = GROUP_NAME,
                title = "Analytics - Iniciou feature",
            )
        }

        fun getClosedFeature(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                hashId = "analytics-6",
                event = GROUP_NAME,
                title = "Analytics - Fechou feature",
            )
        }

        fun registrationLinksContactEvent(url: String): AppAnalyticsEvent {
            // The clicked url travels as the "link" parameter, unchanged.
            val parameters = mapOf("link" to url)
            return AppAnalyticsEvent(
                hashId = "cont-1",
                event = GROUP_NAME,
                title = "Contato - Clicou em link",
                parameters = parameters,
            )
        }

    }
}
