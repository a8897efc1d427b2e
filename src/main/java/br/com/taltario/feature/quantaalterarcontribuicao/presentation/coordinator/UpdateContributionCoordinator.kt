/*
 * Opens the monthly contribution screen and passes that screen's navigation requests on to an
 * optional delegate. Both entry points register this coordinator in
 * AlterarContribuicaoScreenOutputs, log the feature-start event and build the intent with
 * MonthlyContributionActivity.start. start then applies NavigationUtils.applyClear and launches
 * the intent itself, while openFromDeepLink hands it back to the caller. Every override forwards
 * straight to the delegate and does nothing when the delegate is null. Anything that calls
 * output() later gets whichever coordinator registered last.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.mixpanel.AlterarContribuicaoAnalyticsEvent
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs.AlterarContribuicaoOutputs
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs.AlterarContribuicaoScreenOutputs
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.view.MonthlyContributionActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class UpdateContributionCoordinator(
    private val context: Context,
    private val delegate: UpdateContributionDelegate? = null
) :
    AlterarContribuicaoOutputs {

    /**
     * Resolved lazily from Koin on first access, so CoreAnalytics must be bound in Koin before
     * start or openFromDeepLink runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject<CoreAnalytics>(CoreAnalytics::class.java)

    fun start(contribution: String? = null,isDashboardEvent: Boolean = false) {
        // Registration comes before the launch so that output() already returns this coordinator
        // once the screen is created.
        AlterarContribuicaoScreenOutputs.registerOutputs(this)
        coreAnalytics.register(AlterarContribuicaoAnalyticsEvent.getShowInitial())
        val intent = NavigationUtils.applyClear(
            MonthlyContributionActivity.start(
                context = context,
                contribution = contribution,
                isDashboardEvent = isDashboardEvent
            )
        )
        context.startActivity(intent)
    }

    fun openFromDeepLink(): Intent {
        AlterarContribuicaoScreenOutputs.registerOutputs(this)
        coreAnalytics.register(AlterarContribuicaoAnalyticsEvent.getShowInitial())
        // Deep links always open with no preset contribution and the dashboard flag set to false.
        return MonthlyContributionActivity.start(
            context = context,
            contribution = null,
            isDashboardEvent = false
        )
    }

    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    override fun selectProtecaoFamiliar() {
        delegate?.selectProtecaoFamiliar()
    }

    override fun selectBeneficiarios() {
        delegate?.selectBeneficiarios()
    }

    override fun selectSeguranca(onFinishCodeValidation: () -> Unit) {
        delegate?.selectSeguranca(onFinishCodeValidation)
    }

    override fun onFinish() {
        delegate?.onFinish()
    }
}
