/*
 * Builds the AppAnalyticsEvent values that the beneficiary feature sends to CoreAnalytics. Each
 * property getter creates a new event on every read, pairing a fixed event id with a Portuguese
 * display name and the same "QuantaBeneficiario" second argument. The two functions also attach
 * the entered beneficiary fields as custom properties. The coordinator reads showInitial when the
 * feature opens and closedFeature when the screen is finished.
 */
package br.com.taltario.feature.beneficiario.presetation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Holds no instance state. All members live in the companion object and are read as
 * BeneficiarioAnalyticsEvent.memberName.
 */
class BeneficiarioAnalyticsEvent {
    companion object {
        /**
         * This is a getter rather than a stored value, so each read yields a fresh event object
         * instead of one instance shared between registrations.
         */
        val registrationBeneficiaryFeatureOpenEvent: AppAnalyticsEvent
            get() {
                val eventId = "221"
                // The Unicode escapes encode the accented letters, so the name does not depend on
                // the source file's encoding.
                val eventName = "Benefici\u00E1rios - Abertura da funcionalidade"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryOpenedEvent: AppAnalyticsEvent
            get() {
                val eventId = "222"
                val eventName = "Benefici\u00E1rios - Abriu cadastro do benefici\u00E1rio"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryAddViaListingScreenEvent: AppAnalyticsEvent
            get() {
                val eventId = "223"
                // Long names are moved onto their own line only for width; the value is still a
                // single string literal.
                val eventName =
                    "Benefici\u00E1rios - Adicionar benefici\u00E1rio via tela de listagem de benefici\u00E1rios"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryAccessPercentageViaListScreenEvent: AppAnalyticsEvent
            get() {
                val eventId = "224"
                val eventName =
                    "Benefici\u00E1rios - Acesso a tela de divis\u00E3o de percentual via tela de listagem de benefici\u00E1rios"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryUserPadlockPercentDivisionEvent: AppAnalyticsEvent
            get() {
                val eventId = "225"
                val eventName = "Benefici\u00E1rios - Utilizou cadeado para divis\u00E3o de percentual"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryAcceptSuggestionEvent: AppAnalyticsEvent
            get() {
                val eventId = "226"
                val eventName = "Benefici\u00E1rios - Aceitou a sugest\u00E3o de percentual"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryAccessIconInfoValueEvent: AppAnalyticsEvent
            get() {
                val eventId = "227"
                val eventName = "Benefici\u00E1rios - Abriu \u00EDcone informativo do valor total"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryClickComponentDeleteEvent: AppAnalyticsEvent
            get() {
                val eventId = "228"
                val eventName = "Benefici\u00E1rios - Clique no componente de excluir benefici\u00E1rio"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        /**
         * This is distinct from the 228 event. That one counts a tap on the delete component, and
         * this one the delete button on the beneficiary data screen, as the names state.
         */
        val registrationBeneficiaryClickButtonDeleteScreenDetailEvent: AppAnalyticsEvent
            get() {
                val eventId = "229"
                val eventName =
                    "Benefici\u00E1rios - Clique no bot\u00E3o de excluir benefici\u00E1rio na tela de dados do benefici\u00E1rio"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        val registrationBeneficiaryClickIconTutorialEvent: AppAnalyticsEvent
            get() {
                val eventId = "230"
                val eventName = "Benefici\u00E1rios - Clique no \u00EDcone que aciona o tutorial"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        /**
         * Like the others, this passes its own title as name.
         */
        val registrationBeneficiaryAddInputScreenEvent: AppAnalyticsEvent
            get() {
                // Id 157 sits in a lower numeric range than the 221–230 feature events and is
                // followed by 158–160 below.
                val eventId = "157"
                val eventName = "Benefici\u00E1rios - Adicionar benefici\u00E1rio via tela de introdu\u00E7\u00E3o"

                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        /**
         * All four values are caller-formatted strings passed through unchanged, keyed by
         * Portuguese field labels. For example, name "Ana" and percent "50" produce a
         * customProperties map with four entries under id 158.
         */
        fun registrationBeneficiaryContinueEvent(
            name: String,
            birthDate: String,
            kinship: String,
            percent: String
        ): AppAnalyticsEvent {
            val eventId = "158"
            val eventName = "Benefici\u00E1rios - Cadastro - Continuar"
            // mapOf keeps insertion order, so the properties follow the order of the form fields.
            // Duplicate keys cannot arise because all four labels differ.
            val actionAnalytics = mapOf(
                "Nome completo" to name,
                "Data de nascimento" to birthDate,
                "Grau de parentesco" to kinship,
                "Percentual de participa\u00E7\u00E3o" to percent
            )

            // eventId and the second argument are positional and must come first. name and
            // customProperties are passed by name, so their place in the constructor's parameter
            // list does not matter.
            return AppAnalyticsEvent(
                eventId,
                "QuantaBeneficiario",
                name = eventName,
                customProperties = actionAnalytics
            )
        }

        /**
         * Sends the name, birth date and kinship description of the beneficiary being deleted
         * under id 159, with no percentage.
         */
        fun registrationBeneficiaryConfirmDeleteUserEvent(
            name: String,
            bornDate: String,
            descriptionKinship: String
        ): AppAnalyticsEvent {
            val eventId = "159"
            val eventName =
                "Benefici\u00E1rios - Confirma\u00E7\u00E3o de exclus\u00E3o quando tem um benefici\u00E1rio"
            val actionAnalytics = mapOf(
                "Nome completo" to name,
                "Data de nascimento" to bornDate,
                "Grau de parentesco" to descriptionKinship
            )

            return AppAnalyticsEvent(
                eventId,
                "QuantaBeneficiario",
                name = eventName,
                customProperties = actionAnalytics
            )
        }

        /**
         * Omits customProperties, leaving that value to the AppAnalyticsEvent constructor's
         * default.
         */
        val registrationBeneficiaryDivisionPercentSaveChangesEvent: AppAnalyticsEvent
            get() {
                val eventId = "160"
                val eventName =
                    "Benefici\u00E1rios - Divis\u00E3o de percentual - Salvar altera\u00E7\u00E3o"

                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName
                )
            }

        /**
         * Unlike the numbered events, this event and closedFeature use textual ids and pass an
         * explicit empty map. BeneficiaryCoordinator registers this one from both start() and
         * openFromDeepLink().
         */
        val showInitial: AppAnalyticsEvent
            get() {
                val eventId = "analytics-5"
                val eventName = "Analytics - Iniciou feature"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName,
                    customProperties = emptyMap()
                )
            }

        /**
         * Registered by BeneficiaryCoordinator.onFinish, which the activity triggers only when it
         * is destroyed for good rather than for a configuration change.
         */
        val closedFeature: AppAnalyticsEvent
            get() {
                val eventId = "analytics-6"
                val eventName = "Analytics - Fechou feature"
                return AppAnalyticsEvent(
                    eventId,
                    "QuantaBeneficiario",
                    name = eventName,
                    customProperties = emptyMap()
                )
            }
    }
}
