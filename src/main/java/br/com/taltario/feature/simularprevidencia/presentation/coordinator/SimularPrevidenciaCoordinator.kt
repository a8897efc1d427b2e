/*
 * Launches the retirement simulation activity and relays its outcome: start installs a handler in
 * the shared SimularPrevidenciaCoordinatorCallback, logs the opening event and starts the
 * activity; the handler logs the closing event and forwards the result code and data to the
 * optional callback.
 */
package br.com.taltario.feature.simularprevidencia.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement
import br.com.taltario.feature.simularprevidencia.presentation.analytics.SimularPrevidenciaAnalyticsEvent
import br.com.taltario.feature.simularprevidencia.presentation.view.main.SimulatePensionMainActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class SimularPrevidenciaCoordinator(
        private val context: Context,
        private val callback: SimulateRetirementResultCallback? = null
) {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(stepInfo: StepSimulateRetirement?) {
        // Installed before launch, so a result reported after the activity starts finds a handler.
        registerCallback()
        coreAnalytics.register(SimularPrevidenciaAnalyticsEvent.showInitial)
        val intent: Intent = SimulatePensionMainActivity.openActivity(context, stepInfo)
        context.startActivity(intent)
    }

    private fun registerCallback() {
        SimularPrevidenciaCoordinatorCallback.setActivityResultCallback { resultCode, retirement ->
            SimularPrevidenciaCoordinatorCallback.clear()
            coreAnalytics.register(SimularPrevidenciaAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, retirement)
        }
    }
}
