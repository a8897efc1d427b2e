/*
 * Opens the SimularResgate screen and registers showInitial first. start also installs a lambda in
 * the shared SimularResgateCoordinatorCallback object, which fires when onRescueSimulateUpdated is
 * called. openFromDeepLink returns the Intent and installs no lambda.
 */
package br.com.taltario.feature.simularresgate.ui.view.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent.inject

class SimularResgateCoordinator(
    private val context: Context,
    private val callback: SimularResgateResultCallback? = null,
) {

    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)

    fun start() {
        registerCallback()
        coreAnalytics.register(SimularResgateAnalyticsEvent.showInitial)
        context.startActivity(
            SimularResgateActivity.start(
                context
            )
        )
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(SimularResgateAnalyticsEvent.showInitial)
        return SimularResgateActivity.start(context)
    }

    private fun registerCallback() = SimularResgateCoordinatorCallback.run {
        setActivityResultCallback {
            // Clearing first makes the lambda one-shot, so a second onRescueSimulateUpdated call
            // does nothing until start runs again.
            clear()
            coreAnalytics.register(SimularResgateAnalyticsEvent.closedFeature)
            callback?.onRescueSimulate()
        }
    }
}
