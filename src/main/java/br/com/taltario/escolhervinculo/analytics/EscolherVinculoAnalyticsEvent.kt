/*
 * Builds the analytics events for the bond-choosing feature. Each function or getter returns a new
 * AppAnalyticsEvent with a fixed id, the shared group name and a display name. Some events also
 * attach custom properties taken from their arguments.
 */
package br.com.taltario.escolhervinculo.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EscolherVinculoAnalyticsEvent {

    companion object {
        /**
         * Every event below is filed under this group, so renaming it moves all of them to a
         * different group.
         */
        const val GROUP_NAME = "QuantaEscolherVinculo"

        fun getInitFeatureChooseBond() = AppAnalyticsEvent(
            "esc-vin-1",
            GROUP_NAME,
            name = "Feature - Escolher Vínculo"
        )

        /**
         * The company name and the linked person's CPF are passed through unchanged as property
         * values.
         */
        fun registerCompany(company: String, cpfCollaborator: String) = AppAnalyticsEvent(
            "esc-vin-2",
            GROUP_NAME,
            name = "Escolher Vínculo - Sucesso Vínculo Empresa",
            customProperties = mapOf(
                Pair("Nome da Empresa", company),
                Pair("CPF do Vinculado", cpfCollaborator)
            )
        )

        fun registerCooperative(company: String) = AppAnalyticsEvent(
            "esc-vin-3",
            GROUP_NAME,
            name = "Escolher Vínculo - Sucesso Vínculo Unicred",
            customProperties = mapOf(
                Pair("Nome da Cooperativa", company)
            )
        )

        /**
         * Because this uses a custom get(), each read builds a new event instead of returning a
         * cached one.
         */
        val registerChooseAcqua
            get() = AppAnalyticsEvent(
                "esc-vin-4",
                GROUP_NAME,
                name = "Escolher Vínculo - Sucesso Vínculo ACQUA"
            )

        val registerChooseBondAcquaSelected
            get() = AppAnalyticsEvent(
                "esc-vin-5",
                GROUP_NAME,
                name = "Escolher Vínculo - Selecionou Vínculo ACQUA"
            )

        /**
         * These ids start with "analytics-" rather than "esc-vin-", yet the events still use this
         * feature's group.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                "analytics-5",
                GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                "analytics-6",
                GROUP_NAME,
                name = "Analytics - Fechou feature"
            )

        /**
         * The flag is sent as the text "true" or "false".
         */
        fun registerChooseBondAcquaTerms(isUnderAge: Boolean) = AppAnalyticsEvent(
            "esc-vin-6",
            GROUP_NAME,
            name = "Escolher Vínculo - Aceitou Termo de Associação ACQUA",
            customProperties = mapOf("Menor de idade" to isUnderAge.toString())
        )

        fun sendCodeFamilyMember(codeFamilyMember: String) = AppAnalyticsEvent(
            "esc-vin-7",
            GROUP_NAME,
            name = "Escolher Vínculo - Sucesso via Indicação",
            customProperties = mapOf("Código" to codeFamilyMember)
        )

    }
}
