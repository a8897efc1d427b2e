/*
 * Launches the configurations screen and relays its outputs to an optional delegate. Construction
 * registers the instance as the global screen outputs, so the most recently created coordinator
 * receives ConfigurationsActivity's callbacks. start logs an analytics event, then launches the
 * intent after NavigationUtils.applyClear. onFinish logs the close event before forwarding.
 */
package br.com.taltario.feature.configuracoes.presentation.coordinator

import android.content.Context
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.configuracoes.analytics.ConfiguracoesAnalyticsEvent
import br.com.taltario.feature.configuracoes.presentation.view.ConfigurationsActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class ConfigurationsCoordinator(
    private val context: Context,
    private val delegate: ConfigurationsDelegate? = null
) : ConfigurationsOutputs {
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        ConfigurationsScreenOutputs.registerScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(ConfiguracoesAnalyticsEvent.showInitial)
        val mainIntent = NavigationUtils.applyClear(ConfigurationsActivity.start(context))
        context.startActivity(mainIntent)
    }

    /**
     * When no delegate was given, the choice is dropped.
     */
    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    override fun onFinish() {
        coreAnalytics.register(ConfiguracoesAnalyticsEvent.closedFeature)
        delegate?.onFinish()
    }
}
