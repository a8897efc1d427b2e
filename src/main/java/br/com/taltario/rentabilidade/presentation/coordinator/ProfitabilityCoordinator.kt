/*
 * Opens the profitability screen and logs its start and close to analytics. start() first stores a
 * closure in the shared ProfitabilityCoordinatorCallback object, then logs showInitial and starts
 * ProfitabilityActivity with an intent passed through NavigationUtils.applyClear. When that
 * closure runs, it empties the shared slot, logs closedFeature and calls the optional callback.
 * openFromDeepLink only logs and returns the intent; it stores no closure of its own.
 */
package br.com.taltario.rentabilidade.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.rentabilidade.presentation.mixpanel.RentabilidadeAnalyticsEvent
import br.com.taltario.rentabilidade.presentation.view.ProfitabilityActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class ProfitabilityCoordinator(
    private val context: Context,
    private val callback: ProfitabilityResultCallback? = null
) {

    /**
     * Resolved from Koin lazily, on the first register call.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start() {
        // Must come before the activity starts, so the closure is in place when the screen's
        // onDestroy reads it.
        registerCallback()
        coreAnalytics.register(RentabilidadeAnalyticsEvent.showInitial)
        val intent = NavigationUtils.applyClear(ProfitabilityActivity.start(context = context))
        context.startActivity(intent)
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(RentabilidadeAnalyticsEvent.showInitial)
        val intent = ProfitabilityActivity.start(context = context)
        return NavigationUtils.applyClear(intent)
    }

    // Runs once when the profitability screen is destroyed
    private fun registerCallback() {
        ProfitabilityCoordinatorCallback.setActivityResultCallback {
            ProfitabilityCoordinatorCallback.clear()
            coreAnalytics.register(RentabilidadeAnalyticsEvent.closedFeature)
            callback?.onFinish()
        }
    }
}
