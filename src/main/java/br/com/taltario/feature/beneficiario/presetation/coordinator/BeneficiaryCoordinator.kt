/*
 * Starts the beneficiary screen and relays its outputs to an optional delegate. Building a
 * coordinator registers it in the shared BeneficiaryScreenOutputs holder, so the activity's
 * destroy callback reaches the most recently built instance. start() or openFromDeepLink() then
 * logs the feature-open analytics event and either launches the activity or returns its intent.
 */
package br.com.taltario.feature.beneficiario.presetation.coordinator

import android.content.Context
import android.content.Intent

import br.com.taltario.feature.beneficiario.presetation.mixpanel.BeneficiarioAnalyticsEvent
import br.com.taltario.feature.beneficiario.presetation.view.BeneficiaryMainActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class BeneficiaryCoordinator(
    private val context: Context,
    private val delegate: BeneficiaryDelegate? = null
) : BeneficiaryOutputs {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Replaces any earlier registration, so the newest coordinator receives onFinish and
        // selectedChat.
        BeneficiaryScreenOutputs.registerScreenOutputs(this)
    }

    fun start() {
        coreAnalytics.register(BeneficiarioAnalyticsEvent.showInitial)
        val intent = BeneficiaryMainActivity.start(context)
        context.startActivity(intent)
    }

    fun openFromDeepLink(): Intent {
        coreAnalytics.register(BeneficiarioAnalyticsEvent.showInitial)
        return BeneficiaryMainActivity.start(context)
    }

    /**
     * Forwards the chat selection to the delegate, if any
     */
    override fun selectedChat(isToGoChat: Boolean) {
        delegate?.selectedChat(isToGoChat)
    }

    /**
     * Called when the beneficiary screen is destroyed; tracks the closing and notifies the delegate
     */
    override fun onFinish() {
        coreAnalytics.register(BeneficiarioAnalyticsEvent.closedFeature)
        delegate?.onFinish()
    }
}
