/*
 * Opens the choose-bond activity and passes its result back to an optional caller callback. start
 * registers a handler on the shared EscolherVinculoCoordinatorCallback singleton, logs an
 * analytics event, then launches the activity. When a result arrives, the handler clears the
 * singleton, logs a closing event and forwards the code and the bond step.
 */
package br.com.taltario.escolhervinculo.presentation.coordinator

import android.content.Context
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.presentation.view.main.ChooseBondActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class EscolherVinculoCoordinator(
    private val context: Context,
    private val callback: ChooseBondResultCallback? = null
) {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(stepInfo: StepStorage.StepChooseBond?) {
        // The handler is registered before the activity opens, so a result reported through the
        // singleton has a receiver.
        registerCallback()
        coreAnalytics.register(EscolherVinculoAnalyticsEvent.showInitial)
        context.startActivity(
            ChooseBondActivity.openActivity(
                context,
                stepInfo
            )
        )
    }

    private fun registerCallback() {
        EscolherVinculoCoordinatorCallback.setActivityResultCallback { resultCode, result ->
            EscolherVinculoCoordinatorCallback.clear()
            coreAnalytics.register(EscolherVinculoAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, result)
        }
    }
}
