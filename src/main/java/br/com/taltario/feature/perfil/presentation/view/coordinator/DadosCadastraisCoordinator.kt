/*
 * Entry point for the profile data flow. Calling start logs the feature-opened event and launches
 * the profile activity, and the choices made on the profile screens are passed on to an optional
 * delegate. Constructing the coordinator registers it in the shared screen-outputs holder, so
 * screens reach it without a direct reference, and each new coordinator replaces the previous one.
 */
package br.com.taltario.feature.perfil.presentation.view.coordinator

import android.content.Context
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.perfil.presentation.analytics.DadosCadastraisAnalyticsEvent
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class DadosCadastraisCoordinator(
    private val context: Context,
    private val delegate: DadosCadastraisDelegate? = null
) : DadosCadastraisOutputs {

    private val coreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Registers this coordinator as the outputs the profile screens report to
        DadosCadastraisScreenOutputs.registerScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(DadosCadastraisAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(MyProfileActivity.start(context))
        )
    }

    /**
     * When no delegate was passed, this and every other selection is dropped without effect.
     */
    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    override fun selectedReviewProfile(isFromProfile: Boolean) {
        delegate?.selectedReviewProfile(isFromProfile)
    }

    override fun selectedPaymentMethod() {
        delegate?.selectedPaymentMethod()
    }

    override fun selectedPPE() {
        delegate?.selectedPPE()
    }
}
