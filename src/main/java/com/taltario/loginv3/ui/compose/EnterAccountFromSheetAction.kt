/*
 * Hides the user-list sheet first and then calls the enter-account callback, so that callback runs
 * with the sheet flag already false.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState

private class EnterAccountFromSheetAction(
    private val onClickEnterAccount: () -> Unit,
    private val isSheetListUsersOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSheetListUsersOpen.value = false
        onClickEnterAccount()
    }
}
