/*
 * Starts the extra-contribution main activity and logs an analytics event on the way in and on the
 * way out. Each coordinator registers itself in ContribuicaoExtraScreenOutputs when constructed,
 * so the most recently built instance is the one that output() returns. Results that reach
 * onResultActivity go to the optional delegate.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contribuicaoextra.analytics.ContribuicaoExtraAnalyticsEvent
import br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class ContribuicaoExtraCoordinator(
    private val context: Context,
    private val delegate: ContribuicaoExtraResultDelegate? = null
) : ContribuicaoExtraOutputs {

    /**
     * Resolved lazily from Koin on first access, so CoreAnalytics must be registered in Koin
     * before either start method runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Replaces any earlier registration, so results reach only the latest coordinator.
        ContribuicaoExtraScreenOutputs.registerOutputs(this)
    }

    /**
     * Returns the cleared intent without launching it, leaving the caller to start it, and logs
     * showInitial just as start does.
     */
    fun openFromDeepLink(): Intent {
        coreAnalytics.register(ContribuicaoExtraAnalyticsEvent.showInitial)
        return NavigationUtils.applyClear(ExtraContributionMainActivity.start(context))
    }

    fun start(value: String? = null) {
        coreAnalytics.register(ContribuicaoExtraAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(ExtraContributionMainActivity.start(context, value))
        )
    }

    override fun onResultActivity(resultCode: Int?, result: Intent?) {
        coreAnalytics.register(ContribuicaoExtraAnalyticsEvent.closedFeature)
        // With no delegate, only the closedFeature event is recorded.
        delegate?.onContribuicaoExtraUpdated(resultCode, result)
    }

}
