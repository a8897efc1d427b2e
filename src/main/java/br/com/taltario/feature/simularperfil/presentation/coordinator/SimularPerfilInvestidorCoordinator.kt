/*
 * Launches the investor-profile simulation and passes its outcome to an optional caller callback.
 * start puts a listener in the shared SimularPerfilInvestidorCoordinatorCallback slot, logs the
 * start event, then opens the activity. When a result arrives, the listener empties the slot, logs
 * the close event and calls onFinish.
 */
package br.com.taltario.feature.simularperfil.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.feature.simularperfil.analytics.SimularPerfilInvestidorAnalyticsEvent
import br.com.taltario.feature.simularperfil.presentation.view.StartInvestorSimulationActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class SimularPerfilInvestidorCoordinator (
    private val context: Context,
    private val isMandatoryUpdate: Boolean = false,
    private val isToShowUserResearch: Boolean = true,
    private val callback: SimularPerfilInvestidorResultCallback? = null
) {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start() {
        // Registered before the activity opens, so the slot already holds a listener when a result
        // comes back.
        this.registerCallback()
        coreAnalytics.register(SimularPerfilInvestidorAnalyticsEvent.showInitial)
        context.startActivity(StartInvestorSimulationActivity.openActivity(context, isMandatoryUpdate, isToShowUserResearch))
    }

    /**
     * Only builds and returns the intent and registers no listener, so a result from this path
     * reaches no caller callback.
     */
    fun openFromDeepLink(): Intent = run {
        coreAnalytics.register(SimularPerfilInvestidorAnalyticsEvent.showInitial)
        StartInvestorSimulationActivity.openActivity(context, isMandatoryUpdate)
    }

    private fun registerCallback() {
        SimularPerfilInvestidorCoordinatorCallback.setActivityResultCallback { resultCode, result ->
            SimularPerfilInvestidorCoordinatorCallback.clear()
            coreAnalytics.register(SimularPerfilInvestidorAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, result)
        }
    }

}
