/*
 * Runs the presentation flow. start saves the deep link arguments, logs an opening event and opens
 * the splash screen. Screens end the flow through the ApresentacaoV2ScreenOutputs singleton, which
 * this class joins on construction, so the most recently built coordinator receives the callback.
 */
package br.com.taltario.apresentacaov2.coordinator

import android.annotation.SuppressLint
import android.content.Context
import br.com.taltario.apresentacaov2.analytics.ApresentacaoAnalyticsEvent
import br.com.taltario.apresentacaov2.ui.bemVindo.BemVindoActivity
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showInitial
import org.koin.java.KoinJavaComponent.inject

/**
 * Coordinador de Apresentacao
 */
@SuppressLint("StaticFieldLeak")
class QuantaApresentacaoV2Coordinator(
    private val context: Context,
    private val delegate: ApresentacaoV2Delegate? = null,
) : ApresentacaoV2Outputs {

    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)
    private val coreSession: CoreSession by inject(CoreSession::class.java)

    init {
        registerApresentacaoV2Outputs()
    }

    private var deepLinkArg: DeepLinkArgs? = null

    /**
     * método responsavel por chamar a tela de Splash do modulo Apresentacao .
     * @param deepLinkArg [DeepLinkArgs] = argumentos de deep link repassados ao final do fluxo
     */

    fun start(deepLinkArg: DeepLinkArgs? = null) {
        this.deepLinkArg = deepLinkArg
        // Clears the session user so the flow begins without one.
        coreSession.getSessionUser = null
        coreAnalytics.register(showInitial(ApresentacaoAnalyticsEvent.GROUP_NAME))
        context.startActivity(SplashScreenActivity.start(context))
    }

    override fun didFinishApresentacao(shouldCallLogin: Boolean) {
        // Logged on every finish, including when the welcome screen follows.
        coreAnalytics.register(closedFeature(ApresentacaoAnalyticsEvent.GROUP_NAME))
        when {
            shouldCallLogin -> {
                // With a null delegate nothing is forwarded, but the arguments are still cleared
                // below.
                delegate?.didFinishApresentacao(deepLinkArg)
                // Prevents a later finish from reusing the arguments of an earlier start; the
                // false branch keeps them.
                deepLinkArg = null
            }
            else -> {
                context.startActivity(BemVindoActivity.initScreen(context))
            }
        }
    }

    /**
     * método responsavel por registrar a classe de eventos de Apresentacao.
     */
    private fun registerApresentacaoV2Outputs() =
        ApresentacaoV2ScreenOutputs.registerApresentacaoV2Outputs(this)
}
