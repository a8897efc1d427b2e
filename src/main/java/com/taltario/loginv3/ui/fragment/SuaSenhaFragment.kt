/*
 * Runs the password screen: a full-screen ComposeView whose callbacks drive a LoginV3ViewModel
 * shared with the rest of the activity. Submitting a password stores a temporary credential with
 * the CPF taken from the navigation arguments, then shows a biometric prompt. Every prompt outcome
 * ends in `viewModel.login()`. Success flags both the user and the biometric for saving, while an
 * error or the choice to type the password flags neither. Back goes to the CPF screen, and the
 * forgot-password button opens another activity with the CPF. The session state is cleared when
 * the fragment is destroyed.
 */
package com.taltario.loginv3.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricPrompt
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.login.Accessions

import com.taltario.esquecisenha.ui.main.EsqueciSenhaCoordinator
import com.taltario.loginv3.ui.R
import com.taltario.loginv3.ui.compose.SuaSenhaCompose
import com.taltario.loginv3.ui.utils.BiometricAuthHelper
import com.taltario.loginv3.ui.utils.BiometricAuthListener
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import unnamed.navigateSafely

class SuaSenhaFragment : BaseFragment(), BiometricAuthListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
     * same session state and flags.
     */
    private val viewModel: LoginV3ViewModel by sharedViewModel()
    private val args: SuaSenhaFragmentArgs by navArgs()

    /**
     * It is lazy so that requireActivity() runs only on first use, in onButtonClicked, once the
     * fragment is attached.
     */
    private val biometricAuthHelper: BiometricAuthHelper by lazy {
        BiometricAuthHelper(requireActivity(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setContent {
            SuaSenhaCompose(
                newPassword = "",
                dataSession = viewModel.sessionUiState,
                hideLoading = { hideLoader() },
                // LoginV3MainScreen shows each error's one dialog (a wrong password's OK leads to the password screen).
                onErrorDialog = {},
                onNetworkErrorDialog = {},
                onIconBackClick = { onBackClick() },
                onButtonClicked = { password -> onButtonClicked(password) },
                onButtonForgetPasswordClicked = { onButtonForgetPasswordClicked() },
                onAccessAccountRequest = { plan -> onAccessAccountRequest(plan) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hardware back is routed to the same handler as the back icon, which navigates to the CPF
        // screen rather than just popping this one.
        onBackPressed { onBackClick() }
    }

    private fun onBackClick() {
        findNavController().navigateSafely(
            SuaSenhaFragmentDirections.actionSuaSenhaFragmentToSeuCpfFragment()
        )
    }

    private fun onButtonClicked(password: String) {
        // The credential is stored before the prompt is shown, so it is already in the view model
        // when any prompt callback calls login().
        viewModel.saveTemporaryCredential(
            cpf = args.cpf,
            password = password
        )

        biometricAuthHelper.showBiometricPrompt(
            cpf = args.cpf,
            context = requireContext()
        )
    }

    private fun onButtonForgetPasswordClicked() {
        startActivity(
            Intent(
                requireContext(),
                EsqueciSenhaCoordinator::class.java
            ).putExtra("cpf", args.cpf)
        )
    }

    private fun onAccessAccountRequest(selectedAccount: Accessions) {
        viewModel.saveSession(selectedAccount)
    }

    /**
     * Any biometric error still logs the user in, only without saving; the error code and message
     * are ignored.
     */
    override fun onBiometricAuthenticationError(errorCode: Int?, error: String?) {
        loginUserAndNotSave()
    }

    override fun onBiometricAuthenticationTypePassword() {
        loginUserAndNotSave()
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        loginUserAndSave()
    }

    private fun loginUserAndNotSave() {
        // toSaveBiometric is set at once, but postValue hands isToSaveUser to the main thread
        // later, so its observers may see the new value after login() has started.
        viewModel.toSaveBiometric = false
        viewModel.isToSaveUser.postValue(false)
        viewModel.login()
    }

    private fun loginUserAndSave() {
        viewModel.toSaveBiometric = true
        viewModel.isToSaveUser.postValue(true)
        viewModel.login()
    }

    override fun onResume() {
        // The title is sent on every resume, so each return to this screen is reported again.
        val title = getString(R.string.login_v3_title_page_your_password)

        viewModel.mixPanelSendTitleScreen(title)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so its session state is cleared here rather than
        // left for the next screen that uses it.
        viewModel.resetSessionState()
    }
}
