/*
 * Builds the analytics events for the contributions feature, all in the QuantaContribuicoes group.
 * Each property getter constructs a new AppAnalyticsEvent on every read, so no instance is shared
 * between callers. The start and close events bracket the feature, while the others carry only a
 * fixed id and name, except one function that adds a caller-supplied option as a custom property.
 */
package br.com.taltario.contribuicoes.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Only the companion object has members, so callers reach the events through the class name
 * without creating an instance.
 */
class ContribuicoesAnalyticsEvent {

    companion object {

        val showInitial
            get() : AppAnalyticsEvent {
                // The start and close events pass an explicit empty properties map. The others
                // omit customProperties and take the default AppAnalyticsEvent declares.
                return AppAnalyticsEvent(
                    id = "analytics-5",
                    group = "QuantaContribuicoes",
                    name = "Analytics - Iniciou feature",
                    customProperties = mapOf()
                )
            }

        /**
         * The id strings, not the property names, tell these events apart once they are sent, so
         * each id here differs from the others.
         */
        val registrationFeatureContributionEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "911",
                    group = "QuantaContribuicoes",
                    name = "Feature - Contribuições",
                )
            }

        val registrationRiskCoverageMenuAccessEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "123",
                    group = "QuantaContribuicoes",
                    name = "Cobertura de riscos - Acesso ao menu",
                )
            }

        val registrationMethodOfReceiptMenuAccessEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "124",
                    group = "QuantaContribuicoes",
                    name = "Forma de recebimento - Acesso ao menu",
                )
            }

        /**
         * This is the only event whose properties depend on input: the answer is stored unchanged
         * under the "Opção" key, so an empty answer is sent as an empty value.
         */
        fun registrationPresentSomeoneEvent(answer: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "102",
                group = "QuantaContribuicoes",
                name = "Presentar alguém",
                customProperties = mapOf(
                    "Opção" to answer
                ),
            )
        }

        /**
         * Ids do not follow declaration order; for example, this event is 214 while the next two
         * are 219 and 213.
         */
        val registrationSimulateRetirementAccessMenuEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "214",
                    group = "QuantaContribuicoes",
                    name = "Simular Aposentadoria - Acesso ao menu pela aba contribuições",
                )
            }

        val registrationChangeContributionAccessScreenContributionsTabEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "219",
                    group = "QuantaContribuicoes",
                    name = "Alterar contribuição - Acesso a tela via aba contribuições",
                )
            }

        val registrationAccessMenuPayLessIncomeTaxEvent
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "213",
                    group = "QuantaContribuicoes",
                    name = "Pagar menos imposto de renda - Acesso ao menu via aba contribuições",
                )
            }

        /**
         * Counterpart of showInitial, with the same group and an explicit empty properties map.
         */
        val closedFeature
            get() : AppAnalyticsEvent {
                return AppAnalyticsEvent(
                    id = "analytics-6",
                    group = "QuantaContribuicoes",
                    name = "Analytics - Fechou feature",
                    customProperties = mapOf()
                )
            }
    }
}
