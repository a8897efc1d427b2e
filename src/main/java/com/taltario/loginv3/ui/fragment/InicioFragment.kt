/*
 * Hosts the login start screen as Compose content and routes its actions to an activity-shared
 * LoginV3ViewModel, to navigation or to LoginV3ScreenOutputs. Accessing an account stores the
 * typed credentials, then shows a biometric prompt through BiometricAuthHelper, which calls back
 * into this fragment as its listener. Success marks the user and biometric for saving and starts
 * login, while a lockout opens the password screen instead.
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.login.Accessions
import com.taltario.loginv3.coordinator.LoginV3ScreenOutputs
import com.taltario.loginv3.ui.compose.InicioCompose
import com.taltario.loginv3.ui.utils.BiometricAuthHelper
import com.taltario.loginv3.ui.utils.BiometricAuthListener
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class InicioFragment : BaseFragment(), BiometricAuthListener {

    /**
     * Scoped to the host activity, so the other fragments of that activity read and write the same
     * login state.
     */
    private val viewModel: LoginV3ViewModel by sharedViewModel()
    private val args by navArgs<InicioFragmentArgs>()

    /**
     * Lazy because requireActivity only works once the fragment is attached, so the helper is
     * built on the first click.
     */
    private val biometricAuthHelper by lazy { BiometricAuthHelper(requireActivity(), this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // The user list is read once here; LiveData is not Compose state, so later changes
                // do not recompose this, and null becomes an empty list.
                InicioCompose(
                    manager = args.credentialUserManager,
                    listUser = viewModel.listUsers.value ?: mutableListOf(),
                    dataSession = viewModel.sessionUiState,
                    hideLoading = { hideLoader() },
                    // LoginV3MainScreen shows each error's one dialog (a wrong password's OK leads to the password screen).
                    onErrorDialog = {},
                    onNetworkErrorDialog = {},
                    onClickAccessAccount = { cpf, password -> onClickAccessAccount(cpf, password) },
                    onClickEnterAccount = { onClickEnterAccount() },
                    onClickSimulate = { onClickSimulate() },
                    onClickCreateAccount = { onClickCreateAccount() },
                    onAccessAccountRequest = { account -> onAccessAccountRequest(account) }
                )
            }
        }
    }

    private fun onClickAccessAccount(cpf: String, password: String) {
        // Posted values reach the main thread later; a successful prompt posts isToSaveUser back
        // to true before login.
        viewModel.isToSaveUser.postValue(false)
        viewModel.updateAccount.postValue(true)
        viewModel.saveTemporaryCredential(cpf, password)
        biometricAuthHelper.showBiometricPrompt(cpf, requireContext())
    }

    override fun onBiometricAuthenticationError(errorCode: Int?, error: String?) {
        // Only lockouts fall back to the password screen, passing an empty CPF when none is held;
        // other errors, such as cancelling, leave the user here.
        if(errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT){
            findNavController().navigateSafely(
                InicioFragmentDirections.actionToLoginSuaSenhaFragment(viewModel.cpf.value ?: "")
            )
        }
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        viewModel.toSaveBiometric = true
        viewModel.isToSaveUser.postValue(true)
        viewModel.login()
    }

    override fun onBiometricAuthenticationTypePassword() {

    }

    private fun onClickEnterAccount() {
        findNavController().navigateSafely(InicioFragmentDirections.actionToLoginSeuCpfFragment())
    }

    private fun onClickSimulate() {
        // When no output is registered, the safe call makes the tap do nothing.
        LoginV3ScreenOutputs.output()?.selectedFastSimulator(true)
    }

    private fun onClickCreateAccount() {
        LoginV3ScreenOutputs.output()?.onCreateAccount()
    }

    private fun onAccessAccountRequest(planAccounts: Accessions) {
        viewModel.saveSession(planAccounts)
    }

    override fun onResume() {
        // The screen title is sent on every resume, before super.onResume.
        viewModel.mixPanelSendTitleScreen("INÍCIO")
        super.onResume()
    }
}
