/*
 * Opens the retirement simulation flow. start sets a finish hook on the shared
 * SimularAposentadoriaCoordinatorCallback, logs the initial-screen event and then launches
 * SimulateRetirementMainActivity. The hook is set before the launch, so it is in place by the time
 * onActivityResult can run.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.coordinator

import android.content.Context
import br.com.taltario.feature.simularaposentadoria.analytics.SimularAposentadoriaAnalyticsEvent
import br.com.taltario.feature.simularaposentadoria.presentation.view.main.SimulateRetirementMainActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class SimularAposentadoriaCoordinator(
    private val context: Context,
    private val callback: SimularAposentadoriaResultCallback? = null
) {

    private val coreAnalytics : CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start() {
        registerCallback()
        coreAnalytics.register(SimularAposentadoriaAnalyticsEvent.showInitial)
        context.startActivity(SimulateRetirementMainActivity.start(context))
    }

    private fun registerCallback() {
        val resultCallback = callback
        SimularAposentadoriaCoordinatorCallback.setActivityResultCallback {
            // Clearing the hook first means it runs at most once. It also stops the singleton from
            // holding this lambda.
            SimularAposentadoriaCoordinatorCallback.clear()
            resultCallback?.onFinish()
        }
    }
}
