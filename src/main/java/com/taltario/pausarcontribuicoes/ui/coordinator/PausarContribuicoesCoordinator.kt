/*
 * Starts the plan-suspension flow and reports its analytics. start arms a one-shot result handler
 * in the shared callback holder, logs showInitial, then launches the main activity. That handler
 * logs closedFeature and notifies the optional caller callback. openFromDeepLink logs the same
 * start event but only returns the intent and arms no handler.
 */
package com.taltario.pausarcontribuicoes.ui.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.ui.analytics.PausarContribuicoesAnalyticsEvent
import com.taltario.pausarcontribuicoes.ui.main.PlanSuspensionMainActivity

import org.koin.java.KoinJavaComponent.inject

class PausarContribuicoesCoordinator(
    private val context: Context,
    private val callback: PausarContribuicoesResultCallback? = null
) {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)

    fun start() {
        // Armed before the activity launches, so a result that arrives at any point reaches this
        // coordinator.
        registerCallback()
        coreAnalytics.register(PausarContribuicoesAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(PlanSuspensionMainActivity.start(context = context))
        )
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(PausarContribuicoesAnalyticsEvent.showInitial)

        return NavigationUtils.applyClear(PlanSuspensionMainActivity.start(context = context))
    }

    private fun registerCallback() {
        PausarContribuicoesCoordinatorCallback.setActivityResultCallback {
            // Clearing first makes the handler run at most once and drops its reference to this
            // coordinator.
            PausarContribuicoesCoordinatorCallback.clear()
            coreAnalytics.register(PausarContribuicoesAnalyticsEvent.closedFeature)
            // A null callback skips the notification.
            callback?.onFinish()
        }
    }
}
