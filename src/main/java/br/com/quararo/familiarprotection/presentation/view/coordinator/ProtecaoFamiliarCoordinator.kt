/*
 * Starts the family-protection feature and reports analytics. Every entry point registers
 * showInitial first. The deep-link methods return an Intent for the caller to launch, while start
 * launches the init screen itself through NavigationUtils.applyClear. Before that launch, start
 * installs a one-shot callback in the ProtecaoFamiliarCoordinatorCallback singleton.
 */
package br.com.quararo.familiarprotection.presentation.view.coordinator

import android.content.Context
import android.content.Intent

import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverInitActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverNoCoverActivity
import br.com.taltario.common.utils.NavigationUtils

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class ProtecaoFamiliarCoordinator(
    private val context: Context,
    private val callback: ProtecaoFamiliarResultCallback? = null
) {
    /**
     * Koin resolves this lazily on first use, so a CoreAnalytics binding must exist before any
     * method here runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(ProtecaoFamiliarAnalyticsEvent.showInitial)
        return RiskCoverNoCoverActivity.start(context)
    }

    fun openRiskMenuFromDeepLink(): Intent  {
        coreAnalytics.register(ProtecaoFamiliarAnalyticsEvent.showInitial)
        return RiskCoverMenuActivity.start(context)
    }

    fun start() {
        // Calling start again replaces any callback an earlier call left in the singleton.
        registerCallback()
        coreAnalytics.register(ProtecaoFamiliarAnalyticsEvent.showInitial)
        context.startActivity(NavigationUtils.applyClear(RiskCoverInitActivity.start(context)))
    }

    private fun registerCallback() {
        ProtecaoFamiliarCoordinatorCallback.setActivityResultCallback {
            // Clearing first means a later result does nothing until start runs again.
            ProtecaoFamiliarCoordinatorCallback.clear()
            coreAnalytics.register(ProtecaoFamiliarAnalyticsEvent.closedFeature)
            callback?.onProtecaoFamiliarUpdated()
        }
    }

}
