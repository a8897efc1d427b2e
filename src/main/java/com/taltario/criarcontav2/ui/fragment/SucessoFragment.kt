/*
 * Shows the account-creation success screen as a Compose view, and its button either logs the user
 * in with the CPF and password held in the creation view model or opens the login screen with that
 * CPF. Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
 * and carry state from earlier screens of the flow. Login results come back through the login view
 * model's LiveData. Loading, error and network states drive the host BaseActivity's loader and
 * messages. A session is saved from its first accession, and a true goToMainActivity signal hands
 * off to the home screen and finishes the activity.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.viewmodel.CommonLoginViewModel
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.SucessoCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SucessoFragment : BaseFragment() {

    private val viewModel: CriarContaV2ViewModel by sharedViewModel()
    private val loginViewModel: CommonLoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view fills its container, and the two callbacks route Compose clicks back to this
        // fragment's private methods.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                SucessoCompose(
                    onIconContactsClick = { onIconContactsClick() },
                    onButtonClicked = { onButtonClicked() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press does nothing on this screen
        onBackPressed {}

        setupObservers()
    }

    private fun setupObservers() {
        with(loginViewModel) {
            // The loader shown here is hidden only by the Success branch of sessionLoginViewState
            // below.
            loginViewState.observe(viewLifecycleOwner) {
                when (it) {
                    is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(
                        it.errorMessage.toString()
                    )
                    is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                    is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(
                        it.throwable
                    )
                    is ViewState.Success -> {}
                }
            }

            sessionLoginViewState.observe(viewLifecycleOwner) {
                when (it) {
                    is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                    is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                    is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                    is ViewState.Success -> (requireActivity() as BaseActivity).hideLoader()
                }
            }

            session.observe(viewLifecycleOwner) {
                // first() throws NoSuchElementException when accessions is empty; only the first
                // accession is stored, both to the session and to its cache.
                val data: Accessions = it.accessions.first()
                saveSession(data)
                saveSessionCache(data)
            }

            goToMainActivity.observe(viewLifecycleOwner) {
                // False emissions are ignored; the activity is finished only after the home screen
                // has been requested.
                if (it) {
                    CriarContaV2ScreenOutputs.output()?.goToHomeScreen()
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onIconContactsClick() {
        // When output() returns null, the click does nothing.
        CriarContaV2ScreenOutputs.output()?.selectedChat()
    }

    // Logs in directly when a password was entered, otherwise opens the login screen with the CPF
    private fun onButtonClicked() {
        val password = viewModel.uiStatePassword.value
        // A null or empty password, such as "", takes the else branch; if the CPF is also null
        // there, nothing happens.
        if (password != null && password.isNotEmpty()) {
            // A null CPF or password becomes an empty string before login() runs on the login view
            // model.
            loginViewModel.cpf = viewModel.uiStateCPF.value ?: ""
            loginViewModel.password = viewModel.uiStatePassword.value ?: ""
            loginViewModel.cpf
            loginViewModel.password
            loginViewModel.login()
        } else {
            viewModel.uiStateCPF.value?.let { cpf ->
                NavigationUtils.goToLogin(requireContext(), cpf)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is sent on every resume, not only the first time the screen is shown.
        viewModel.mixPanelSendTitleScreen(getString(R.string.create_account_page_title_success))
    }
}
