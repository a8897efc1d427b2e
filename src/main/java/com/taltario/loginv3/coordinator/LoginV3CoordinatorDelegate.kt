/*
 * Callbacks a login host receives: completion with the saved deep link, account creation and
 * simulator selection.
 */
package com.taltario.loginv3.coordinator

import br.com.taltario.common.deeplink.DeepLinkArgs

interface LoginV3CoordinatorDelegate {
    fun onLoginCompleted(deepLinkArg: DeepLinkArgs?)
    /**
     * The coordinator calls this with no arguments, so implementations get the empty-string and
     * false defaults.
     */
    fun onCreateAccount(token: String = "", code: String = "", triggeredDeepLink: Boolean = false)
    fun selectedFastSimulator(origin: Boolean = false)
}
