/*
 * Builds the AppAnalyticsEvent objects for the account-creation flow. Companion-object functions
 * share one group, and each call returns a new event with a fixed id and name.
 */
package com.taltario.criarcontav2.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class CriarContaV2AnalyticsEvent {

    companion object {

        /**
         * This is the group for every event below, so changing it moves all of them to another
         * group at once.
         */
        const val GROUP_NAME = "QuantaCriarContaV2"

        // ID = analytics-x

        fun getShowInitial(): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        id = "analytics-5",
                        group = GROUP_NAME,
                        name = "Analytics - Iniciou feature",
                        customProperties = emptyMap()
                )

        /**
         * Like the start event, this one carries an empty property map. Only the account-creation
         * event attaches data: the e-mail, CPF and name it is given.
         */
        fun getClosedFeature(): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        id = "analytics-6",
                        group = GROUP_NAME,
                        name = "Analytics - Fechou feature",
                        customProperties = emptyMap()
                )

        // ID = cri-con-X

        fun createAccount(email: String, cpf: String, name: String): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        id = "cri-con-3",
                        group = GROUP_NAME,
                        name = "Criar Conta - Criada e verificada",
                        customProperties = mapOf(
                                "Email cadastrado" to email,
                                "CPF cadastrado" to cpf,
                                "Nome cadastrado" to name
                        )
                )
    }
}
