/*
 * Launches the pension membership flow and relays the screens' results to an optional delegate.
 * Building an instance registers it in StartPensionScreenOutputs, so the most recently built
 * coordinator receives screen callbacks. start opens the activity itself, while openFromDeepLink
 * only returns the intent for the caller to launch; both log the initial-screen event first.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view

import android.content.Context
import android.content.Intent

import br.com.taltario.feature.adesaoprevidencia.analytics.AdesaoPrevidenciaAnalyticsEvent
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.StartPensionMembershipActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

public class StartPensionMembershipCoordinator(
    private val context: Context,
    private val delegate: StartPensionMembershipDelegate? = null,
) : StartPensionOutputs {

    /**
     * Koin inject is lazy, so CoreAnalytics is only resolved the first time an event is logged.
     */
    private val coreAnalytics : CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        StartPensionScreenOutputs.registerScreenOutputs(outputs = this)
    }

    public fun start() {
        coreAnalytics.register(AdesaoPrevidenciaAnalyticsEvent.showInitial)
        context.startActivity(StartPensionMembershipActivity.start(context))
    }

    public fun openFromDeepLink(): Intent {
        coreAnalytics.register(AdesaoPrevidenciaAnalyticsEvent.showInitial)
        return StartPensionMembershipActivity.start(context)
    }

    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    /**
     * The close event is logged even when no delegate was given.
     */
    override fun onFinish(updateView: Boolean) {
        coreAnalytics.register(AdesaoPrevidenciaAnalyticsEvent.closedFeature)
        delegate?.onFinish(updateView)
    }
}
