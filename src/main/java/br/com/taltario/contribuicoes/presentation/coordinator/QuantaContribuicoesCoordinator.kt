/*
 * Starts the contributions screen and relays that screen's output events to an optional delegate.
 * Creating the coordinator registers it as the single holder in ContribuicoesScreenOutputs, so it
 * replaces any earlier holder and must be built before the screen reports events. Tab and chat
 * events log closedFeature before forwarding, while the other events forward without analytics.
 * With no delegate, every forward does nothing.
 */
package br.com.taltario.contribuicoes.presentation.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.contribuicoes.analytics.ContribuicoesAnalyticsEvent
import br.com.taltario.contribuicoes.presentation.view.ContribuicoesOutputs
import br.com.taltario.contribuicoes.presentation.view.ContribuicoesScreenOutputs
import br.com.taltario.contribuicoes.presentation.view.main.ContributionsMain
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class QuantaContribuicoesCoordinator(
    private val context: Context,
    private val delegate: ContribuicoesCoordinatorDelegate? = null
) :
    ContribuicoesOutputs {
    /**
     * Resolved lazily from Koin on the first register call, so Koin must have a CoreAnalytics
     * binding by then.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        ContribuicoesScreenOutputs.registerContribuicoesScreenOutputs(this)
    }

    /**
     * Logs showInitial before launching the screen that ContributionsMain.initScreen builds from
     * the stored context.
     */
    fun start() {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.showInitial)
        val intent = ContributionsMain.initScreen(context)
        context.startActivity(intent)
    }

    /**
     * deepLinkArgs is not read; this returns the same intent that start builds, without logging or
     * launching it, so the caller must start it.
     */
    fun openFromDeepLink(deepLinkArgs: DeepLinkArgs?): Intent {
        return ContributionsMain.initScreen(context)
    }

    override fun selectedTabInvestments() {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.closedFeature)
        delegate?.openInvestments()
    }

    override fun selectedTabServices() {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.closedFeature)
        delegate?.openServices()
    }

    override fun selectedTabHome() {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.closedFeature)
        delegate?.openHome()
    }

    override fun selectedTabLearn() {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.closedFeature)
        delegate?.openLearn()
    }

    /**
     * isToGoChat is passed through to the delegate unchanged.
     */
    override fun selectedChat(isToGoChat: Boolean) {
        coreAnalytics.register(ContribuicoesAnalyticsEvent.closedFeature)
        delegate?.selectedChat(isToGoChat)
    }

    override fun selectedExtraContribution() {
        delegate?.openExtraContribution()
    }

    override fun selectedPlanReview() {
        delegate?.selectedPlanReview()
    }

    override fun selectedPlanIncentive() {
        delegate?.openPlanIncentive()
    }

    override fun openBenefitReceipt() {
        delegate?.openMenuBenefitReceipt()
    }

    override fun selectedChangeWayPayment() {
        delegate?.selectedChangeWayPayment()
    }

    override fun selectedAlterarContribuicao() {
        delegate?.selectedAlterarContribuicao()
    }

    override fun selectedProtectionFamiliar() {
        delegate?.selectedProtectionFamiliar()
    }
}
