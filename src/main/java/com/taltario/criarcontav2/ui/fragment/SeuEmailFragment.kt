/*
 * Shows the e-mail step of account creation as a Compose screen and sends the entered address
 * through the activity-shared view model. Confirming stores the address in the email field and
 * calls sendEmail, after which the fragment reacts to stateSendEmail. Loading shows the loader,
 * and a failure shows a message or an error. Success hides the loader and navigates to the
 * sent-e-mail step with the stored address and the success data as token. Back, by icon or system
 * button, pops the back stack.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.SeuEmailComposable
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SeuEmailFragment : BaseFragment() {

    private val viewModel by sharedViewModel<CriarContaV2ViewModel>()
    /**
     * Holds the last submitted address for the success branch; it starts empty on each new
     * fragment instance and is set only in onButtonClicked.
     */
    var email: String = ""

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                SeuEmailComposable(
                    initialInput = viewModel.uiStateEmail.value ?: "",
                    onBackClick = ::onBackClick,
                    onIconContactsClick = ::onIconContactsClick,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        onBackPressed {
            onBackClick()
        }
    }

    private fun setupObservers() {
        // Observed with the view lifecycle owner, so no updates reach a view that has been
        // destroyed.
        viewModel.stateSendEmail.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ViewState.Error -> showMessage("${state.errorMessage}")
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    // The token is the success data turned into a string; a null data gives the
                    // text "null".
                    findNavController().navigateSafely(
                        SeuEmailFragmentDirections.actionToEmailEnviadoFragment(
                            email = email,
                            token = "${state.data}"
                        ))
                }
                is ViewState.Loading -> showLoader()
            }
        })
    }

    private fun onBackClick() {
        // Unlike the CPF screen, back returns to whatever entry lies below on the stack rather
        // than to a fixed step.
        findNavController().popBackStack()
    }

    private fun onIconContactsClick() {
        CriarContaV2ScreenOutputs.output()?.selectedChat()
    }

    private fun onButtonClicked(mail: String){
        // Stored before the request starts, so the success branch forwards the address that was
        // actually sent.
        email = mail
        viewModel.sendEmail(mail)
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including when the user returns from a later step.
        viewModel.mixPanelSendTitleScreen(
            getString(R.string.create_account_page_title_your_mail)
        )
    }
}
