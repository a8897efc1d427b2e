/*
 * Opens the balance and statement screen and hands its result to an optional delegate.
 * Construction registers the coordinator as the shared output in SaldoExtratoScreenOutputs, so any
 * code reading that object can call onResultActivity on it. Both entry points log the start event
 * and build the same Intent through NavigationUtils.applyClear: openFromDeepLink returns it for
 * the caller to launch, and start launches it itself.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantasaldoextrato.presentation.mixPanel.SaldoExtratoAnalyticsEvent
import br.com.taltario.feature.quantasaldoextrato.presentation.view.ExtractBalanceActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class SaldoExtratoCoordinator(private val context: Context, private val delegate: SaldoExtratoResultDelegate? = null) : SaldoExtratoOutputs {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Registration overwrites any earlier coordinator, so only the most recently constructed
        // one receives results.
        SaldoExtratoScreenOutputs.registerOutputs(this)
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(SaldoExtratoAnalyticsEvent.showInitial)
        return NavigationUtils.applyClear(ExtractBalanceActivity.start(context))
    }

    fun start() {
        coreAnalytics.register(SaldoExtratoAnalyticsEvent.showInitial)
        context.startActivity(NavigationUtils.applyClear(ExtractBalanceActivity.start(context)))
    }

    override fun onResultActivity(resultCode: Int, result: Intent) {
        coreAnalytics.register(SaldoExtratoAnalyticsEvent.closedFeature)
        // Without a delegate, only the closing event is logged.
        delegate?.onSaldoExtratoUpdated(resultCode, result)
    }

}
