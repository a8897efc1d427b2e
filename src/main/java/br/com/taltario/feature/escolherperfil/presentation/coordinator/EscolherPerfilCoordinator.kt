/*
 * Launches ChooseProfileActivity and relays its result to an optional ChooseProfileResultCallback.
 * start first installs a one-shot hook in EscolherPerfilCoordinatorCallback, then logs
 * showInitial, then opens the activity. When the hook fires, it clears itself, logs closedFeature
 * and forwards the result code and data.
 */
package br.com.taltario.feature.escolherperfil.presentation.coordinator

import android.content.Context
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.escolherperfil.presentation.analytics.EscolherPerfilAnalyticsEvent
import br.com.taltario.feature.escolherperfil.presentation.view.ChooseProfileActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class EscolherPerfilCoordinator(
    private val context: Context,
    private val callback: ChooseProfileResultCallback? = null,
) {

    /**
     * Resolved lazily through Koin on first use, so CoreAnalytics must be registered before start
     * runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    /**
     * Inicia o ChooseProfileActivity
     * @param stepInfo Informações para o Choose Profile
     */
    fun start(stepInfo: StepStorage.StepProfileInvestment?) {
        // The hook is installed before the activity opens, so a result reported by it has a
        // receiver.
        registerCallback()

        coreAnalytics.register(event = EscolherPerfilAnalyticsEvent.showInitial)

        context.startActivity(
            ChooseProfileActivity.openActivity(context, stepInfo)
        )
    }

    private fun registerCallback() {
        // Each start replaces any earlier hook, because the singleton holds only one.
        EscolherPerfilCoordinatorCallback.setActivityResultCallback { resultCode: Int, data: StepStorage.StepProfileInvestment? ->
            EscolherPerfilCoordinatorCallback.clear()

            coreAnalytics.register(event = EscolherPerfilAnalyticsEvent.closedFeature)

            // With no callback, the result is dropped after logging.
            callback?.onFinish(resultCode, data)
        }
    }

}
