/*
 * Starts the investments flow and routes the screens' navigation callbacks to the host. Building a
 * coordinator registers it in InvestimentosScreenOutputs, which is how screens reach it. start()
 * launches InvestmentsMain itself, while openFromDeepLink() only builds the intent for its caller
 * to launch. Both log the show-initial event. Tab and chat selections log a closed-feature event
 * before delegating, and the other three callbacks only delegate. With no delegate, the callbacks
 * just log.
 */
package com.br.taltario.feature.investimentos.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.deeplink.DeepLinkArgs

import com.br.taltario.feature.investimentos.analytics.InvestimentosAnalyticsEvent
import com.br.taltario.feature.investimentos.presentation.InvestimentosOutputs
import com.br.taltario.feature.investimentos.presentation.InvestimentosScreenOutputs
import com.br.taltario.feature.investimentos.presentation.view.main.InvestmentsMain
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class QuantaInvestimentosCoordinator(
    private val context: Context,
    private val investimentosCoordinatorDelegate: InvestimentosCoordinatorDelegate? = null,
) : InvestimentosOutputs {

    /**
     * Resolved from Koin lazily, so the lookup happens on the first register call rather than at
     * construction.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Registering in init makes the most recently constructed coordinator the one the screens
        // call. Any earlier instance stops receiving outputs.
        InvestimentosScreenOutputs.registerInvestimentosOutputs(this)
    }

    fun start() {
        coreAnalytics.register(InvestimentosAnalyticsEvent.showInitial)

        context.startActivity(
            InvestmentsMain.initScreen(context)
        )
    }

    /**
     * Unlike start(), this does not launch anything; it logs the same analytics event and returns
     * the intent from InvestmentsMain.initScreen.
     */
    fun openFromDeepLink(
        deepLinkArgs: DeepLinkArgs? = null
    ): Intent {
        coreAnalytics.register(InvestimentosAnalyticsEvent.showInitial)

        return InvestmentsMain.initScreen(context)
    }

    override fun selectedTabServices() {
        coreAnalytics.register(InvestimentosAnalyticsEvent.closedFeature)
        investimentosCoordinatorDelegate?.openServices()
    }

    override fun selectedTabContributions() {
        coreAnalytics.register(InvestimentosAnalyticsEvent.closedFeature)
        investimentosCoordinatorDelegate?.openContributions()
    }

    override fun selectedTabHome() {
        coreAnalytics.register(InvestimentosAnalyticsEvent.closedFeature)
        investimentosCoordinatorDelegate?.openHome()
    }

    override fun selectedTabLearn() {
        coreAnalytics.register(InvestimentosAnalyticsEvent.closedFeature)
        investimentosCoordinatorDelegate?.openLearn()
    }

    /**
     * Composition, profitability and migration log no analytics event, because these callbacks
     * only forward to the delegate.
     */
    override fun selectedComposition() {
        investimentosCoordinatorDelegate?.openComposition()
    }

    override fun selectedProfitability() {
        investimentosCoordinatorDelegate?.openProfitability()
    }

    /**
     * Overrides cannot redeclare defaults, so the false default comes from the
     * InvestimentosOutputs declaration when called through that interface.
     */
    override fun selectedChat(isToGoChat: Boolean) {
        coreAnalytics.register(InvestimentosAnalyticsEvent.closedFeature)
        investimentosCoordinatorDelegate?.selectedChat(isToGoChat)
    }

    override fun selectedMigrationProfile() {
        investimentosCoordinatorDelegate?.selectedMigrationProfile()
    }

}
