package br.com.cyveZo.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AnalyticsEvent {
    companion object{
        fun initFeatureHomeEvent() = AppAnalyticsEvent(
            id = "246",
            name = "QuantaInicio",
            log = "Home - Abertura da funcionalidade"
        )
    }
}
