/*
 * Starts the login screen and relays its events to an optional delegate. Both start and
 * startIntent store the deep link and register this instance in LoginV3ScreenOutputs, which
 * LoginV3MainScreen reads. On login completion the stored deep link goes to the delegate once.
 * Account creation and simulator selection pass straight through, and with no delegate every event
 * is dropped.
 */
package com.taltario.loginv3.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.deeplink.DeepLinkArgs

class QuantaLoginV3MainCoordinator(
    private val context: Context,
    private val delegate: LoginV3CoordinatorDelegate? = null
) : LoginV3Outputs {

    /**
     * Set by the latest start or startIntent call and cleared after onLoginCompleted, so a later
     * completion without a new start reports null.
     */
    private var deepLinkArg: DeepLinkArgs? = null

    fun start(deepLinkArg: DeepLinkArgs?) {
        this.deepLinkArg = deepLinkArg
        this.registerCallback()
        // Registration happens before the activity launches, so its first outputs reach this
        // coordinator.
        context.startActivity(LoginV3MainScreen.start(context, deepLinkArg))
    }

    /**
     * Like start, this registers this coordinator, so screen outputs reach it.
     */
    fun startIntent(deepLinkArg: DeepLinkArgs?): Intent {
        this.deepLinkArg = deepLinkArg
        this.registerCallback()
        return LoginV3MainScreen.start(context, deepLinkArg)
    }

    private fun registerCallback() {
        LoginV3ScreenOutputs.registerLoginV2ScreenOutputs(this@QuantaLoginV3MainCoordinator)
    }

    override fun onLoginCompleted() {
        delegate?.onLoginCompleted(deepLinkArg)
        deepLinkArg = null // reset deep link args
    }

    override fun onCreateAccount() {
        delegate?.onCreateAccount()
    }

    override fun selectedFastSimulator(origin: Boolean) {
        delegate?.selectedFastSimulator(origin)
    }

}
