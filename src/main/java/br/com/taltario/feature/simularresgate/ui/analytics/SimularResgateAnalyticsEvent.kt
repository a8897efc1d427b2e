/*
 * Builds the analytics events of the rescue simulation feature as AppAnalyticsEvent values created
 * on demand. Everything sits in the companion object of an internal class with no instance
 * members, so callers read events as SimularResgateAnalyticsEvent.member without making an
 * instance. Every event shares the same group string and differs only in its id and display name.
 * Only the rescue-reason event takes a caller value, which goes into its custom properties.
 * Getters and functions build a new object on each access, so callers never share an event
 * instance.
 */
package br.com.taltario.feature.simularresgate.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * The class holds no state of its own and serves only as a namespace for the companion object.
 */
internal class SimularResgateAnalyticsEvent {
    companion object {

        /**
         * This uses a custom getter instead of an initializer, so each read builds a fresh
         * AppAnalyticsEvent. Every property in this object follows the same pattern.
         */
        val resgateReduzirValoresContribuicao: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "201",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Reduzir valores de contribuição",
            )

        val resgateReceberConsultoria: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "202",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Receber consultoria",
            )

        val resgateSuspenderPlano: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "203",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Suspender o Plano",
            )

        val resgateSimular: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "204",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Simular Resgate",
            )

        /**
         * Ids 205 to 208 repeat the four actions of 201 to 204 under the income-tax retention
         * step, so the same choice reports a different event on each screen. The order differs,
         * though: 206 is suspend and 207 is consultancy, while in the first group 202 is
         * consultancy and 203 is suspend.
         */
        val resgateRetencaoReduzirValoresContribuicao: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "205",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Retenção de IR - Reduzir valores de contribuição",
            )

        val resgateRetencaoSuspenderPlano: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "206",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Retenção de IR - Suspender o Plano",
            )

        val resgateRetencaoSolicitarConsultoria: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "207",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Retenção de IR - Solicitar consultoria",
            )

        val resgateRetencaoSimular: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "208",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Retenção de IR - Continuar simulação",
            )

        val resgateResultadoSimulacaoInformativo: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "209",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Resultado da simulação - Informativo tabela de tributação",
            )

        val resgateResultadoVoltarInicio: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "210",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Resultado da simulação - Voltar ao início",
            )

        val resgateResultadoVisualizarSimulacao: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "211",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Resultado da simulação - Visualizar simulação detalhada",
            )

        val resgateResultadoSimulacaoEmail: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "212",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Resultado da simulação - Enviar por e-mail",
            )

        /**
         * This is the only event with a parameter. The given reason becomes the value of the
         * single Motivo custom property, so passing "X" yields customProperties {Motivo=X}.
         */
        fun resgateMotivoResgate(
            reason: String
        ): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "84",
                group = "QuantaSimularResgate",
                customProperties = mapOf(
                    "Motivo" to reason
                ),
                name = "Resgate - Motivo para Resgate",
            )
        }

        /**
         * It is declared as a function rather than a property but behaves like the getters above:
         * it takes no arguments, has empty custom properties and returns a new instance per call.
         */
        fun getResgateSimulacaoResgate(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "85",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Simulação de Resgate do Plano",
            )
        }

        /**
         * Like the function above, this returns a new event with empty custom properties on each
         * call.
         */
        fun getResgateSimulacaoCienciaIR(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "193",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Resgate - Simular - Ciência do imposto de renda",
            )
        }

        /**
         * Unlike the other ids, this one and the next mix letters and digits instead of being
         * purely numeric. By their names, they mark the start and the close of the feature.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Analytics - Iniciou feature",
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaSimularResgate",
                customProperties = emptyMap(),
                name = "Analytics - Fechou feature",
            )
    }
}
