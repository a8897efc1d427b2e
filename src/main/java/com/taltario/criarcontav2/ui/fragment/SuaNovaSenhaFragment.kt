/*
 * Shows the new-password step of account creation as a Compose screen, backed by the
 * activity-scoped CriarContaV2ViewModel that Koin's sharedViewModel provides. The composable
 * receives the current password, the confirmation and the error state, and reports user actions
 * through four callbacks. Typing sends the password pair to the view model for checking. The
 * button stores the pair and then moves to the terms-of-use screen. Back, from the icon or the
 * system, pops the back stack, and each resume reports the screen title for analytics.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.SuaNovaSenhaCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SuaNovaSenhaFragment: BaseFragment() {

    private val viewModel: CriarContaV2ViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // A null value becomes an empty string, so the composable always gets non-null
                // text.
                val password = viewModel.uiStatePassword.value ?: ""
                val confirmationPassword = viewModel.uiStateConfirmPassword.value ?: ""
                val isFormError = viewModel.uiStateError

                SuaNovaSenhaCompose(
                    password,
                    confirmationPassword,
                    isFormError,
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
        // System back takes the same path as the back icon.
        onBackPressed {
            onIconBackClick()
        }
    }

    private fun onIconBackClick() {
        findNavController().popBackStack()
    }

    private fun onIconContactsClick() {
        // When no coordinator output is set, the tap does nothing.
        CriarContaV2ScreenOutputs.output()?.let { output ->
            output.selectedChat()
        }
    }


    private fun onCheckPassword(password: Pair<String, String>) {
        viewModel.validPassword(password)
    }

    private fun onButtonClicked(password: Pair<String, String>) {
        // Saving comes before navigating, so the pair is stored in the view model before the
        // screen is left.
        viewModel.savePassword(password)
        findNavController().navigateSafely(SuaNovaSenhaFragmentDirections.actionToTermosDeUsoFragment())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the next screen reports the title again.
        val title = getString(R.string.create_account_title_your_new_password)
        viewModel.mixPanelSendTitleScreen(title)
    }
}
