/*
 * Starts the familiar-protection flow in three steps: it registers a one-shot result handler in
 * the shared SimularProtecaoFamiliarCoordinatorCallback, logs the start event, then opens
 * ProtectionFamiliarMainActivity with the given step data. When the activity reports back through
 * that object, the handler clears itself, logs the close event and passes the result to the
 * optional caller callback.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.coordinator

import android.content.Context
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.simularprotecaofamiliar.presentation.analytics.SimularProtecaoFamiliarAnalyticsEvent
import br.com.taltario.simularprotecaofamiliar.presentation.main.ProtectionFamiliarMainActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class SimularProtecaoFamiliarCoordinator(
    private val context: Context,
    private val callback: SimulateProtectionResultCallback? = null,
) {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)
    fun start(stepInfo: StepStorage.StepFamiliarProtection?) {
        // The handler is registered before the activity starts, so a result the activity reports
        // always finds a handler.
        registerCallback()
        coreAnalytics.register(SimularProtecaoFamiliarAnalyticsEvent.showInitial)

        context.startActivity(
            ProtectionFamiliarMainActivity.openActivity(
                context,
                stepInfo
            )
        )
    }

    private fun registerCallback() {
        SimularProtecaoFamiliarCoordinatorCallback.setActivityResultCallback { resultCode, protection ->
            SimularProtecaoFamiliarCoordinatorCallback.clear()
            coreAnalytics.register(SimularProtecaoFamiliarAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, protection)
        }
    }
}
