/*
 * Shows the name-entry step of the account-creation flow as a Compose screen and routes its
 * callbacks. Back pops the stack, the contacts icon forwards to the screen outputs, and the button
 * stores the name before moving to the new-password step. Each resume reports the screen title
 * through the view model.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.SeuNomeCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SeuNomeFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the name saved here stays
     * reachable from the flow's other fragments.
     */
    private val viewModel by sharedViewModel<CriarContaV2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set on the activity window, so the keyboard request stays in force on later
        // screens until something changes it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                val text = viewModel.uiStateName.value
                // A null name becomes an empty string, so the field starts blank.
                SeuNomeCompose(text ?: "",::onIconBackClick, ::onIconContactsClick, ::onButtonClicked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back action does the same pop as the back icon.
        onBackPressed { onIconBackClick() }
    }

    private fun onIconBackClick(){
        findNavController().popBackStack()
    }

    private fun onIconContactsClick(){
        // If no output is registered, the safe call makes the tap do nothing.
        CriarContaV2ScreenOutputs.output()?.selectedChat()
    }

    private fun onButtonClicked(name: String){
        viewModel.saveName(name)
        findNavController().navigateSafely(SeuNomeFragmentDirections.actionToSuaNovaSenhaFragment())
    }

    override fun onResume() {
        super.onResume()
        viewModel.mixPanelSendTitleScreen(getString(R.string.create_account_title_your_name))
    }

}
