/*
 * Shows a Compose success screen and drives navigation from a view model result. The button asks
 * the view model to check plan validation, and the refreshHomeGuessValidated states it emits
 * decide the outcome: an error shows a message or error, loading shows the loader, and success
 * opens the main activity. The contacts icon forwards to the shared screen output's chat entry.
 * The back action gets an empty handler, and the screen name is reported on every resume.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.compose.SucessoCompose
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.viewmodel.BeneficiosCooprevViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SucessoFragment : BaseFragment() {

    private val viewModel: BeneficiosCooprevViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the Compose content
            // fills the parent.
            layoutParams = ViewGroup.LayoutParams(
                -1,
                -1
            )
            setContent {
                SucessoCompose(
                    onIconContactsClick = ::onIconContactsClick,
                    onButtonClicked = ::onButtonClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressed { }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // no navigation or messages fire against a dead view.
        viewModel.refreshHomeGuessValidated.observe(viewLifecycleOwner) {
            // Any other ViewState subtype falls to the empty else branch and is ignored.
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> NavigationUtils.goToMainActivity(requireContext())
                else -> {}
            }
        }
    }

    private fun onIconContactsClick() {
        InicioScreenOutputs.output()?.selectedChat()
    }

    private fun onButtonClicked() {
        // The result arrives asynchronously through the refreshHomeGuessValidated observer, not as
        // a return value.
        viewModel.checkPlanValidating()
    }

    override fun onResume() {
        // The screen name is sent before super.onResume, and again each time the fragment resumes,
        // not only on first display.
        viewModel.sendNameScreenMixPanel(getString(R.string.cooprev_success_title_screen))
        super.onResume()
    }

}
