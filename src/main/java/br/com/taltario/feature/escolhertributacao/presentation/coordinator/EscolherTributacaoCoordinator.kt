/*
 * Launches the choose-taxation screen and relays its outcome. start first installs a one-shot
 * handler in the shared EscolherTributacaoCoordinatorCallback, then logs the start event and opens
 * ChooseTaxationActivity. When a result is pushed into that shared object, the handler clears
 * itself, logs the close event and forwards the result to the optional callback.
 */
package br.com.taltario.feature.escolhertributacao.presentation.coordinator

import android.content.Context

import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.escolhertributacao.presentation.analytics.EscolherTributacaoAnalyticsEvent
import br.com.taltario.feature.escolhertributacao.presentation.view.ChooseTaxationActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class EscolherTributacaoCoordinator(
    private val context: Context,
    private val callback: ChooseTaxTableResultCallback? = null
) {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val coreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(stepInfo: StepStorage.StepChooseTaxTable?) {
        registerCallback()
        coreAnalytics.register(EscolherTributacaoAnalyticsEvent.showInitial)
        context.startActivity(
            ChooseTaxationActivity.openActivity(context,stepInfo)
        )
    }

    private fun registerCallback() {
        EscolherTributacaoCoordinatorCallback.setActivityResultCallback { resultCode, result ->
            EscolherTributacaoCoordinatorCallback.clear()
            coreAnalytics.register(EscolherTributacaoAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, result)
        }
    }
}
