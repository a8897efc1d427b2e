/*
 * Shows the user-list sheet by setting the shared state flag to true; anything reading that state
 * recomposes with the new value.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState

private class OpenSheetListUsersAction(
    private val isSheetListUsersOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSheetListUsersOpen.value = true
    }
}
