package com.taltario.criarcontav2.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class CriarContaV2AnalyticsEvent {

    /**
     * These factories build a new AppAnalyticsEvent on each call, so the class itself never needs
     * an instance.
     */
    companion object {

        /**
         * Every event built here uses this group name. Changing it moves all of them to a
         * different group.
         */
        const val GROUP_NAME = "QuantaCriarContaV2"

        // ID = analytics-x

        fun getShowInitial(): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        eventId = "analytics-5",
                        groupName = GROUP_NAME,
                        eventName = "Analytics - Iniciou feature",
                        eventParams = emptyMap()
                )

        /**
         * This closing event pairs with getShowInitial. Both send an empty parameter map and
         * differ only in eventId and eventName.
         */
        fun getClosedFeature(): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        eventId = "analytics-6",
                        groupName = GROUP_NAME,
                        eventName = "Analytics - Fechou feature",
                        eventParams = emptyMap()
                )

        // ID = cri-con-X

        fun createAccount(email: String, cpf: String, name: String): AppAnalyticsEvent =
                AppAnalyticsEvent(
                        eventId = "cri-con-3",
                        groupName = GROUP_NAME,
                        eventName = "Criar Conta - Criada e verificada",
                        eventParams = mapOf(
                                "Email cadastrado" to email,
                                "CPF cadastrado" to cpf,
                                "Nome cadastrado" to name
                        )
                )
    }
}
