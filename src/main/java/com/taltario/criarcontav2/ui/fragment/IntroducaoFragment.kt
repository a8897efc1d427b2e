/*
 * Shows the account-creation introduction screen as a Compose view that fills its parent, and
 * handles its three callbacks: back, the contacts icon and the main button. The view model is
 * shared with the host activity through Koin, so token and deep-link state set elsewhere decides
 * where back leads. Each resume passes the page title string to the view model.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.utils.NavigationUtils
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.compose.IntroducaoCompose
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2ScreenOutputs
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class IntroducaoFragment : BaseFragment() {

    private val viewModel: CriarContaV2ViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContent {
            IntroducaoCompose(
                onBackClick = ::onBackClick,
                onIconContactsClick = ::onIconContactsClick,
                onButtonClicked = ::onButtonClicked
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes system back to the same handler as the on-screen back arrow, so both take the
        // same branch.
        onBackPressed {
            onBackClick()
        }
    }

    // Without a token and outside a deep link the flow is closed; otherwise the user goes to login.
    private fun onBackClick() {
        // A null token counts as empty. triggeredDeepLink must be exactly false to close the
        // activity, so a null value goes to login. Example: token "" with triggeredDeepLink null
        // leads to login.
        if (viewModel.token.value.isNullOrEmpty() && viewModel.triggeredDeepLink.value == false) {
            activity?.finish()
        } else {
            NavigationUtils.goToLogin(requireContext())
        }
    }

    private fun onIconContactsClick() {
        // If output() returns null, the click does nothing.
        CriarContaV2ScreenOutputs.output()?.selectedChat()
    }

    private fun onButtonClicked() {
        findNavController().navigateSafely(IntroducaoFragmentDirections.actionToSeuEmailFragment())
    }

    override fun onResume() {
        super.onResume()
        viewModel.mixPanelSendTitleScreen(getString(R.string.create_account_welcome_title_page))
    }
}
