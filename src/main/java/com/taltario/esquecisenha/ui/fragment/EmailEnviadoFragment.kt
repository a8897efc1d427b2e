/*
 * Shows the email-sent step of password recovery as a Compose screen and checks an emailed code
 * through a view model shared with the hosting activity. The token and code arrive as navigation
 * arguments. When a code is already present it is validated at once; otherwise the screen waits
 * for the user to type one. Each validation result comes back through uiState. Loading shows a
 * loader, errors show a message, and success moves on to the new-password screen with the same
 * token.
 */
package com.taltario.esquecisenha.ui.fragment

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.openMailbox
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import com.taltario.esquecisenha.ui.compose.EmailEnviadoCompose
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

class EmailEnviadoFragment : BaseFragment() {

    /**
     * Activity-scoped through Koin's sharedViewModel, so other fragments in the same activity get
     * this same instance.
     */
    private val viewModel by sharedViewModel<EsqueciSenhaViewModel>()

    private val args: EmailEnviadoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setContent {
            EmailEnviadoCompose(
                args.code,
                ::onBackClick,
                ::onIconContactsClick,
                ::onButtonClicked,
                ::onValidatedCodeClicked
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the on-screen back both navigate to the SeuCpf destination
        // rather than simply popping this screen.
        onBackPressed { onBackClick() }
        // Observers are registered before the immediate validation below so its loading and result
        // states reach this view.
        setupObservers()

        // An empty code is the Args default when none was passed. In that case validation waits
        // for onValidatedCodeClicked.
        if (args.code.isNotEmpty()) {
            viewModel.validateLink(args.token, args.code)
        }
    }

    private fun onBackClick() {
        findNavController().navigateSafely(EmailEnviadoFragmentDirections.actionToSeuCpfFragment())
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed even
        // though the view model outlives it.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            object : Observer<ViewState<Boolean>> {
                override fun onChanged(viewState: ViewState<Boolean>) {
                    when (viewState) {
                        is ViewState.Error -> showMessage("${viewState.errorMessage}")
                        is ViewState.NetworkError -> showError(viewState.throwable)
                        is ViewState.Success -> {
                            hideLoader()

                            // The Boolean payload of Success is not read; only the token from the
                            // arguments is passed forward.
                            findNavController().navigateSafely(
                                EmailEnviadoFragmentDirections.actionToSuaNovaSenhaFragment(args.token)
                            )
                        }
                        is ViewState.Loading -> showLoader()
                    }
                }
            })
    }

    private fun onIconContactsClick() {
        ContactCoordinator(requireContext()).start()
    }

    /**
     * Asks openMailbox to open the mail app with the mail text resource. The trailing lambda
     * launches a fixed browser activity by explicit component. If startActivity throws, for
     * example when that app is missing, it shows a toast instead.
     */
    private fun onButtonClicked() = requireContext().openMailbox(
        getString(com.taltario.esquecisenha.ui.R.string.forget_password_page_text_mail)
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.component = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main")

            intent.addCategory(Intent.CATEGORY_LAUNCHER)

            intent.data = Uri.parse("https://google.com")

            startActivity(intent)
        } catch (error: Exception) {
            Toast
                .makeText(
                    requireContext(),
                    "Não encontrado aplicativos compatíveis",
                    Toast.LENGTH_LONG
                ).show()
        }
    }

    /**
     * Manual entry path: checks the typed code against the argument token, and the outcome arrives
     * through the same uiState observer.
     */
    private fun onValidatedCodeClicked(code: String) {
        viewModel.validateLink(args.token, code)
    }

    override fun onResume() {
        // Runs on every resume, including a return from the mail app, so the screen title is
        // reported again each time.
        viewModel.mixPanelSendTitleScreen(getString(com.taltario.esquecisenha.ui.R.string.forget_password_page_title_send_mail))
        super.onResume()
    }
}
