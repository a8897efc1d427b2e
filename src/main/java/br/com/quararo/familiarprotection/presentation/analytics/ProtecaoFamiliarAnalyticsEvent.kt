/*
 * Builds the AppAnalyticsEvent objects this feature registers with analytics. Events that carry
 * data are functions that copy their String arguments into customProperties under fixed keys.
 * Events without data are properties whose getter builds a new event on every read. Ids are
 * strings: most are numeric, while the open and close events use an "analytics-" prefix. Several
 * event names are also exposed as public constants.
 */
package br.com.quararo.familiarprotection.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Factories for this feature's analytics events. Every event shares the group
 * QUANTA_PROTECAO_FAMILIAR and is told apart by its string id and name.
 */
class ProtecaoFamiliarAnalyticsEvent {
    /**
     * Members are read through the class name without an instance, as the coordinator does with
     * showInitial and closedFeature.
     */
    companion object {

        /**
         * This group is written on every event here, so changing it moves all of this feature's
         * events to another group at once.
         */
        private const val QUANTA_PROTECAO_FAMILIAR = "QuantaProtecaoFamiliar"

        /**
         * Contributions arrive as preformatted strings and are logged as given; mapOf keeps the
         * four keys in the order written.
         */
        fun riskCoverageReduction(
            contractNumber: String,
            typeRisk: String,
            newMonthlyContribution: String,
            oldMonthlyContribution: String
        ) = AppAnalyticsEvent(
            id = "120",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Redução",
            customProperties = mapOf(
                Pair("contractNumber", contractNumber),
                Pair("typeRisk", typeRisk),
                Pair("newMonthlyContribution", newMonthlyContribution),
                Pair("oldMonthlyContribution", oldMonthlyContribution)
            )
        )

        /**
         * Uses the same property keys as the cancellation event (121). Only the id and the name
         * separate the two.
         */
        fun riskCoverageReasonForReduction(
            reason: String,
            opinion: String
        ) = AppAnalyticsEvent(
            id = "119",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Motivo para redução",
            customProperties = mapOf(
                Pair("opinion", opinion),
                Pair("reason", reason)
            )
        )

        fun riskCoverageReasonForCancellation(
            reason: String,
            opinion: String
        ) = AppAnalyticsEvent(
            id = "121",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Motivo para cancelamento",
            customProperties = mapOf(
                Pair("opinion", opinion),
                Pair("reason", reason)
            )
        )

        /**
         * A get() with no backing field, so each read returns a fresh event with no
         * customProperties.
         */
        val riskCoveragePurchaseOtherCoverage get() = AppAnalyticsEvent(
            id = "135",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - Contratar outras coberturas"
        )

        val riskCoverageIndividualOnboardingContinue get() = AppAnalyticsEvent(
            id = "136",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - Onboarding - Continuar"
        )

        /**
         * The property key is display text with spaces and an accent. Events 138 and 139 use the
         * same key, but 144 uses "Risco contratado".
         */
        fun riskCoverageProductOfferToStartAddOn(
            riskCoverName: String
        ) = AppAnalyticsEvent(
            id = "137",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - Oferta de produtos - Para começar/Complemente",
            customProperties = mapOf(Pair("Risco já contratado", riskCoverName))
        )

        /**
         * Name of event 138; as a public const, it can also be read from other files at compile
         * time.
         */
        const val COBERTURA_RISCO_OFERTA_IDEAL = "Cobertura de riscos - Avulso - Oferta de produtos - Escolha ideal"
        fun riskCoverageProductOfferIdealChoice(
            riskCoverName: String
        ) = AppAnalyticsEvent(
            id = "138",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = COBERTURA_RISCO_OFERTA_IDEAL,
            customProperties = mapOf(Pair("Risco já contratado", riskCoverName))
        )

        /**
         * Name of event 139, public in the same way as the constant above.
         */
        const val COBERTURA_RISCO_OFERTA_PERSONALIZE = "Cobertura de riscos - Avulso - Oferta de produtos - Personalizar"
        fun riskCoverageProductOfferCustomize(
            riskCoverName: String
        ) = AppAnalyticsEvent(
            id = "139",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = COBERTURA_RISCO_OFERTA_PERSONALIZE,
            customProperties = mapOf(Pair("Risco já contratado", riskCoverName))
        )

        /**
         * Holds the same text as the name of event 137, which writes that text inline, so editing
         * one does not change the other.
         */
        const val COBERTURA_RISCO_OFERTA_MINIMO = "Cobertura de riscos - Avulso - Oferta de produtos - Para começar/Complemente"
        /**
         * Event 140 carries no properties, so which values changed is not recorded.
         */
        val riskCoverageCustomizeModifiedValues get() = AppAnalyticsEvent(
            id = "140",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - Personalizar - Valores alterados"
        )

        val riskCoverageIndividualDPSStart get() = AppAnalyticsEvent(
            id = "141",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - DPS - Iniciar"
        )

        fun riskCoverageIndividualContracting(
            riskCoverName: String
        ) = AppAnalyticsEvent(
            id = "144",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Cobertura de riscos - Avulso - Contratação",
            customProperties = mapOf(Pair("Risco contratado", riskCoverName))
        )

        /**
         * Registered by each of the coordinator's three entry points.
         */
        val showInitial get() = AppAnalyticsEvent(
            id = "analytics-5",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Analytics - Iniciou feature"
        )

        /**
         * Registered from the result callback that the coordinator's start installs; the deep-link
         * entry points never install that callback.
         */
        val closedFeature get() = AppAnalyticsEvent(
            id = "analytics-6",
            group = QUANTA_PROTECAO_FAMILIAR,
            name = "Analytics - Fechou feature"
        )
    }
}
