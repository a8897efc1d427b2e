/*
 * Opens the composition screen and logs the initial-screen analytics event before building the
 * intent. start launches the intent from the given context, while openFromDeepLink returns it for
 * the caller to launch. Both paths wrap the intent with NavigationUtils.applyClear. A chat
 * selection goes to the optional delegate and does nothing without one.
 */
package br.com.taltario.feature.composition.presentation.view.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.composition.presentation.analytics.ComposicaoCarteiraAnalyticsEvent
import br.com.taltario.feature.composition.presentation.view.CompositionActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class CompositionCoordinator(
    private val context: Context,
    private val delegate: ComposicaoDelegate? = null,
) : ComposicaoOutputs {
    /**
     * Koin resolves this lazily, on its first use in start or openFromDeepLink.
     */
    private val coreAnalytics by KoinJavaComponent.inject<CoreAnalytics>(CoreAnalytics::class.java)
    fun start() {
        coreAnalytics.register(ComposicaoCarteiraAnalyticsEvent.showInitial)
        val intentCard = CompositionActivity.start(context)
        context.startActivity(NavigationUtils.applyClear(intentCard))
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(ComposicaoCarteiraAnalyticsEvent.showInitial)
        val intentCard = CompositionActivity.start(context)
        return NavigationUtils.applyClear(intentCard)
    }

    override fun selectedChat() {
        delegate?.selectedChat()
    }
}
