/*
 * Sealed set of four redirect targets, each carrying what its destination needs: a token, a code,
 * or deep-link arguments.
 */
package br.com.taltario.feature.quanta.deeplink

import br.com.taltario.common.deeplink.DeepLinkArgs

sealed class RedirectArguments {
    data class Login(
        val token: String,
        val deepLinkArg: DeepLinkArgs
    ) : RedirectArguments()

    data class HomeLogged(
        val deepLinkArg: DeepLinkArgs
    ) : RedirectArguments()

    data class CreateAccount(val token: String, val code: String) : RedirectArguments()

    /**
     * Only variant whose code may be omitted.
     */
    data class ForgerPassword(val token: String, val code: String = "") : RedirectArguments()
}
