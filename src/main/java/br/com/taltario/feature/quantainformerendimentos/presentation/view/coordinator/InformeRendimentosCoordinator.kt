/*
 * Launches the income report screen and passes its result back to an optional delegate, logging an
 * analytics event on entry and another on close. Each new coordinator registers itself in the
 * shared InformeRendimentosScreenOutputs holder, replacing any earlier one, so the screen side can
 * reach onResultActivity later.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantainformerendimentos.analytics.InformeRendimentosAnalyticsEvent
import br.com.taltario.feature.quantainformerendimentos.presentation.view.main.IncomeReportActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class InformeRendimentosCoordinator(
    private val context: Context,
    private val delegate: InformeRendimentosResultDelegate? = null
) : InformeRendimentosOutputs {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        InformeRendimentosScreenOutputs.registerOutputs(this)
    }

    /**
     * Returns the cleared Intent instead of starting it, so a deep-link handler can launch it; the
     * entry event is logged here just as in start().
     */
    fun openFromDeepLink(): Intent {
        coreAnalytics.register(InformeRendimentosAnalyticsEvent.showInitial)
        return NavigationUtils.applyClear(IncomeReportActivity.start(context))
    }

    fun start() {
        coreAnalytics.register(InformeRendimentosAnalyticsEvent.showInitial)
        context.startActivity(NavigationUtils.applyClear(IncomeReportActivity.start(context)))
    }

    /**
     * When no delegate was given, only the closing event is logged and the result is dropped.
     */
    override fun onResultActivity(resultCode: Int, result: Intent) {
        coreAnalytics.register(InformeRendimentosAnalyticsEvent.closedFeature)
        delegate?.onInformeRendimentosUpdated(resultCode, result)
    }
}
