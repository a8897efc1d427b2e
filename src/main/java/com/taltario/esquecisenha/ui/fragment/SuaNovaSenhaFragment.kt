/*
 * Shows a full-screen Compose form for entering and confirming a new password, backed by a view
 * model shared with the host activity so that earlier steps of the flow keep their state. Each
 * check passes the password pair to the view model for validation. Submitting stores the pair and
 * starts a reset request with the token from the navigation arguments. An observer registered in
 * onViewCreated turns the reset state into the loader, an error message or navigation to the
 * success screen. Both the back icon and system back go to login.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.goToLogin
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import com.taltario.esquecisenha.ui.R
import com.taltario.esquecisenha.ui.compose.SuaNovaSenhaCompose
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SuaNovaSenhaFragment : BaseFragment() {

    private val viewModel: EsqueciSenhaViewModel by sharedViewModel()
    private val args: SuaNovaSenhaFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // The field values are read from the LiveData once, when the content is composed,
                // and null becomes an empty string.
                SuaNovaSenhaCompose(
                    newPassword = viewModel.uiStatePassword.value ?: "",
                    confirmNewPassword = viewModel.uiStateConfirmPassword.value ?: "",
                    uiStateError = viewModel.uiStateError,
                    onIconBackClick = ::onIconBackClick,
                    onIconContactsClick = ::onIconContactsClick,
                    onCheckPassword = ::onCheckPassword,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routing system back through the same handler as the icon means both leave the flow for
        // login.
        onBackPressed { onIconBackClick() }
        setupObservers()
    }

    private fun setupObservers() {
        // The observer is bound to the view lifecycle, so it stops once the view is destroyed and
        // is added again if the view is recreated; states not listed below are ignored.
        viewModel.stateResetPassword.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    hideLoader()
                    findNavController().navigateSafely(SuaNovaSenhaFragmentDirections.actionToSucessoFragment())
                }
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Loading -> showLoader()
                else -> {}
            }
        }
    }

    private fun onIconBackClick() {
        requireContext().goToLogin()
    }

    private fun onIconContactsClick() {
        ContactCoordinator(requireContext()).start()
    }

    private fun onCheckPassword(password: Pair<String, String>) {
        viewModel.validPassword(password)
    }

    private fun onButtonClicked(password: Pair<String, String>) {
        // Only the first element of the pair goes to the reset request, while the whole pair is
        // saved.
        val (olhoSenha, novaSenha) = password
        viewModel.savePassword(Pair(olhoSenha, novaSenha))
        // The token comes from the navigation arguments and is an empty string when none was
        // passed.
        viewModel.resetPassword(args.token, olhoSenha)
    }

    override fun onResume() {
        // Sends the screen title on every resume, before the base class resume runs.
        viewModel.mixPanelSendTitleScreen(
            getString(R.string.forget_password_page_title_new_password)
        )
        super.onResume()
    }

}
