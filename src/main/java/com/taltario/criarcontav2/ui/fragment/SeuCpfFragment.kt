/*
 * Shows the CPF step of account creation as a Compose screen hosted in a fragment, with the soft
 * keyboard requested open. The field starts from the CPF already held in the activity-shared view
 * model, so coming back to this step shows the earlier entry. Confirming saves the CPF to that
 * view model and then navigates to the name step. Back, by icon or system button, goes to the
 * introduction step, and the contacts icon calls selectedChat on the screen outputs when one is
 * set. Each resume passes the screen title to mixPanelSendTitleScreen.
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
import com.taltario.criarcontav2.ui.compose.SeuCPFCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SeuCpfFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the CPF saved here outlives this fragment and is shared with
     * other fragments that request the same view model.
     */
    private val viewModel by sharedViewModel<CriarContaV2ViewModel>()

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set on the activity window as a whole, not only on this fragment's view.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // With no CPF stored yet, the field starts as an empty string.
                SeuCPFCompose(
                    initialInput = viewModel.uiStateCPF.value ?: "",
                    onIconBackClick = ::onIconBackClick,
                    onIconContactsClick = ::onIconContactsClick,
                    onButtonClicked = ::onButtonClicked

                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the system back button through the same handler as the back icon, so both lead to
        // the introduction step.
        onBackPressed {
            onIconBackClick()
        }
    }

    private fun onIconBackClick() {
        findNavController().navigateSafely(SeuCpfFragmentDirections.actionToIntroducaoFragment())
    }

    private fun onIconContactsClick() {
        CriarContaV2ScreenOutputs.output()?.selectedChat()
    }

    private fun onButtonClicked(cpf: String){
        // Saved before navigating, so the value is already in the shared view model when this
        // screen is rebuilt later.
        viewModel.saveCPF(cpf)
        findNavController().navigateSafely(SeuCpfFragmentDirections.actionToSeuNomeFragment())
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the title is sent again each time the user returns to this
        // step.
        viewModel.mixPanelSendTitleScreen(
            getString(R.string.create_account_title_your_cpf)
        )
    }
}
