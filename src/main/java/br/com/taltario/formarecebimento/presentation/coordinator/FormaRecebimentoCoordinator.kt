/*
 * Starts the payment-way screen and routes its chat action back to an optional delegate, logging
 * analytics at each step. On construction the coordinator registers itself in the shared
 * FormaRecebimentoScreenOutputs holder, so the activity's contact button can reach it without a
 * direct reference. Creating another coordinator replaces it there. start logs showInitial and
 * then launches the activity.
 */
package br.com.taltario.formarecebimento.presentation.coordinator

import android.content.Context
import br.com.taltario.formarecebimento.analytics.FormaRecebimentoAnalyticsEvent
import br.com.taltario.formarecebimento.presentation.view.PaymentWayActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class FormaRecebimentoCoordinator(
    private val context: Context,
    private val delegate: FormaRecebimentoCoordinatorDelegate? = null
) : FormaRecebimentoOutputs {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Makes this coordinator reachable from the screen's toolbar actions
        FormaRecebimentoScreenOutputs.registerScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(FormaRecebimentoAnalyticsEvent.showInitial)
        context.startActivity(PaymentWayActivity.initScreen(context = context))
    }

    /**
     * closedFeature is logged even when no delegate is set.
     */
    override fun selectedChat() {
        coreAnalytics.register(FormaRecebimentoAnalyticsEvent.closedFeature)
        delegate?.selectedChat()
    }
}
