/*
 * Opens the compare-plans screen and passes its outputs on to an optional delegate, logging
 * analytics when the feature opens and closes. Creating an instance registers it as the screen's
 * output receiver, so it must exist before the screen emits anything. start launches the activity
 * itself, while openFromDeepLink only returns the intent for the caller to launch; both log the
 * initial event.
 */
package br.com.taltario.feature.comparePlans.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.comparePlans.analytics.CompararPlanosAnalyticsEvent
import br.com.taltario.feature.comparePlans.presentation.view.CompararPlanosOutputs
import br.com.taltario.feature.comparePlans.presentation.view.CompararPlanosScreenOutputs
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class CompararPlanosCoordinator(
    private val context: Context,
    private val delegate: CompararPlanosDelegate? = null
) : CompararPlanosOutputs {

    /**
     * Koin resolves this lazily on first use, so CoreAnalytics must be in the graph before any
     * method here logs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        CompararPlanosScreenOutputs.registerScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(CompararPlanosAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(
                ComparePlansActivity.start(context)
            )
        )
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(CompararPlanosAnalyticsEvent.showInitial)
        return NavigationUtils.applyClear(
            ComparePlansActivity.start(context)
        )
    }

    /**
     * With a null delegate the user's chat choice is dropped.
     */
    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    /**
     * The close event is logged even when no delegate was given.
     */
    override fun onFinish() {
        coreAnalytics.register(CompararPlanosAnalyticsEvent.closedFeature)
        delegate?.onFinish()
    }

}
