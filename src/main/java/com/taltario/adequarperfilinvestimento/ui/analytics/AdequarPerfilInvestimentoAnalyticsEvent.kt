/*
 * Builds the analytics events that the investment-profile migration screens report, each pairing
 * an id, a group and a display name. All of them live on the companion object. The fixed events
 * are getter properties, so every read creates a new AppAnalyticsEvent. The sentiment-survey event
 * is built by a function from text the caller supplies.
 */
package com.taltario.adequarperfilinvestimento.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AdequarPerfilInvestimentoAnalyticsEvent {
    companion object {
        const val ACESSO_MIGRACAO_PERFIL_INVESTIMENTO_DENTRO_PERIODO =
            "Migração de Perfil de Investimento - Acesso a tela de migração de perfil de investimento dentro do período de migração"
        const val ACESSO_MIGRACAO_PERFIL_INVESTIMENTO_FORA_PERIODO =
            "Migração de Perfil de Investimento - Acesso a tela de migração de perfil de investimento fora do período de migração"

        /**
         * Ids 34 and 35 share the QuantaAdesaoPrevidencia group and differ only in their name
         * constant: access inside versus outside the migration period.
         */
        val accessMigrationWithinTheMigrationPeriod get() =
            AppAnalyticsEvent(
                id = "34",
                group = "QuantaAdesaoPrevidencia",
                name = ACESSO_MIGRACAO_PERFIL_INVESTIMENTO_DENTRO_PERIODO
            )

        val accessMigrationSolicitedCancel get() =
            AppAnalyticsEvent(
                id = "65",
                group = "QuantaAdesaoPrevidencia",
                name = "Solicitação de cancelamento de migração de perfil de investimento"
            )

        val accessMigrationOutsideTheMigrationPeriod get() =
            AppAnalyticsEvent(
                id = "35",
                group = "QuantaAdesaoPrevidencia",
                name = ACESSO_MIGRACAO_PERFIL_INVESTIMENTO_FORA_PERIODO
            )

        /**
         * This event and closedFeature use the QuantaAdequarPerfilInvestimento group and pass an
         * explicit empty property map.
         */
        val showInitial get() =
            AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaAdequarPerfilInvestimento",
                name = "Analytics - Iniciou feature",
                customProperties = emptyMap()
            )

        val closedFeature get() =
            AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaAdequarPerfilInvestimento",
                name = "Analytics - Fechou feature",
                customProperties = emptyMap()
            )

        const val PESQUISA_SENTIMENTO = "Pesquisa de Sentimento"

        /**
         * Places the three strings under the keys function, feeling and opinion; for example,
         * sendFeeling("a", "b", "c") yields id 83 with properties {function=a, feeling=b,
         * opinion=c}.
         */
        fun sendFeeling(function: String, feeling: String, opinion: String) =
            AppAnalyticsEvent(
                id = "83",
                group = "QuantaAdequarPerfilInvestimento",
                name = PESQUISA_SENTIMENTO,
                customProperties = mapOf(
                    "function" to function,
                    "feeling" to feeling,
                    "opinion" to opinion
                )
            )

    }
}
