/*
 * Opens the contact screen and records analytics around it. start installs a close handler in the
 * shared ContactCoordinatorCallback before launching the activity, so a later onActivityResult
 * there logs the close event and notifies the optional callback. openFromDeepLink only logs the
 * open event and returns the intent for the caller to launch, without installing a handler.
 */
package br.com.taltario.feature.contato.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contato.analytics.ContatoAnalyticsEvent
import br.com.taltario.feature.contato.presentation.view.ContactActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent.inject

class ContactCoordinator(
    private val context: Context,
    private val callback: ContactResultCallback? = null
) {
    private val coreAnalytics by inject<CoreAnalytics>(CoreAnalytics::class.java)

    fun start(
        isToGoLogin: Boolean = false,
        isToGoChat: Boolean? = false
    ) {
        // The handler is registered before the activity starts so it is already set when the
        // screen reports its result. A second start replaces any earlier handler.
        registerCallback()
        coreAnalytics.register(ContatoAnalyticsEvent.getShowInitial())
        context.startActivity(
            NavigationUtils.applyClear(
                ContactActivity.start(
                    context = context,
                    goToLogin = isToGoLogin,
                    isToGoChat = isToGoChat
                )
            )
        )
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(ContatoAnalyticsEvent.getShowInitial())
        return NavigationUtils.applyClear(
            ContactActivity.start(
                context = context
            )
        )
    }

    private fun registerCallback() {
        ContactCoordinatorCallback.setActivityResultCallback {
            // Clearing first makes each registration run at most once, since later
            // onActivityResult calls find no handler.
            ContactCoordinatorCallback.clear()
            coreAnalytics.register(ContatoAnalyticsEvent.getClosedFeature())
            callback?.onFinish()
        }
    }
}
