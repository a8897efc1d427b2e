/*
 * Defines the analytics events of the benefit receipt feature, all under one action name. Each
 * property is a getter, so every read builds a new AppAnalyticsEvent. The coordinator logs
 * showInitial on start and closedFeature on each way out. The other two events are named for
 * sending the receipt by e-mail and viewing it as a PDF.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class ReciboBeneficioAnalyticsEvent {

    companion object {

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                action = "QuantaReciboBeneficio",
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                action = "QuantaReciboBeneficio",
                name = "Analytics - Fechou feature"
            )

        val registerSendEmail: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "196",
                action = "QuantaReciboBeneficio",
                name = "Recibo de Benefício - Enviar por e-mail"
            )

        val registerSeePdf: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "197",
                action = "QuantaReciboBeneficio",
                name = "Recibo de Benefício - Visualizar PDF"
            )

    }


}
