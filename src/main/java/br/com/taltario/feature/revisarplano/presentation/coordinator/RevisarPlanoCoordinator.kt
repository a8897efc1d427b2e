/*
 * Drives entry into the plan review flow. Constructing it registers this instance as the shared
 * screen output. start and openFromDeepLink both log the initial event, then start launches the
 * review activity while openFromDeepLink returns its intent. Chat requests from screens log the
 * closed event before reaching the optional delegate.
 */
package br.com.taltario.feature.revisarplano.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.feature.revisarplano.presentation.mixpanel.RevisarPlanoAnalyticsEvent
import br.com.taltario.feature.revisarplano.presentation.view.PlanReviewActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class RevisarPlanoCoordinator(
    private val context: Context,
    private val delegate: RevisarPlanoCoordinatorDelegate? = null,
) : RevisarPlanoOutputs {
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // The last coordinator constructed wins, because registration replaces any earlier one.
        RevisarPlanoScreenOutputs.registerRevisarPlanoScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(RevisarPlanoAnalyticsEvent.showInitial)
        context.startActivity(PlanReviewActivity.initScreen(context))
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(RevisarPlanoAnalyticsEvent.showInitial)
        return PlanReviewActivity.initScreen(context)
    }

    override fun selectedChat() {
        coreAnalytics.register(RevisarPlanoAnalyticsEvent.closedFeature)
        delegate?.selectedChat()
    }

}
