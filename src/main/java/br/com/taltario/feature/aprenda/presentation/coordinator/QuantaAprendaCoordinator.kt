/*
 * Connects the Aprenda screens to the rest of the app by registering itself as their output
 * handler as soon as it is constructed. Each tab selection first logs a closed-feature event for
 * the Aprenda group and then calls the matching delegate method; when no delegate was given, only
 * the event is logged. Blog selections and start launch activities directly through the supplied
 * context. openDeeplink logs the same initial event as start but returns the intent, leaving the
 * launch to the caller.
 */
package br.com.taltario.feature.aprenda.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.feature.aprenda.presentation.mixpanel.AprendaAnalyticsEvent.Companion.GROUP_NAME
import br.com.taltario.feature.aprenda.presentation.view.blog.BlogDetailActivity
import br.com.taltario.feature.aprenda.presentation.view.main.AprendaMain
import br.com.taltario.feature.aprenda.presentation.view.main.AprendaOutputs
import br.com.taltario.feature.aprenda.presentation.view.main.AprendaScreenOutputs

import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showInitial

import org.koin.java.KoinJavaComponent

class QuantaAprendaCoordinator(
    private val context: Context,
    private val aprendaCoordinatorDelegate: AprendaCoordinatorDelegate? = null
) : AprendaOutputs {

    /**
     * Resolved lazily from Koin on first use, so the analytics definition must be registered
     * before any event method here runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Registering in the constructor means that creating the coordinator is enough for screen
        // events to reach it.
        AprendaScreenOutputs.registerAprendaOutputs(this)
    }

    override fun selectedTabInvestments() {
        coreAnalytics.register(closedFeature(GROUP_NAME))
        aprendaCoordinatorDelegate?.openInvestments()
    }

    override fun selectedTabServices() {
        coreAnalytics.register(closedFeature(GROUP_NAME))
        aprendaCoordinatorDelegate?.openServices()
    }

    override fun selectedTabContributions() {
        coreAnalytics.register(closedFeature(GROUP_NAME))
        aprendaCoordinatorDelegate?.openContributions()
    }

    override fun selectedTabHome() {
        coreAnalytics.register(closedFeature(GROUP_NAME))
        aprendaCoordinatorDelegate?.openHome()
    }

    override fun selectedBlogDetail(id: String) {
        context.startActivity(BlogDetailActivity.openActivity(context, id))
    }

    fun start(deepLinkArgs: DeepLinkArgs? = null) {
        coreAnalytics.register(showInitial(GROUP_NAME))
        context.startActivity(AprendaMain.initScreen(context, deepLinkArgs))
    }

    fun openDeeplink(deepLinkArgs: DeepLinkArgs? = null): Intent {
        coreAnalytics.register(showInitial(GROUP_NAME))
        return AprendaMain.initScreen(context, deepLinkArgs)
    }
}
