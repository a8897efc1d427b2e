/*
 * Shows the CPF entry step of password recovery as a Compose screen, prefilled from the navigation
 * argument, and routes the screen's callbacks back to this fragment. A submitted CPF goes to the
 * activity-scoped view model. The fragment observes that view model's send-mail state once the
 * view exists: loading shows the loader, errors show a message, and success moves to the
 * sent-email step with the returned token. Where back leads depends on view model values set
 * elsewhere.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import com.taltario.esquecisenha.ui.R
import com.taltario.esquecisenha.ui.compose.SeuCpfCompose
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class SeuCpfFragment : BaseFragment() {

    private val viewModel: EsqueciSenhaViewModel by sharedViewModel()

    private val args: SeuCpfFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks for the soft keyboard to appear when this window gains focus, so the CPF field is
        // ready for typing.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                SeuCpfCompose(
                    initInput = args.cpf,
                    onIconBackClick = ::onIconBackClick,
                    onIconContactsClick = ::onIconContactsClick,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        onBackPressed { onIconBackClick() }
    }

    private fun setupObservers() {
        viewModel.stateSendMail.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> showMessage(state.errorMessage.toString())
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    findNavController().navigateSafely(
                        SeuCpfFragmentDirections.actionToEmailEnviadoFragment(
                            token = state.data ?: ""
                        )
                    )
                }
                is ViewState.Loading -> showLoader()
            }
        }
    }

    /**
     * O parâmetro 'triggeredDeepLink' define se o usuário utilizou a deeplink para ir até a página
     */
    private fun onIconBackClick() {
        val hasCode = viewModel.code.value.isNullOrEmpty().not()
        val usedDeepLink = viewModel.triggeredDeepLink.value != false

        // Goes to login when a code is present or the deep-link flag is true or still null,
        // because only an explicit false fails that check. The activity is finished only when the
        // flag is false and there is no code.
        if (hasCode || usedDeepLink) {
            NavigationUtils.goToLogin(requireContext())
        } else {
            requireActivity().finish()
        }
    }

    private fun onIconContactsClick() {
        ContactCoordinator(requireContext()).start()
    }

    private fun onButtonClicked(cpf: String) {
        // Saves the CPF before asking for the mail. The result comes back through stateSendMail,
        // not as a return value.
        viewModel.saveCpf(cpf = cpf)
        viewModel.sendMail(cpf = cpf)
    }

    override fun onResume() {
        viewModel.mixPanelSendTitleScreen(getString(R.string.forget_password_page_title_your_cpf))
        super.onResume()
    }
}
