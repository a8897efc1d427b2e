/*
 * Shows the forgot-password success screen as a Compose view. Its contact icon starts
 * ContactCoordinator, and its button goes to login with forgetPassword set. Each time the screen
 * resumes, it reports the success page title through the view model shared with the host activity.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import com.taltario.esquecisenha.ui.R
import com.taltario.esquecisenha.ui.compose.SucessoCompose
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SucessoFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment gets the same instance as the activity and its
     * other fragments.
     */
    private val viewModel: EsqueciSenhaViewModel by sharedViewModel<EsqueciSenhaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().run {
            ComposeView(this).apply {
                // MATCH_PARENT on both axes lets the Compose content fill the fragment container.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    SucessoCompose(
                        ::onIconContactsClick,
                        ::onButtonClicked
                    )
                }
            }
        }
    }

    private fun onIconContactsClick() {
        requireContext().run { ContactCoordinator(this).start() }
    }

    private fun onButtonClicked() {
        // Second parameter keeps its default; only the third one is set
        requireContext().run { NavigationUtils.goToLogin(this, forgetPassword = true) }
    }

    override fun onResume() {
        // This runs on every resume, not just the first display, so the title is reported again
        // whenever the screen returns to the foreground.
        viewModel.mixPanelSendTitleScreen(getString(R.string.forget_password_page_title_success))
        super.onResume()
    }

}
