package br.com.taltario.contribuicoes.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Analytics events for the contributions feature. Every event uses the category
 * "QuantaContribuicoes".
 */
class ContribuicoesAnalyticsEvent {

    companion object {

        /**
         * Each property is a getter, so every read builds a new AppAnalyticsEvent instance.
         */
        val showInitial
            get() : AppAnalyticsEvent {
                // The start and close events pass an explicit empty properties map. The others
                // omit eventProperties and take the default AppAnalyticsEvent declares.
                return AppAnalyticsEvent(
                    eventId = "analytics-5",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Analytics - Iniciou feature",
                    eventProperties = mapOf()
                )
            }

        val registrationFeatureContributionEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "911",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Feature - Contribuições",
                )
            }

        val registrationRiskCoverageMenuAccessEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "123",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Cobertura de riscos - Acesso ao menu",
                )
            }

        val registrationMethodOfReceiptMenuAccessEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "124",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Forma de recebimento - Acesso ao menu",
                )
            }

        /**
         * This is the only event that carries caller data. The answer is sent unchanged under the
         * key "Opção", so an empty string goes out as an empty value.
         */
        fun registrationPresentSomeoneEvent(answer: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                eventId = "102",
                eventCategory = "QuantaContribuicoes",
                eventAction = "Presentar alguém",
                eventProperties = mapOf(
                    "Opção" to answer
                ),
            )
        }

        val registrationSimulateRetirementAccessMenuEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "214",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Simular Aposentadoria - Acesso ao menu pela aba contribuições",
                )
            }

        val registrationChangeContributionAccessScreenContributionsTabEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "219",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Alterar contribuição - Acesso a tela via aba contribuições",
                )
            }

        val registrationAccessMenuPayLessIncomeTaxEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "213",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Pagar menos imposto de renda - Acesso ao menu via aba contribuições",
                )
            }

        /**
         * Pairs with showInitial: "analytics-6" closes what "analytics-5" opened.
         */
        val closedFeature
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    eventId = "analytics-6",
                    eventCategory = "QuantaContribuicoes",
                    eventAction = "Analytics - Fechou feature",
                    eventProperties = mapOf()
                )
            }
    }
}
