package br.com.taltario.feature.escolherperfil.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

internal class EscolherPerfilAnalyticsEvent {
    /**
     * Each getter builds a new AppAnalyticsEvent on every access. All events share GROUP_NAME.
     */
    companion object {
        private const val GROUP_NAME = "QuantaEscolherPerfil"

        @Deprecated("Evento mantido temporariamente, em breve será removido")
        val initFeatureChooseProfile: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                Id = "esc-per-1",
                GroupName = GROUP_NAME,
                EventName = "Feature - Escolher Perfil"
            )

        /**
         * Logged by the coordinator just before the activity is launched.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                Id = "analytics-5",
                GroupName = GROUP_NAME,
                EventName = "Analytics - Iniciou feature"
            )

        /**
         * Logged when the registered activity result callback fires.
         */
        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                Id = "analytics-6",
                GroupName = GROUP_NAME,
                EventName = "Analytics - Fechou feature"
            )
    }
}
