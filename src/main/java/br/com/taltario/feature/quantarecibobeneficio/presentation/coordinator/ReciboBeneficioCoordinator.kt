/*
 * Opens the benefit receipt screen and reacts to its outputs, logging analytics at the start and
 * on each way out. Creating an instance registers it in the shared ReciboBeneficioScreenOutputs
 * holder, so the screens can reach it. start then logs the opening event and launches
 * BenefitReceiptActivity with NavigationUtils.applyClear applied to the intent.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantarecibobeneficio.presentation.mixpanel.ReciboBeneficioAnalyticsEvent
import br.com.taltario.feature.quantarecibobeneficio.presentation.view.BenefitReceiptActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent.inject

class ReciboBeneficioCoordinator(
    private val context: Context,
    private val delegate: ReciboBeneficioResultDelegate? = null
) :
    ReciboBeneficioOutputs {

    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)

    init {
        ReciboBeneficioScreenOutputs.registerOutputs(this)
    }

    fun start() {
        coreAnalytics.register(ReciboBeneficioAnalyticsEvent.showInitial)
        context.startActivity(NavigationUtils.applyClear(BenefitReceiptActivity.start(context)))
    }

    override fun selectedChat() {
        coreAnalytics.register(ReciboBeneficioAnalyticsEvent.closedFeature)
        // The delegate is optional; without one, choosing the chat is only logged.
        delegate?.selectedChat()
    }

    override fun onResultActivity(resultCode: Int?, result: Intent?) {
        coreAnalytics.register(ReciboBeneficioAnalyticsEvent.closedFeature)
    }

}
