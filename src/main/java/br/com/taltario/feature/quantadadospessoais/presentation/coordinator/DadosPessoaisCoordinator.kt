/*
 * Launches the personal data screen and relays its result to the caller. start first installs a
 * handler on the shared DadosPessoaisCoordinatorCallback, then logs the start event and opens
 * PersonalDataActivity with the step info. When the handler fires, it removes itself, logs the
 * close event and passes the result code and info to the optional PersonalDataResultCallback.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.coordinator

import android.content.Context

import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.quantadadospessoais.presentation.analytics.DadosPessoaisAnalyticsEvent
import br.com.taltario.feature.quantadadospessoais.presentation.view.PersonalDataActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class DadosPessoaisCoordinator(
    private val context: Context,
    private val callback: PersonalDataResultCallback? = null
) {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(stepInfo: StepStorage.StepPersonalInfo?) {
        // The handler is installed before the activity starts, so a result the activity reports
        // already has a listener.
        registerCallback()
        coreAnalytics.register(DadosPessoaisAnalyticsEvent.showInitial)
        context.startActivity(PersonalDataActivity.openActivity(context, stepInfo))
    }

    private fun registerCallback() {
        DadosPessoaisCoordinatorCallback.setActivityResultCallback { resultCode, info ->
            DadosPessoaisCoordinatorCallback.clear()
            coreAnalytics.register(DadosPessoaisAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, info)
        }
    }
}
