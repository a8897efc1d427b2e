/*
 * Starts the fast simulator activity on a cleared task and logs analytics events for opening and
 * closing. Building an instance registers it as the global screen outputs, so screens reach it
 * through FastSimulatorScreenOutputs. Chat and finish calls are then passed to the optional
 * delegate, and with no delegate only the close event is logged.
 */
package br.com.taltario.simulacaorapida.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.simulacaorapida.presentation.analytics.SimulacaoRapidaAnalyticsEvent
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class FastSimulatorCoordinator(
    private val context: Context,
    private val delegate: FastSimulatorDelegate? = null
): FastSimulatorOutputs {
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)
    init {
        // This runs on every construction, so the coordinator built last replaces any earlier one
        // as the screens' output.
        FastSimulatorScreenOutputs.registerScreenOutputs(this)
    }
    fun openFromDeepLink(): Intent {
        coreAnalytics.register(SimulacaoRapidaAnalyticsEvent.getShowInitial())
        return NavigationUtils.applyClear(FastSimulatorActivity.start(context))
    }

    fun start(origin: Boolean = false) {
        coreAnalytics.register(SimulacaoRapidaAnalyticsEvent.getShowInitial())
        val intentTabActivity = FastSimulatorActivity.start(context, origin)
        context.startActivity(NavigationUtils.applyClear(intentTabActivity))
    }

    override fun selectedChat(isToGoChat: Boolean) {
        this.delegate?.selectedChat(isToGoChat)
    }


    override fun onFinish() {
        coreAnalytics.register(SimulacaoRapidaAnalyticsEvent.getClosedFeature())
        this.delegate?.onFinish()
    }
}
