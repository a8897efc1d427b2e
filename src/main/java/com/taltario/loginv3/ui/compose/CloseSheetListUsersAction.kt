/*
 * Hides the user-list sheet by setting the shared state flag to false; repeated calls simply leave
 * it false.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState

private class CloseSheetListUsersAction(
    private val isSheetListUsersOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSheetListUsersOpen.value = false
    }
}
