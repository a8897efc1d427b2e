/*
 * Launches the register-update activity and forwards its exit callbacks to an optional delegate.
 * Both entry points register the coordinator as the shared screen outputs and log the start event
 * before the activity exists, so screens can reach the coordinator through
 * AtualizacaoCadastralScreenOutputs. Each override passes its call on to the delegate and does
 * nothing when no delegate was given.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.mixpanel.AtualizacaoCadastralAnalyticsEvent
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.NewUpdateRegisterActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class RegisterUpdateCoordinator(
    private val context: Context,
    private val delegate : RegisterUpdateDelegate? = null
    ) : AtualizacaoCadastralOutputs {
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    /**
     * Wraps the built intent with NavigationUtils.applyClear and then starts it from the given
     * context.
     */
    fun start(isFromProfile: Boolean = false, isMandatoryUpdate: Boolean = false, isFromSingleRisk: Boolean = false, declaredIncome: Float = 0f) {
        AtualizacaoCadastralScreenOutputs.registerOutputs(this)
        coreAnalytics.register(AtualizacaoCadastralAnalyticsEvent.showInitial)
        val intent = NavigationUtils.applyClear(
            NewUpdateRegisterActivity.newInstance(
                context,
                isFromProfile,
                isMandatoryUpdate,
                isFromSingleRisk,
                declaredIncome
            )
        )
        context.startActivity(intent)
    }

    /**
     * Unlike start, this returns the intent for the caller to launch and sets only
     * isMandatoryUpdate; the other extras keep newInstance's defaults.
     */
    fun openFromDeepLink(isMandatoryUpdate: Boolean = false): Intent {
        AtualizacaoCadastralScreenOutputs.registerOutputs(this)
        coreAnalytics.register(AtualizacaoCadastralAnalyticsEvent.showInitial)
        return NewUpdateRegisterActivity.newInstance(context, isMandatoryUpdate = isMandatoryUpdate)
    }

    /**
     * The elvis to Unit keeps the result type Unit when delegate is null.
     */
    override fun selectedChat() =
        delegate?.selectedChat() ?: Unit

    override fun selectHome() =
        delegate?.selectHome() ?: Unit

    override fun selectProtecaoFamiliar() =
        delegate?.selectProtecaoFamiliar() ?: Unit

    override fun selectSeguranca(onFinishCodeValidation: () -> Unit) =
        delegate?.selectSeguranca(onFinishCodeValidation) ?: Unit
}
