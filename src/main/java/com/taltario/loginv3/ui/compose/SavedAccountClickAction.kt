package com.taltario.loginv3.ui.compose

import androidx.compose.runtime.MutableState
import com.taltario.loginv3.data.modal.CredentialUserManager

private class SavedAccountClickAction(
    private val dataUser: CredentialUserManager,
    private val onClickAccessAccount: (cpf: String, password: String) -> Unit,
    private val onClickEnterAccount: () -> Unit,
    private val planChoose: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // Without a plan or saved CPF there is nothing to log in with, so go to the manual entry
        if (dataUser.plan == null && dataUser.cpf.isNullOrEmpty()) {
            onClickEnterAccount()
        } else {
            // When the saved entry has no plan, the current plan choice stays as it is.
            dataUser.plan?.let { planChoose.value = it }
            // This path also runs with a plan but no CPF, so a null CPF or password goes through
            // as an empty string.
            onClickAccessAccount(dataUser.cpf.orEmpty(), dataUser.password.orEmpty())
        }
    }
}
