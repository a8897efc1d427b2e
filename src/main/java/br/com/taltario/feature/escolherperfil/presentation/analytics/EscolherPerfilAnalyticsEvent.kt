/*
 * Defines the analytics events of the profile-choice flow, all under the group name GROUP_NAME.
 * Each getter builds a new AppAnalyticsEvent on every access.
 */
package br.com.taltario.feature.escolherperfil.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

internal class EscolherPerfilAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaEscolherPerfil"

        /**
         * Kept only for compatibility. The coordinator logs showInitial instead.
         */
        @Deprecated("Evento mantido temporariamente, em breve será removido")
        val initFeatureChooseProfile: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "esc-per-1",
                group = GROUP_NAME,
                name = "Feature - Escolher Perfil"
            )

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        /**
         * Logged by the coordinator's result callback once the flow reports back.
         */
        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )
    }
}
