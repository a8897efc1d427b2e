/*
 * Starts the flow's activity and forwards the screen callbacks to an optional delegate, logging an
 * analytics event when it starts and when it goes home. Building an instance registers it in the
 * global outputs holder, so screens reach the most recently built coordinator.
 */
package com.taltario.criarcontav2.ui.coordinator

import android.content.Context

import br.com.taltario.common.deeplink.DeepLinkArgs

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.criarcontav2.ui.analytics.CriarContaV2AnalyticsEvent
import com.taltario.criarcontav2.ui.main.CriarContaV2Main

import org.koin.java.KoinJavaComponent

class CriarContaV2Coordinator(
    private val context: Context,
    private val delegate: CriarContaV2Delegate? = null
) : CriarContaV2Outputs {

    /**
     * Koin resolves this lazily, on first use in start or goToHomeScreen.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        CriarContaV2ScreenOutputs.registerScreenOutputs(this)
    }

    /**
     * Defaults pass an empty token and code and mark the start as not coming from a deep link.
     */
    fun start(
        token: String = "",
        code: String = "",
        triggeredDeepLink: Boolean = false,
    ) {
        coreAnalytics.register(CriarContaV2AnalyticsEvent.getShowInitial())
        context.startActivity(
            CriarContaV2Main.start(
                context,
                token,
                code,
                triggeredDeepLink
            )
        )
    }

    /**
     * Does nothing if no delegate was given.
     */
    override fun selectedChat() {
        delegate?.selectedChat()
    }

    override fun goToHomeScreen(args: DeepLinkArgs?) {
        coreAnalytics.register(CriarContaV2AnalyticsEvent.getClosedFeature())
        delegate?.goToHomeScreen(args)
    }
}
