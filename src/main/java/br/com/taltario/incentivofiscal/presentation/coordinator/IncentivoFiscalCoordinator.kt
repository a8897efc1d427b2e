/*
 * Opens the tax incentive feature's main activity and records analytics when it starts and closes.
 * start() first installs a one-shot result callback on the shared
 * IncentivoFiscalCoordinatorCallback holder, then logs the start event and launches the activity
 * with an intent passed through NavigationUtils.applyClear. openFromDeepLink() logs the same start
 * event but installs no callback and returns the intent for the caller to launch.
 */
package br.com.taltario.incentivofiscal.presentation.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.incentivofiscal.presentation.mixpanel.IncentivoFiscalAnalyticsEvent
import br.com.taltario.incentivofiscal.presentation.view.main.NewMyPlanIncentiveActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class IncentivoFiscalCoordinator(private val context: Context, private val callback: IncentivoFiscalResultCallback? = null) {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start() {
        // The callback is installed before the activity is launched, so the holder is already set
        // by the time the activity can report a result.
        registerCallback()
        coreAnalytics.register(IncentivoFiscalAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(
                NewMyPlanIncentiveActivity.start(context)
            )
        )
    }

    fun openFromDeepLink(): Intent{
        coreAnalytics.register(IncentivoFiscalAnalyticsEvent.showInitial)
        return NavigationUtils.applyClear(NewMyPlanIncentiveActivity.start(context))
    }

    // Runs once when the feature's activity reports a result, then unregisters itself
    private fun registerCallback() {
        IncentivoFiscalCoordinatorCallback.setActivityResultCallback {
            IncentivoFiscalCoordinatorCallback.clear()
            coreAnalytics.register(IncentivoFiscalAnalyticsEvent.closedFeature)
            callback?.onFinish()
        }
    }
}
