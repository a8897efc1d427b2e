/*
 * Builds the analytics events for the contact feature: one for opening it, one for closing it, and
 * one for a link click. The click event also carries the clicked link as a custom property, and
 * each getter returns a new event object on every call.
 */
package br.com.taltario.feature.contato.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Every event shares GROUP_NAME as its group and is told apart by id and name.
 */
class ContatoAnalyticsEvent {

    companion object {

        const val GROUP_NAME = "QuantaContato"

        fun getShowInitial(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature",
            )
        }

        fun getClosedFeature(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature",
            )
        }

        /**
         * The url is stored under the key "link", so a url "u" gives customProperties {"link":
         * "u"}. The other two events carry no custom properties.
         */
        fun registrationLinksContactEvent(url: String): AppAnalyticsEvent {
            val parameters = mapOf("link" to url)
            return AppAnalyticsEvent(
                id = "cont-1",
                group = GROUP_NAME,
                name = "Contato - Clicou em link",
                customProperties = parameters,
            )
        }

    }
}
