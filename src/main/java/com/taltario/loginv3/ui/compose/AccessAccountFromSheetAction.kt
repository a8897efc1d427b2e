/*
 * Hides the user-list sheet, stores the picked plan and only then calls the access callback with
 * the credentials, so that callback can already read the new plan value.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState

private class AccessAccountFromSheetAction(
    private val onClickAccessAccount: (String, String) -> Unit,
    private val isSheetListUsersOpen: MutableState<Boolean>,
    private val planChoose: MutableState<Int>,
) : (String, String, Int) -> Unit {
    override fun invoke(cpf: String, password: String, plan: Int) {
        isSheetListUsersOpen.value = false
        planChoose.value = plan
        onClickAccessAccount(cpf, password)
    }
}
