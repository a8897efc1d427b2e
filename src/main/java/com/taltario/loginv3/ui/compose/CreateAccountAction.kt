/*
 * Wraps the create-account callback as an action object, forwarding each call unchanged.
 */
package com.taltario.loginv3.ui.compose

private class CreateAccountAction(
    private val onClickCreateAccount: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickCreateAccount()
    }
}
