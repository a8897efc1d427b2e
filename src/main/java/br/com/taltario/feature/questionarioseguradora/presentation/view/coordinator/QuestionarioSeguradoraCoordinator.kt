/*
 * Starts the insurer quiz screen and passes its result back to an optional delegate. On
 * construction it registers itself in QuestionarioSeguradoraScreenOutputs, so the quiz screens can
 * find it and report their result. Each start and each result logs an analytics event.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.feature.questionarioseguradora.analytics.QuestionarioSeguradoraAnalyticsEvent
import br.com.taltario.feature.questionarioseguradora.presentation.view.main.InsurerQuizMain

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent.inject

class QuestionarioSeguradoraCoordinator(
    private val context: Context,
    private val delegate: QuestionarioSeguradoraResultDelegate? = null
) :
    QuestionarioSeguradoraOutputs {

    private val coreAnalytics by inject<CoreAnalytics>(CoreAnalytics::class.java)
    init {
        // Registration overwrites any earlier coordinator, so the most recently constructed one
        // receives results.
        QuestionarioSeguradoraScreenOutputs.registerOutputs(this)
    }

    fun start() {
        coreAnalytics.register(QuestionarioSeguradoraAnalyticsEvent.showInitial)
        val intent = InsurerQuizMain.start(context)
        context.startActivity(intent)
    }

    override fun onResultActivity(resultCode: Int, result: Intent) {
        coreAnalytics.register(QuestionarioSeguradoraAnalyticsEvent.closedFeature)
        // Without a delegate the close is still logged, but the result is dropped.
        delegate?.onQuestionarioSeguradoraUpdated(resultCode, result)
    }
}
