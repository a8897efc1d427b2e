/*
 * Supplies a fixed analytics event with a set id, group and name, built anew on each call.
 */
package br.com.cyveZo.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AnalyticsEvent {
    companion object{
        fun initFeatureHomeEvent() = AppAnalyticsEvent(
            id = "246",
            group = "QuantaInicio",
            name = "Home - Abertura da funcionalidade"
        )
    }
}
