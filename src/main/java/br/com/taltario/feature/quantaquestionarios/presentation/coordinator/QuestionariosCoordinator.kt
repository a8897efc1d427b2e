/*
 * Launches the educational reminder screen, either by starting it directly or by returning an
 * intent for a deep link. Both paths log the initial-show analytics event. Only start() places a
 * closure in the shared QuestionariosCoordinatorCallback. When onActivityResult runs, that closure
 * clears itself, logs the closed event and notifies the optional callback. openFromDeepLink
 * installs no closure, so on that path the caller's callback is not notified.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantaquestionarios.analytics.QuestionariosAnalyticsEvent
import br.com.taltario.feature.quantaquestionarios.presentation.view.EducationalReminderActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class QuestionariosCoordinator(
    private val context: Context,
    private val callback: QuestionariosResultCallback? = null
) {

    /**
     * Koin resolves this lazily, on first use.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(
        message: String,
        questionId: String?,
        isMandatory: Boolean = false
    ) {
        // Registers before launching, so the closure is in place before the screen opens.
        registerCallback()
        coreAnalytics.register(
            QuestionariosAnalyticsEvent.showInitial
        )

        context.startActivity(
            NavigationUtils.applyClear(
                EducationalReminderActivity.openScreen(
                    context,
                    message,
                    questionId,
                    isMandatory
                )
            )
        )
    }

    fun openFromDeepLink(
        message: String,
        questionId: String?,
        isMandatory: Boolean = false
    ): Intent {
        coreAnalytics.register(
            QuestionariosAnalyticsEvent.showInitial
        )

        // Builds the intent but does not start it; the caller must start it.
        return NavigationUtils.applyClear(
            EducationalReminderActivity.openScreen(
                context,
                message,
                questionId,
                isMandatory
            )
        )
    }

    private fun registerCallback() {
        QuestionariosCoordinatorCallback.setActivityResultCallback {
            // Clears the closure first, so a repeated onActivityResult does not log closedFeature
            // or call onFinish a second time.
            QuestionariosCoordinatorCallback.clear()
            coreAnalytics.register(
                QuestionariosAnalyticsEvent.closedFeature
            )
            // With a null callback, only the analytics event is recorded.
            callback?.onFinish()
        }
    }
}
